/*
 * Deprecated base fragment that inflates its layout from getLayoutId once and reuses that root
 * across view recreation, binding ButterKnife again on each onCreateView. Visibility reaches
 * fragmentOnVisible from two places: onViewCreated for a fragment already visible when its view
 * first appears, and setUserVisibleHint for later changes once a root exists. The hasCreateView
 * and isFragmentVisible flags decide which of these reports a change. Lifecycle events are
 * forwarded to FragmentTrackHelper, and Rx work registered with addReqDisposable is cleared in
 * onDestroyView.
 */
package com.demo.base.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.demo.base.R;
import com.demo.base.app.AppInitializer;
import com.demo.base.utils.DisplayUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

@Deprecated
public abstract class BaseFragment extends Fragment {

    protected AppCompatActivity bActivity;
    /**
     * Turns true at the first setUserVisibleHint after the root exists, which stops onViewCreated
     * from reporting initial visibility.
     */
    private boolean hasCreateView = false;
    protected View mRootView;
    private Unbinder unBind;
    /**
     * Holds the last state sent to fragmentOnVisible, so a hide is reported only after a show.
     */
    private boolean isFragmentVisible = false;
    private CompositeDisposable disposables;

    public BaseFragment() {
    }

    public abstract int getLayoutId();

    public abstract void initAllWidget();

    public void attachBActivity() {
        // Fills bActivity only when onAttach has not already set it.
        if (bActivity == null)
            bActivity = (AppCompatActivity) getActivity();
    }


    public void preLoad() {}

    public void dissMissDialog() {}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // 初始化根布局
        if (mRootView == null) {
            mRootView = getRootView(inflater);
            // Padding is set only on first inflation and replaces all four sides; with the default
            // getStatusBarHeight of 0 every side becomes 0.
            mRootView.setPadding(0, getStatusBarHeight(), 0, 0);
        }
        unBind = ButterKnife.bind(this, mRootView);
        updateToolbarTopMargin(mRootView.findViewById(R.id.top_header));
        // A reused root may still sit in the previous container, and returning a view that already
        // has a parent makes addView throw, so it is detached first.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    public View getRootView(LayoutInflater inflater) {
        // Inflating with a null parent drops the root element's layout_ attributes; the container
        // supplies new params when it adds the view.
        return inflater.inflate(getLayoutId(), null);
    }

    public int getStatusBarHeight() {
        return 0;

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API 23 the Activity overload also assigns bActivity; both paths cast the host to
        // AppCompatActivity and throw ClassCastException for any other host type.
        if (Build.VERSION.SDK_INT < 23) {
            onAttachToContext(activity);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    protected void onAttachToContext(Context context) {
        bActivity = (AppCompatActivity) context;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: a pager sends true before the view exists, so only tracking runs; onViewCreated
        // then reports visible, and a later false reports hidden because isFragmentVisible was
        // set.
        if (mRootView == null) {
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

    /**
     * 需要消费的事件可以重写该方法
     *
     * @return 默认返回false
     */
    public boolean onBackPressed() {
        return false;
    }

    public void onSelfResume(){}

    public void refreshLoad() {

    }

    public void onSelfPause(){}

    /**
     * fragment 显示隐藏(Fragment间的切换)
     *
     * @param visible
     */
    public void fragmentOnVisible(boolean visible) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 判读第一次进入界面就显示了时候，调用fragmentOnVisible
        if (!hasCreateView) {
            if (getUserVisibleHint()) {
                fragmentOnVisible(true);
                isFragmentVisible = true;
            }
        }
        // initAllWidget runs after bActivity is resolved and after the initial visibility
        // callback.
        attachBActivity();
        initAllWidget();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Unbind failures are ignored; mRootView is kept, so the next onCreateView reuses it and
        // binds it again.
        if (unBind != null) {
            try {
                unBind.unbind();
            } catch (Exception e) {

            }
        }
        clear();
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

    public void showDialog(String msg) {

    }

    public void updateToolbarTopMargin(View top) {
        if (top == null)
            return;
        ViewGroup.LayoutParams layoutParams = top.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams ps = (ViewGroup.MarginLayoutParams) layoutParams;
            ps.topMargin = DisplayUtils.getStatusBarHeight();
        }
    }

    public void updateToolbarWithStatusBar(View top) {
        if (top == null)
            return;
        ViewGroup.LayoutParams layoutParams = top.getLayoutParams();
        // The height becomes the status bar height plus the safe_distance_47 dimension in pixels.
        layoutParams.height = DisplayUtils.getStatusBarHeight() + AppInitializer.getInstance().getApplication().getResources().getDimensionPixelSize(R.dimen.safe_distance_47);
    }

    public void addReqDisposable(Disposable d) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(d);
    }

    /**
     * Leaves the container reusable, so work added after onDestroyView is collected again.
     */
    public void clear() {
        if (disposables != null) {
            if (!disposables.isDisposed()) {
                disposables.clear();
            }
        }
    }


}
