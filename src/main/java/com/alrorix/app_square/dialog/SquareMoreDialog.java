/*
 * Bottom-anchored, full-width action sheet with two options and a cancel button. The second option
 * calls delete, which forwards to the ActionListener according to mType before closing; the first
 * option and cancel only close the sheet.
 */
package com.alrorix.app_square.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.demo.base.ui.base.BaseDialog;
import com.alrorix.app_square.R;

public class SquareMoreDialog extends BaseDialog {
     /**
      * 2 routes the second option to onFirstOption and 3 to onSecondOption; any other value just
      * closes the sheet.
      */
     int mType;
     ActionListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_square_more;
    }

    @Override
    protected int getAnimationId() {
        return R.style.AnimBottom;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected float getWidthRate() {
        return 1;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        findViewById(R.id.tv_item_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        findViewById(R.id.tv_item_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();


            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void dismissDialog() {
        dismiss();
    }

    /**
     * Callbacks for the choice made through delete; the sheet is closed right after either one
     * returns.
     */
    public interface ActionListener {
        void onFirstOption();
        void onSecondOption();
    }

    public void delete() {
        if (mType == 2) {
            if (listener != null) {
                listener.onFirstOption();
            }
        } else if (mType == 3) {
            if (listener != null) {
                listener.onSecondOption();
            }
        }
       // Runs for every type and also when listener is null, so the sheet always closes after the
       // tap.
       dismiss();
    }

    protected SquareMoreDialog() {
        super(null);
    }
}
