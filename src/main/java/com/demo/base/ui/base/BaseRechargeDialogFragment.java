/*
 * Base DialogFragment that removes the title and applies the blackDialog theme in onCreate.
 * Whenever its view is created, it inflates a new root from getLayoutId if none is held, binds
 * ButterKnife and calls the subclass init. In onStart the dialog window takes gravity, animation,
 * size and dim from overridable hooks, but only for a few dialogType values. Visibility changes
 * reach the abstract fragmentOnVisible through onViewCreated and setUserVisibleHint, lifecycle
 * events go to FragmentTrackHelper, and onDestroyView unbinds views and drops rootView and
 * mActivity.
 */
package com.demo.base.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.demo.base.R;
import com.demo.base.utils.DisplayUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseRechargeDialogFragment extends DialogFragment {

    public FragmentActivity mActivity;

    public View rootView;
    /**
     * Gates applyWindowLayout; only three listed values enable the window changes.
     */
    private long dialogType;
    private boolean hasCreateView = false;
    private boolean isFragmentVisible = false;
    private Unbinder unBind;
    /**
     * Captured in onCreateView and read in applyWindowLayout, so it must be assigned before
     * onStart.
     */
    public Dialog mDialog;

    private CompositeDisposable disposables;


    public BaseRechargeDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置不显示原对话框样式
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.blackDialog);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        //初始化根布局
        if (rootView == null) {
            // Inflated against the container without attaching, and inflated again after the view
            // is destroyed.
            rootView = inflater.inflate(getLayoutId(), container, false);
            rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        }
        mDialog = getDialog();
        unBind = ButterKnife.bind(this, rootView);
        // init runs on every onCreateView.
        init();
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start, so the window attributes are set again each time the fragment
        // restarts.
        applyWindowLayout();
    }

    // 仅对特定类型的弹窗应用窗口属性
    private void applyWindowLayout() {
        // Any other dialogType leaves the window as the theme configured it.
        if ((dialogType == 500006L) || (dialogType == 500005L) || (dialogType == 500023L)) {
            Window window = mDialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            //基本属性设置
            attributes.gravity = getGravity();
            if (getAnimationId() != 0) {
                attributes.windowAnimations = getAnimationId();
            }
            // Unlike BaseDialog there is no fixed-size fallback; with a rate of 0 the theme's
            // width or height stays.
            if (getWidthRate() != 0) {
                attributes.width = DisplayUtils.percentOfScreenWidth(getWidthRate());
            }
            if (getHeightRate() != 0) {
                attributes.height = DisplayUtils.percentOfScreenHeight(getHeightRate());
            }
            // Only a value other than 1 replaces the window's dim amount.
            if (getDimAmount() != 1) {
                attributes.dimAmount = getDimAmount();
            }
            window.setAttributes(attributes);
        }
    }

    /**
     * 提供布局
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 提供dialog显示的位置
     *
     * @return
     */
    protected abstract int getGravity();

    /**
     * 重写以实现相应的动画特效，返回0表示不启用动画
     *
     * @return
     */
    protected int getAnimationId() {
        return 0;
    }

    /**
     * 获取宽度的百分比，当大于0时该设置为优先指定的属性，且范围为（0,1]
     *
     * @return
     */
    protected float getWidthRate() {
        return 0;
    }

    /**
     * 获取高度的百分比，当大于0时该设置为优先指定的属性，且范围为（0,1]
     *
     * @return
     */
    protected float getHeightRate() {
        return 0;
    }

    /**
     * 获取窗口背景黑暗度，范围为（0,1]，0代表全透明，1代表全黑
     *
     * @return
     */
    protected float getDimAmount() {
        return 1;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < 23) {
            onAttachToContext(activity);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    private void onAttachToContext(Context context) {
        // Throws ClassCastException when the host is not a FragmentActivity.
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the view exists are only tracked; once rootView is set, true
        // reports visible, and false reports hidden only if visible was reported first.
        if (rootView == null) {
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
            return;
        }
        hasCreateView = true;
        if (isVisibleToUser) {
            fragmentOnVisible(true);
            isFragmentVisible = true;
            //该fragment已显示
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
            return;
        }
        if (isFragmentVisible) {
            fragmentOnVisible(false);
            isFragmentVisible = false;
        }
        //该fragment未显示
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView nulls mActivity while the fragment can stay attached, so a recreated view
        // fills it again from getActivity here.
        if (mActivity == null) {
            mActivity = getActivity();
        }
        // 可见
        if (!hasCreateView) {
            // Initial visibility is reported only when no setUserVisibleHint has run with a view
            // yet.
            if (getUserVisibleHint()) {
                fragmentOnVisible(true);
                isFragmentVisible = true;
            }
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * 初始化相关视图
     */
    protected abstract void init();

    @Override
    public void onDestroyView() {
        clear();
        if (unBind != null) {
            try {
                unBind.unbind();
            } catch (Exception e) {
            }
        }
        // Children are removed from the old root, and rootView is nulled so the next onCreateView
        // inflates a new root instead of reusing one.
        if (getView() instanceof ViewGroup)
            ((ViewGroup) getView()).removeAllViews();
        rootView = null;
        mActivity = null;
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    /**
     * Top padding for a newly inflated root; the value replaces all four sides, so 0 clears all
     * padding.
     */
    public int getStatusBarHeight() {
        return 0;
    }

    /**
     * fragment 显示隐藏(Fragment间的切换)
     *
     * @param visible
     */
    protected abstract void fragmentOnVisible(boolean visible);

    public void clear() {
        if (disposables != null) {
            if (!disposables.isDisposed()) {
                disposables.clear();
            }
        }
    }
}
