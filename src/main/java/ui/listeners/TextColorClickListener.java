package ui.listeners;

import android.view.View;

import com.ralsatec.ledbanner.SelectTextColorActivity;

import helpers.DialogHelper;
import helpers.ShareHelper;

/**
 * Kind 0 shows the DialogHelper dialog for this screen. Every other kind shares the app through a
 * new ShareHelper built from the activity.
 */
public final class TextColorClickListener
    implements View.OnClickListener
{
    public final SelectTextColorActivity activity;
    public final int kind;

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {
        default:
        {
            new ShareHelper(activity.activity).share();
            break;
        }

        case 0:
        {
            new DialogHelper().show(activity.activity);
            break;
        }
        }
    }

    public TextColorClickListener(SelectTextColorActivity selecttextcoloractivity, int i)
    {
        super();
        kind = i;
        activity = selecttextcoloractivity;
    }
}
