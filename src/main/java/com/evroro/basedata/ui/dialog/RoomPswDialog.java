/*
 * Centered code-entry dialog: init finds the VerCodeEditText, limits input with a regex filter
 * unless unrestricted is true, and opens the keyboard. When input completes it calls onResult with
 * the parsed number, then onPasswordEntered with the text, then dismisses. Both hooks have empty
 * bodies for subclasses to fill. Back does nothing, so only an outside touch or a completed entry
 * closes the dialog.
 */
package com.evroro.basedata.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;

import com.demo.base.ui.base.BaseDialog;
import com.demo.base.ui.widget.verificationcodeedittext.VerCodeEditText;
import com.demo.base.ui.widget.verificationcodeedittext.VerCodeListeners;
import com.demo.base.utils.KeyboardUtils;
import com.evroro.basedata.InputFilterFactory;
import com.evroro.basedata.R;

public class RoomPswDialog extends BaseDialog {


    private VerCodeEditText verCodeEditText;
    /**
     * False by default, so the digit filter applies unless it is set first.
     */
    private boolean unrestricted;

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected float getWidthRate() {
        return 0.84f;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setCanceledOnTouchOutside(true);
        verCodeEditText = findViewById(R.id.et_input_text);
        if (!unrestricted) {
            // The pattern matches one to four digits with no leading zero, such as 9 or 1024.
            verCodeEditText.setFilters(InputFilterFactory.createRegexFilter("[1-9]\\d{0,3}$"));
        }
        verCodeEditText.setOnVerificationCodeChangedListener(new VerCodeListeners.OnVerificationCodeChangedListener() {
            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onInputCompleted(CharSequence s) {
                // onResult needs the completed text to parse as an int; with the filter on, "1024"
                // becomes 1024.
                onResult(Integer.valueOf(s.toString()));
                onPasswordEntered(s.toString());
                dismiss();
            }

            @Override
            public void onInputCleared() {

            }
        });
        KeyboardUtils.showSoftInput(verCodeEditText);
    }

    public void onResult(int psd){

    }


    @Override
    public void dismiss() {
        // Every close goes through here, so the soft keyboard opened in init is always hidden.
        KeyboardUtils.hideSoftInput(verCodeEditText);
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pwd_input;
    }


    @Override
    public void onBackPressed() {

    }


    public void onPasswordEntered(String password) {

    }

    protected RoomPswDialog() {
        super(null);
    }
}
