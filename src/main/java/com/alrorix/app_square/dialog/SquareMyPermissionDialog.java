/*
 * Bottom sheet for choosing a visibility level (public, friends, followers or only me) that
 * reports the choice through MyPermissionListener and closes. Unlike the other sheets, each click
 * handler in init calls the listener and dismiss inline rather than through helper methods. Cancel
 * dismisses without notifying the listener.
 */
package com.alrorix.app_square.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.demo.base.ui.base.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.app_square.R;

public class SquareMyPermissionDialog extends BaseDialog {



    public SquareMyPermissionDialog(Context context) {
        super(context);
    }


    MyPermissionListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_square_my_permission;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Rows tv_item_1 to tv_item_4 map in order to setPublic, setFriendsOnly, setFollowersOnly
        // and setSelfOnly. The listener must be set before any row is tapped.
        findViewById(R.id.tv_item_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setPublic();
                // dismiss follows the callback, so the listener runs while the sheet is still
                // showing.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.tv_item_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setFriendsOnly();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.tv_item_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setFollowersOnly();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.tv_item_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setSelfOnly();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected float getWidthRate() {
        return 1f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getAnimationId() {
        return R.style.AnimBottom;
    }

    /**
     * One callback per visibility level; exactly one fires per row tap.
     */
    public interface MyPermissionListener {
        public void setPublic();
        public void setFriendsOnly();
        public void setFollowersOnly();
        public void setSelfOnly();
    }

    /**
     * Replaces any earlier listener; the click handlers read this field when tapped.
     */
    public void setListener(MyPermissionListener listener) {
        this.listener = listener;
    }
}
