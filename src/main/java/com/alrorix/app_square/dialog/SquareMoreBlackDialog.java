/*
 * Bottom sheet with two actions, add to blacklist and delete, plus a cancel row. Each action
 * method calls the matching MoreBlackListener method and then dismisses. The listener must be set
 * before a row is tapped because it is called directly.
 */
package com.alrorix.app_square.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.demo.base.ui.base.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.app_square.R;

public class SquareMoreBlackDialog extends BaseDialog {

    public SquareMoreBlackDialog(Context context) {
        super(context);
    }

    MoreBlackListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_square_more_black;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // tv_item_1 maps to addToBlacklist and tv_item_2 to delete, which reports deleteSquare;
        // the ids are generic, so the layout decides which label each row shows.
        findViewById(R.id.tv_item_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToBlacklist();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.tv_item_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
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
     * Calls the listener first, then closes the sheet.
     */
    public void addToBlacklist() {
        listener.addToBlacklist();
        dismiss();
    }

    public void delete() {
        listener.deleteSquare();
        dismiss();
    }

    /**
     * Receives the chosen action; cancel reports nothing.
     */
    public interface MoreBlackListener {

        public void deleteSquare();

        public void addToBlacklist();

    }

    public void setListener(MoreBlackListener listener) {
        this.listener = listener;
    }
}
