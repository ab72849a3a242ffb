package com.demo.base.ui.widget.verificationcodeedittext;

/**
 * Listeners of a code field.
 */
public class VerCodeListeners {

    public interface OnVerificationCodeChangedListener {
        /** Every text change, with the TextWatcher arguments. */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /** All boxes are filled. */
        void onInputCompleted(CharSequence s);

        /** The field became empty. */
        void onInputCleared();
    }
}
