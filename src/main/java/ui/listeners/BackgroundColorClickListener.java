package ui.listeners;

import android.view.View;

import androidx.emoji2.text.p;

import com.ralsatec.ledbanner.SelectBackgroundColorActivity;

import helpers.DialogHelper;

/**
 * Kind 0 shows the DialogHelper dialog for this screen. Every other kind calls g() on a new p
 * built from the activity.
 */
public final class BackgroundColorClickListener
    implements View.OnClickListener
{
    public final SelectBackgroundColorActivity activity;
    public final int kind;

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {
        default:
        {
            p helper = new p(activity.activity);
            helper.g();
            break;
        }

        case 0: // '\0'
        {
            DialogHelper helper1 = new DialogHelper();
            helper1.show(activity.activity);
            break;
        }
        }
    }

    public BackgroundColorClickListener(SelectBackgroundColorActivity selectbackgroundcoloractivity, int i)
    {
        super();
        kind = i;
        activity = selectbackgroundcoloractivity;
    }
}
