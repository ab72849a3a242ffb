package com.xj.talkchatroom.fragment;

import android.animation.AnimatorSet;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.obneno.app.lib_base.view.BaseAllowStateLossDialogFragment;

/**
 * Bottom dialog with a presenter (the room's gift panel). The subclass lays out its views in
 * onViewCreated and gets its presenter from its view contract; the content slides in through
 * startEnterAnimation when the dialog first shows and out through startExitAnimation on dismiss.
 */
public abstract class BaseDialogMvpFragment extends BaseAllowStateLossDialogFragment {

    protected AnimatorSet mAnimatorSet;
    private boolean enterAnimated;

    public void startEnterAnimation(View contentView) {
    }

    public void startExitAnimation(View contentView) {
    }

    /**
     * Whether a touch outside the content closes the dialog.
     */
    public boolean isCancelOutside() {
        return true;
    }

    public float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
    }

    /**
     * The room adds the panel into a container of its own screen (no dialog window then): the content is inflated
     * without the dialog's window setup.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (getDialog() == null) {
            initData();
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCanceledOnTouchOutside(isCancelOutside());
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            lp.dimAmount = getDimAmount();
            window.setAttributes(lp);
        }
        if (!enterAnimated) {
            enterAnimated = true;
            startEnterAnimation(getView());
        }
    }

    @Override
    public void dismiss() {
        startExitAnimation(getView());
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        enterAnimated = false;
        super.onDestroyView();
    }
}
