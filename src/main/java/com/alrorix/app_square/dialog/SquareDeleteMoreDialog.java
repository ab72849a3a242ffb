/*
 * Bottom sheet of post actions (edit, report and delete) that forwards the tapped action to a
 * DeleteMoreListener and then closes. The isMine flag given at construction decides in init
 * whether the edit row is shown, and the delete row is always made visible. setListener must be
 * called before any row is tapped, since the action methods call the listener directly.
 */
package com.alrorix.app_square.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.demo.base.ui.base.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.app_square.R;

public class SquareDeleteMoreDialog extends BaseDialog {

    /**
     * Decides whether the edit row (tv_item_1) is visible.
     */
    boolean isMine;

    public SquareDeleteMoreDialog(Context context, boolean isMine) {
        super(context);
        this.isMine = isMine;
    }


    DeleteMoreListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_square_my_more;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the owner's view gets the edit row; the report row keeps its layout visibility in
        // both cases.
        if (isMine) {
            findViewById(R.id.tv_item_1).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_item_1).setVisibility(View.GONE);
        }
        // The delete row is forced visible whatever isMine is.
        findViewById(R.id.tv_item_3).setVisibility(View.VISIBLE);
        // Rows map tv_item_1 to edit, tv_item_2 to report and tv_item_3 to delete; cancel only
        // dismisses.
        findViewById(R.id.tv_item_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.tv_item_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.tv_item_3).setOnClickListener(new View.OnClickListener() {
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
     * Each action notifies the listener before dismissing, so the listener runs while the dialog
     * is still showing.
     */
    void delete() {
        listener.delete();
        dismiss();
    }

    public void edit() {
        listener.edit();
        dismiss();
    }

    public void report() {
        listener.report();
        dismiss();
    }

    /**
     * Callbacks for the three actions; exactly one is called per tap, followed by dismissal.
     */
    public interface DeleteMoreListener {

        public void delete();

        public void edit();

        public void report();
    }

    public void setListener(DeleteMoreListener listener) {
        this.listener = listener;
    }
}
