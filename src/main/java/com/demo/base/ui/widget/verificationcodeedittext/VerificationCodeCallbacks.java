package com.demo.base.ui.widget.verificationcodeedittext;

public interface VerificationCodeCallbacks {
    /**
     * Reports input of a code field, with backspace kept apart from text changes.
     */
    interface TextInputCallback {
        void onTextChanged(CharSequence s, int start, int before, int count);
        void onBackspace();
        void onInputCompleted(CharSequence s);
    }
}
