/*
 * Centered notice dialog that either shows scrollable text or hides the scroll area, depending on
 * hideContent. Its views are filled in by the generated binding class, and init reads them, so
 * init relies on binding having run first. Taps on cancel or the outer container dismiss the
 * dialog. Every call to dismiss first hands the content to the PrivateNoticeListener, if one is
 * set.
 */
package com.xj.talkchatroom.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.demo.base.ui.base.BaseDialog;
import com.demo.base.utils.DisplayUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xj.talkchatroom.R;

public class PrivateNoticeDialog extends BaseDialog {
    @Override
    protected int getHeight() {
        // Height is 83.5% of the screen width plus 180dp converted to pixels.
        return (DisplayUtils.percentOfScreenWidth(0.835f) + DisplayUtils.dip2px(180.0f));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_private_notice;
    }

    public interface PrivateNoticeListener {
        void onBottomClickListener(String str);
    }

    @BindView(R.id.rl_content)
    View rl_content;
    /**
     * When true, init hides the scroll view and content is never placed in the text view.
     */
    boolean hideContent;
    PrivateNoticeListener listener;
    String content;

    @BindView(R.id.sv)
    NestedScrollView sv;

    @BindView(R.id.content)
    TextView tv_content;

    @Override
    protected void init(Bundle bundle) {
        if (this.hideContent) {
            this.sv.setVisibility(View.GONE);
        } else {
            this.sv.setVisibility(View.VISIBLE);
            this.tv_content.setText(this.content);
        }
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        // Other bound ids do nothing here except get reported to analytics.
        if (id == R.id.tv_cancel || id == R.id.ll_all_container) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void dismiss() {
        // This runs on every dismiss call, before the superclass closes the dialog; content may be
        // null.
        if (this.listener != null) {
            this.listener.onBottomClickListener(this.content);
        }
        super.dismiss();
    }

    @Override
    protected int getGravity() {
        // 17 is Gravity.CENTER.
        return 17;
    }

    @Override
    protected float getWidthRate() {
        return 0.844f;
    }

    protected PrivateNoticeDialog() {
        super(null);
    }
}
