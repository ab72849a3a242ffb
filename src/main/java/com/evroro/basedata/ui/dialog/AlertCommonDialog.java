/*
 * Shows a centered confirm dialog with a title, a body text and up to two buttons, all taken from
 * constructor arguments. init looks up the views, points both buttons at onClick, fills the texts
 * through refreshContent and only then calls the two setup hooks. Subclasses can therefore restyle
 * a button after the defaults are applied. Every button click runs the matching handler and then
 * dismisses the dialog, even when the handler throws.
 */
package com.evroro.basedata.ui.dialog;

import android.content.Context;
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

public class AlertCommonDialog extends BaseDialog implements View.OnClickListener {
    TextView tvContent;
    ShapeTextView tvPositive;
    ShapeTextView tvNegative;
    /**
     * 是否能点击空白部分
     */
    private boolean canceledOnTouchOutside;
    private String content;
    private String positiveText;
    private String negativeText;

    protected AlertCommonDialog() {
        super(null);
    }

    private String title;
    /**
     * Defaults to true; only the five-argument constructor can turn it off.
     */
    private boolean hasWinBtn = true;

    /**
     * title shows in the top line, content in the body, loseBtnName on the negative button (none
     * when empty); the positive button reads 确定.
     */
    public AlertCommonDialog(Context context, String title, String content, String loseBtnName) {
        this(context, title, content, loseBtnName, true);
    }

    /** hasWinBtn false leaves out the positive button. */
    public AlertCommonDialog(Context context, String title, String content, String loseBtnName, boolean hasWinBtn) {
        super(context);
        this.title = title;
        this.content = content;
        this.negativeText = loseBtnName;
        this.positiveText = "确定";
        this.hasWinBtn = hasWinBtn;
    }

    /** Runs on a click on the positive button. */
    public void onConfirm() {
    }

    /**
     * Hook called from init after refreshContent, so anything it sets on the positive button
     * overrides the default text and visibility. It is empty by default.
     */
    public void setupPositiveButton(ShapeTextView tvPositive) {
    }

    /**
     * Same as setupPositiveButton but for the negative button, which refreshContent may already
     * have hidden.
     */
    public void setupNegativeButton(ShapeTextView tvNegative) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_alert;
    }

    @Override
    protected void init(Bundle hasBundle) {
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvPositive = (ShapeTextView) findViewById(R.id.tv_positive);
        tvNegative = (ShapeTextView) findViewById(R.id.tv_negative);
        tvPositive.setOnClickListener(this::onClick);
        tvNegative.setOnClickListener(this::onClick);
        ButterKnife.bind(this);
        refreshContent();
        setupPositiveButton(tvPositive);
        setupNegativeButton(tvNegative);
        // canceledOnTouchOutside is private and is never assigned in this class, so false is
        // passed here.
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    /**
     * By default this delegates to onConfirm; a subclass that overrides it skips onConfirm unless
     * it calls it.
     */
    public void onPositiveClick() {
        onConfirm();
    }

    public void onNegativeClick() {
    }

    @Override
    protected float getWidthRate() {
        return 0.776f;
    }

    @Override
    protected int getAnimationId() {
        return R.style.NewAnimScale;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    private void refreshContent() {
        // A null or empty negative label hides the negative button instead of showing a blank one.
        if (TextUtils.isEmpty(negativeText)) {
            tvNegative.setVisibility(View.GONE);
        } else {
            tvNegative.setText(negativeText);
        }
        // Text longer than 50 characters is aligned left and indented with eight spaces. For
        // example, 60 characters gets the indent, while exactly 50 keeps the layout's gravity and
        // no indent.
        if (!TextUtils.isEmpty(content) && content.length() > 50) {
            tvContent.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            tvContent.setText("        " + content);
        } else {
            tvContent.setText(content);
        }
        tvPositive.setText(positiveText);
        // The positive text is still set above; hasWinBtn false only hides the button.
        if (!hasWinBtn) {
            tvPositive.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.top)).setText(title);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The try covers only the handlers, so dismiss and the tracking call still run when a
        // handler throws; the exception is only printed.
        try {
            if (v.getId() == R.id.tv_positive) {
                onPositiveClick();
            } else if (v.getId() == R.id.tv_negative) {
                onNegativeClick();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
