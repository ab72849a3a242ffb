/*
 * Base fragment that inflates the subclass layout once and hands back the same view when the
 * fragment view is recreated, then runs initView, initAdapter and initData after the host activity
 * is created. It forwards resume, pause, hidden and user-visible-hint changes to the analytics
 * trackers, reports visibility changes through fragmentOnVisible, and unsubscribes the presenter
 * in onDestroyView or in onDestroy, as corDestroy chooses.
 */
package com.obneno.app.lib_base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.demo.base.utils.LogUtils;
import com.obneno.app.lib_base.net.BasePresenter;
import com.obneno.app.lib_base.utils.AppContextUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

public abstract class XJBaseFragment extends Fragment {

    /**
     * Weak handle used to decide whether the layout must be inflated again; view holds the same
     * view strongly.
     */
    protected WeakReference<View> v;
    protected View view;
    /**
     * Whether fragmentOnVisible(true) was the last report, so a hide is reported only after a
     * show.
     */
    private boolean isFragmentVisible=false;

    protected abstract int initLayout();

    protected void initView(){

    }

    protected abstract BasePresenter getPresenter();

    protected void initAdapter(){

    }

    protected void initData(){

    }

    /**
     * Returning true unsubscribes the presenter when the view is destroyed; false waits until the
     * fragment itself is destroyed. Exactly one of the two callbacks does it.
     */
    protected boolean corDestroy(){
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //直接输出会崩溃：引用一个已经存在父控件的View就会出现这个问题
        //使用弱引用WeakReference，系统回收内存不必手动置空
        if(v == null || v.get() == null) {
            // attachToRoot is false because the container attaches the returned view itself.
            view = inflater.inflate(initLayout(), container, false);
            v = new WeakReference<>(view);
            ButterKnife.bind(this, v.get());
        } else {
            // The cached view is returned as it is, with no new inflation or binding.
            ViewGroup parent = (ViewGroup) v.get().getParent();
            if(parent != null) {
                parent.removeView(v.get());
            }
        }
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The hooks run in this fixed order, after the view exists.
        initView();
        initAdapter();
        initData();
    }

    /**
     * 返回大页面层级的view
     */
    public View findViewById(int viewID) {
        // Null until onCreateView has inflated the layout.
        if(null == view) {
            return null;
        }
        return view.findViewById(viewID);
    }

    /**
     * 替代子类getContext的使用，判断一下
     */
    public Context getMyContext() {
        // When the fragment is detached, logs an error and falls back to the context from
        // AppContextUtils.
        if(getActivity() == null) {
            LogUtils.e("BaseFragment is not associated with your activity_club");
            return AppContextUtils.getContext();
        }
        return getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getContext());
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (corDestroy() && getPresenter() != null) {
            getPresenter().unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!corDestroy() && getPresenter() != null) {
            getPresenter().unsubscribe();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the view exists are only tracked; fragmentOnVisible is not
        // called for them.
        if(null == view) {
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
            return;
        }

        // Every visible hint reports true, even repeated ones. For example, hints true, true,
        // false give calls true, true, false, while a lone false with no earlier true gives none.
        if(isVisibleToUser) {//用户可见
            fragmentOnVisible(true);
            isFragmentVisible = true;
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
            return;
        }

        if(isFragmentVisible) {
            fragmentOnVisible(false);
            isFragmentVisible = false;
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);

    }

    /**
     * 可见状态变化时回调，子类按需复写
     */
    public void fragmentOnVisible(boolean visible) {

    }

    protected boolean checkViewRecreate() {
        return false;
    }

    protected boolean needHeader(){
        return false;
    }


    public int getStatusBarHeight(){
        return 0;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this,view, savedInstanceState);
    }
}
