package common;

import android.view.View;
import android.view.ViewTreeObserver;

import callbacks.ListenerKey;

import com.ralsatec.ledbanner.LedActivity;

import consent.ConsentCallback;

import java.util.HashMap;

/**
 * Waits for LedActivity's ad area to be laid out, then runs its callback once, which asks for the
 * banner. The listeners are kept by key, so a new registration can replace an old one.
 */
public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap listeners = new HashMap();
    public final ListenerKey key;
    public final View observedView;
    public ConsentCallback callback;

    public AdLayoutListener(LedActivity activity, ListenerKey key) {
        this.key = key;
        this.observedView = activity.adContainer;
        this.callback = new ConsentCallback(1, activity);
        observedView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        observedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        listeners.remove(key);
        if (callback != null) callback.run();
    }
}
