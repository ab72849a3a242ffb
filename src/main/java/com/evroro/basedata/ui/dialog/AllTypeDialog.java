/*
 * Abstract dialog base holding a list, close, back, title and right-text views, bound by
 * AllTypeDialog_ViewBinding. OnTypeSelectListener reports a selected position as an int.
 */
package com.evroro.basedata.ui.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.demo.base.ui.base.BaseDialog;
import com.evroro.basedata.R;

public abstract class AllTypeDialog extends BaseDialog {
    RecyclerView typeAllRecycler;
    ImageView ivClose;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;


    protected AllTypeDialog() {
        super(null);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnTypeSelectListener {
        void onTypeSelected(int position);
    }
}
