package com.demo.base.ui.widget.verificationcodeedittext;

public interface VerificationCodeCallbacks {
    /**
     * Reports input of a code field, with backspace kept apart from text changes.
     */
    interface TextInputCallback {
        default void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /** Like onTextChanged, but count is the length of the whole code typed so far. */
        default void onCodeChanged(CharSequence s, int start, int before, int count) {
        }

        default void onBackspace() {
        }

        void onInputCompleted(CharSequence s);
    }
}
