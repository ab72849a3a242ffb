/*
 * Builds a single-button message dialog on BaseDialog. init finds the message and positive views,
 * wires the button to onClick and binds the texts. It then applies canceledOnTouchOutside to both
 * outside touches and cancelability. A tap runs onPositiveClick, dismisses the dialog and reports
 * the click to analytics.
 */
package com.evroro.basedata.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.demo.base.ui.base.BaseDialog;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.basedata.R;

/**
 * describe：通用确认对话框
 */
public class CommonConfirmDialog extends BaseDialog implements View.OnClickListener {

    /**
     * One flag drives both setCanceledOnTouchOutside and setCancelable, so when it is false the
     * back key cannot cancel the dialog either.
     */
    private boolean canceledOnTouchOutside;

    private String content;
    private String positiveText;
    ShapeTextView tvPositive;
    TextView tvContent;

    @Override
    protected void init(Bundle savedInstanceState) {
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvPositive = (ShapeTextView) findViewById(R.id.tv_positive);
        tvPositive.setOnClickListener(this::onClick);
        ButterKnife.bind(this);
        bindContent();
        tvPositive.setText(positiveText);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(canceledOnTouchOutside);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_confirm;
    }

    @Override
    protected int getAnimationId() {
        return R.style.NewAnimScale;
    }

    private void bindContent() {
        // Over 50 characters the message is left-aligned and indented by eight spaces; shorter
        // text keeps the layout's gravity.
        if (!TextUtils.isEmpty(content) && content.length() > 50) {
            tvContent.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            tvContent.setText("        " + content);
        } else {
            tvContent.setText(content);
        }
        tvPositive.setText(positiveText);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // dismiss() sits inside the try, so if onPositiveClick throws, the exception is printed
        // and the dialog stays open.
        try {
            if (v.getId() == R.id.tv_positive) {
                onPositiveClick();
            }
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Hook run on the positive tap before dismissal; empty by default.
     */
    public void onPositiveClick() {

    }

    protected CommonConfirmDialog() {
        super(null);
    }

}
