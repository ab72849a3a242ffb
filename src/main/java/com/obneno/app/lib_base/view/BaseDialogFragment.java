/*
 * Base dialog fragment: a title-less window inflated from getLayoutId, with initView called while
 * the view is created and initData after it exists. Each show variant catches and prints
 * exceptions. The dismiss listener is called on every dismissal. The presenter from getPresenter
 * is unsubscribed when the view is destroyed. Lifecycle and visibility changes are reported to
 * FragmentTrackHelper.
 */
package com.obneno.app.lib_base.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obneno.app.lib_base.listener.OnDialogDismissListener;
import com.obneno.app.lib_base.net.BasePresenter;
import com.obneno.app.lib_base.utils.AppContextUtils;
import com.obneno.app.lib_base.utils.LogUtil;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

public abstract class BaseDialogFragment extends DialogFragment {

    private OnDialogDismissListener dismissListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before the dialog gets its content, which happens
        // after onCreateView returns.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        // Inflated with a null parent, so layout params from the root tag are not applied.
        View view = inflater.inflate(getLayoutId(), null);
        // initView runs here, before initData in onViewCreated.
        initView(view);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void initData();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs once the view is fully created; afterwards a touch outside the window
        // cancels the dialog.
        initData();
        getDialog().setCanceledOnTouchOutside(true);//点击外部可消失
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * May return null; onDestroyView checks for that before unsubscribing.
     */
    protected abstract BasePresenter getPresenter();

    @Override
    public void show(FragmentManager manager, String tag) {
        // Exceptions such as committing after state save are printed and swallowed, so the dialog
        // is just not shown.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Returns the back stack id from super, or -1 if showing failed.
        int ret = -1;
        try {
            ret = super.show(transaction, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        try {
            super.showNow(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOndismissListener(OnDialogDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener is called after super and is not cleared, so it fires on each dismissal.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDialogDismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getPresenter() != null) {
            getPresenter().unsubscribe();
        }
    }

    public Context getMyContext() {
        // When the fragment is detached, an error is logged and the application context is
        // returned instead of the Activity.
        if (getActivity() == null) {
            LogUtil.e("BaseFragment is not associated with your activity");
            return AppContextUtils.getContext();
        }
        return getActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause, and the changes below, to FragmentTrackHelper.
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }
}
