/*
 * Dialog that shows an original name and asks for a new one. Its view fields are filled by
 * AlertEditDialog_ViewBinding, which also routes positive-button clicks to onClick. On such a
 * click the input is trimmed and checked. A non-empty value goes to onNameConfirmed before the
 * dialog closes.
 */
package com.evroro.basedata.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.base.BaseDialog;
import com.demo.base.ui.view.TitleTextView;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.basedata.R;

public class AlertEditDialog extends BaseDialog {
    TitleTextView tvCenter;
    TextView tvOriginalName;
    EditText etName;
    ShapeTextView tvPositive;
    private String originalName;

    protected AlertEditDialog() {
        super(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_edit_alert;
    }

    @Override
    protected void init(Bundle hasBundle) {
        // Relies on tvOriginalName having been bound before init runs.
        tvOriginalName.setText(originalName);

    }

    @Override
    protected float getWidthRate() {
        return 0.84f;
    }

    @Override
    protected int getAnimationId() {
        return R.style.NewAnimScale;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }


    public void onClick(View v) {
        if (v.getId() == R.id.tv_positive) {
            // Input made only of spaces trims to an empty string and is rejected with a toast, and
            // the dialog stays open.
            if (TextUtils.equals(etName.getText().toString().trim(), "")) {
                ToastUtils.showShort("请输入谜团名称");
            } else {
                onNameConfirmed(etName.getText().toString().trim());
                dismiss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Hook that receives the trimmed, non-empty name; empty by default.
     */
    public void onNameConfirmed(String name) {
    }
}
