/*
 * Copies LedActivity's input into its inputText field after each edit and sets needsRedraw. Only
 * afterTextChanged does any work, and the stored kind is never read here.
 */
package ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralsatec.ledbanner.LedActivity;

/** Kind 1: LedActivity's input; after each change the preview takes the text and is redrawn. */
public final class InputTextWatcher implements TextWatcher {
    public final LedActivity activity;
    public final int kind;

    public InputTextWatcher(LedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Copies the whole current text, not just the changed range, so inputText matches the
        // field after every edit.
        activity.inputText = text.toString();
        activity.needsRedraw = true;
    }
}
