/*
 * Dialog shown when one of four resources runs short, chosen by comparing notEnoughType with
 * NotEnoughType codes. show() opens the dialog only for those four codes; any other code shows
 * message as a short toast instead. init puts the resource name into the layout's tvContent text,
 * which acts as a format string. Both buttons are wired by PropNotEnoughDialog_ViewBinding to
 * onViewClicked.
 */
package com.evroro.basedata.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.base.BaseDialog;
import com.evroro.basedata.R;
import com.evroro.basedata.constants.NotEnoughType;

public class PropNotEnoughDialog extends BaseDialog {


    TextView tvContent;
    ImageView imToRecharge;

    /**
     * Compared against NotEnoughType codes in both init and show.
     */
    private int notEnoughType;
    private String message;
    private String mType;

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setCanceledOnTouchOutside(true);
        if (notEnoughType == NotEnoughType.GOLD_NOT_ENOUGH.getCode()) {
            mType = "金币";
        } else if (notEnoughType == NotEnoughType.DIAMOND_NOT_ENOUGH.getCode()) {
            mType = "钻石";
        } else if (notEnoughType == NotEnoughType.BARRAGE_CARD_NOT_ENOUGH.getCode()) {
            mType = "弹幕卡";
        } else if (notEnoughType == NotEnoughType.OVERALL_BARRAGE_NOT_ENOUGH.getCode()) {
            mType = "小喇叭";
        }
        // The first %s in the layout text receives mType, so for a gold shortage it receives 金币;
        // text with no placeholder is shown unchanged.
        tvContent.setText(String.format(tvContent.getText().toString(), mType));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_prop_not_enough;
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

    @Override
    public void show() {
        // The same four codes as in init; a code added to init alone would never open the dialog.
        if (notEnoughType == NotEnoughType.GOLD_NOT_ENOUGH.getCode()
                || NotEnoughType.DIAMOND_NOT_ENOUGH.getCode() == notEnoughType
                || NotEnoughType.BARRAGE_CARD_NOT_ENOUGH.getCode() == notEnoughType
                || NotEnoughType.OVERALL_BARRAGE_NOT_ENOUGH.getCode() == notEnoughType) {
            super.show();
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Either button ends in dismiss(); clicks on other ids are ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.im_to_recharge) {
            if (notEnoughType != NotEnoughType.BARRAGE_CARD_NOT_ENOUGH.getCode()) {
                NotEnoughType.OVERALL_BARRAGE_NOT_ENOUGH.getCode();
            }
            dismiss();
        } else if (view.getId() == R.id.im_dismiss) {
            dismiss();
        }
    }

    /**
     * Passes a null context to BaseDialog.
     */
    protected PropNotEnoughDialog() {
        super(null);
    }
}
