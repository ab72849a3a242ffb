/*
 * Base fragment that inflates its layout once, defers data loading and cleans up requests and
 * presenter subscriptions. onCreateView inflates initLayout() and binds ButterKnife, or reuses the
 * cached view. onActivityCreated calls initView, then initData at once unless needLazy() is true;
 * in that case the first onResume loads the data. onDestroyView resets the load flag so a
 * recreated view loads again, and it clears the request disposables. The presenter is unsubscribed
 * in either onDestroyView or onDestroy, chosen by corDestroy(). Lifecycle and visibility events
 * are also forwarded to FragmentTrackHelper.
 */
package com.xj.talkchatroom.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.demo.base.utils.LogUtils;
import com.obneno.app.lib_base.net.BasePresenter;
import com.obneno.app.lib_base.utils.AppContextUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class LazyFragment extends Fragment {
    /**
     * True until initData has run for the current view; onDestroyView sets it back to true.
     */
    private boolean isFirstLoad = true;

    protected View view;
    protected WeakReference<View> viewRef;
    protected CompositeDisposable disposables;

    protected String mDataHeader;
    protected String[] mDataNextRouter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 添加订阅的网络请求
     *
     * @param disposable
     */
    public void addReqDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * Uses clear rather than dispose, so the composite stays usable for later addReqDisposable
     * calls after the view is rebuilt.
     */
    public void clear() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }

    protected boolean checkViewRecreate() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only when no cached view exists; on reuse ButterKnife is not bound again and
        // the same view object is returned.
        if (viewRef == null || viewRef.get() == null) {
            view = inflater.inflate(initLayout(), container, false);
            viewRef = new WeakReference<>(view);
            ButterKnife.bind(this, viewRef.get());
        } else {
            // reuse the cached view: detach it from its old parent first
            ViewGroup parent = (ViewGroup) viewRef.get().getParent();
            // A view still attached to an old container cannot be added to a new parent, so it is
            // detached first.
            if (parent != null) {
                parent.removeView(viewRef.get());
            }
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // When lazy loading is off, data loads here and the flag is cleared so onResume does not
        // load it twice.
        if (!needLazy()) {
            initData();
            isFirstLoad = false;
        }
    }

    public View findViewById(int id) {
        // Returns null before onCreateView has inflated a view.
        return view == null ? null : view.findViewById(id);
    }

    protected boolean corDestroy() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }

    /**
     * 获取需要展示的Context
     */
    public Context getMyContext() {
        Context context;
        // Falls back to the application context when the fragment is not attached to an activity.
        if (getActivity() == null) {
            LogUtils.e("BaseFragment is not associated with your activity_club");
            context = AppContextUtils.getContext();
        } else {
            context = getActivity();
        }
        return context;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume after the view was created calls initData; later resumes skip it
        // until onDestroyView resets the flag.
        if (isFirstLoad) {
            initData();
            isFirstLoad = false;
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstLoad = true;
        // corDestroy() true ties presenter unsubscribe to the view's life; false leaves it to
        // onDestroy, so exactly one of the two paths unsubscribes.
        if (corDestroy()) {
            if (getPresenter() != null) {
                getPresenter().unsubscribe();
            }
        }
        clear();
    }

    protected abstract int initLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract BasePresenter getPresenter();

    protected boolean needLazy() {
        return true;
    }

    protected boolean needHeader() {
        return false;
    }

    public void dispatchRouter(String[] router) {
        // Splits a route into a head and the rest: ["a","b","c"] gives mDataHeader "a" and
        // mDataNextRouter ["b","c"]. A one-element route sets only the head and leaves
        // mDataNextRouter as it was; a null or empty route does nothing, and the hook below is not
        // called.
        if (router != null && router.length > 0) {
            mDataHeader = router[0];
            int len = router.length;
            if (mDataHeader != null && len > 1) {
                mDataNextRouter = new String[len - 1];
                for (int i = 1; i < len; i++) {
                    mDataNextRouter[i - 1] = router[i];
                }
            }
            dispatchRouter();
        }
    }

    public void dispatchRouter() {

    }

    public String consumeRouter() {
        // Hands the head out once: a second call returns null until dispatchRouter sets a new
        // head.
        String current = mDataHeader;
        mDataHeader = null;
        return current;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!corDestroy()) {
            if (getPresenter() != null) {
                getPresenter().unsubscribe();
            }
        }
    }
}
