/*
 * Base for a centered, cancelable dialog that BaseDialog builds from dialog_give with width rate
 * 0.84 and height rate 0.5592. The bound back button dismisses it, and each text change in the id
 * field is stored in search before onSearchChanged runs. init attaches the watcher, then calls
 * initAdapter and onSearchChanged once; both are empty here.
 */
package com.xj.talkchatroom.game.board.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.demo.base.ui.base.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xj.talkchatroom.R;

public abstract class VoiceGiveDialog extends BaseDialog {
    @BindView(R.id.iv_back)
    protected ImageView ivBack;
    @BindView(R.id.et_id)
    protected EditText etId;
    /**
     * Latest text of the id field, updated after every change.
     */
    protected String   search="";

    public VoiceGiveDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_give;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Attached before the first onSearchChanged, so later edits also trigger it.
        etId.addTextChangedListener(textWatcher);
        initAdapter();
        onSearchChanged();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View v){
        if(v.getId() == R.id.iv_back){
            dismiss();
        }
        // The click is tracked for any view passed in, after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Private and empty, so search changes have no effect here and subclasses cannot override it.
     */
    private void  onSearchChanged(){

    }

    private void  initAdapter(){

    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected float getHeightRate() {
        return 0.5592f;
    }

    @Override
    protected float getWidthRate() {
        return 0.84f;
    }

    TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only afterTextChanged acts, and it sees the full text after each edit.
            search=s.toString();
            onSearchChanged();
        }
    };
}
