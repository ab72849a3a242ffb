/*
 * Full-size dialog with no dimming that shows a single word in dialog_word.
 */
package com.xj.talkchatroom.game.spy;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.demo.base.ui.base.BaseDialog;
import com.xj.talkchatroom.R;

public final class WdWordTipDialog extends BaseDialog {
    private String word = "";

    public WdWordTipDialog(Context context) {
        super(context);
    }

    public final void showWord(String str) {
        // Null becomes an empty string, and the word is stored before show() because init(Bundle)
        // reads this field.
        word = str == null ? "" : str;
        super.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wd_tip;
    }

    @Override
    protected void init(Bundle bundle) {
        TextView dialog_word = (TextView) findViewById(R.id.dialog_word);
        dialog_word.setText(word);
    }

    @Override
    protected float getDimAmount() {
        return 0;
    }


    @Override
    protected float getHeightRate() {
        return 1;
    }


    @Override
    protected float getWidthRate() {
        return 1;
    }
}
