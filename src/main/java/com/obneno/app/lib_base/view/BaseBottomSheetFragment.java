/*
 * Base bottom sheet dialog fragment that inflates a layout once and reuses it, binds views with
 * ButterKnife, and forces the sheet to a fixed, expanded height. onCreate runs initStyle and then
 * initPresenter; onActivityCreated runs initView and then initData once the view exists. RxJava
 * disposables collected through addReqDisposable are cleared in onDestroy. Every lifecycle and
 * visibility callback is also reported to FragmentTrackHelper.
 */
package com.obneno.app.lib_base.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obneno.app.lib_base.R;
import com.obneno.app.swtbase.IBaseView;
import com.obneno.app.swtbase.factory.ProxyFactory;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class BaseBottomSheetFragment<P> extends BottomSheetDialogFragment {

    /**
     * Caches the inflated root so a new view creation can reuse it while it is still reachable.
     */
    protected WeakReference<View> weakRootView;

    protected View view;
    private CompositeDisposable disposables;
    private DialogInterface.OnDismissListener dismissListener;
    /** Self-used presenter */
    protected P presenter;


    protected boolean corDestroy() {
        return false;
    }


    protected abstract int initLayout();

    protected void initStyle() {

    }


    /**
     * Used in onStart as both the sheet container height and the behaviour peek height.
     */
    protected abstract int getPeekHeight();//底部显示的高度

    /**
     * Injection only happens when the subclass implements IBaseView.
     */
    protected void initPresenter() {
        if (this instanceof IBaseView) {
            ProxyFactory.injectPresenter((IBaseView) this);
        }
    }

    protected void initView(View rootView) {

    }

    protected void initData() {

    }

    /**
     * If newProxy throws, the exception is ignored and presenter keeps its previous value; the
     * lifecycle observer is the raw presenter, not the proxy.
     */
    @SuppressWarnings("unchecked")
    public void setBasePresenter(P presenter)  {
        try {
            this.presenter = ProxyFactory.newProxy(presenter);
        } catch (Exception e) {
        }
        if (presenter instanceof LifecycleObserver) {
            getLifecycle().addObserver((LifecycleObserver) presenter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates only when there is no cached root; otherwise the cached root is reused.
        if (weakRootView == null || weakRootView.get() == null) {
            view = inflater.inflate(initLayout(), container, false);
            weakRootView = new WeakReference<>(view);
            ButterKnife.bind(this, weakRootView.get());
        }
        else {
            // A view can have only one parent, so the reused root is detached before the dialog
            // attaches it again.
            ViewGroup parent = (ViewGroup) weakRootView.get().getParent();
            if (parent != null) {
                parent.removeView(weakRootView.get());
            }
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView(view);
        initData();
    }



    public FragmentActivity getRootActivity() {
        return requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStyle();

        initPresenter();


    }


    @Override
    public void onStart() {
        super.onStart();
        // BottomSheetDialogFragment creates a BottomSheetDialog, so this cast matches its dialog.
        BottomSheetDialog dialog=(BottomSheetDialog) getDialog() ;

        View bottomSheet= dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        // A transparent container lets the layout's own background shapes show.
        bottomSheet.setBackgroundResource(R.color.transparent);
        FrameLayout bottomSheetInternal = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if(bottomSheetInternal != null) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheetInternal.getLayoutParams();
                // Height and peek height get the same value and the state is expanded, so a
                // getPeekHeight of 600 px gives a fully open sheet 600 px tall.
                layoutParams.height = getPeekHeight();
                bottomSheetInternal.setLayoutParams(layoutParams);
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheetInternal);
                behavior.setPeekHeight(getPeekHeight());
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener fires once and is then cleared, so later dismissals do not call it again.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
            dismissListener = null;
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending request subscriptions when the fragment is destroyed.
        clear();
    }

    public void addReqDisposable(Disposable disposable) {
        // The composite is created lazily on the first added disposable.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void clear() {
        // clear disposes the members but keeps the composite usable for later additions.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }

    public void everyThingIsOk() {
    }

    /**
     * @return 返回fragmet
     */
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This and the overrides below forward each lifecycle or visibility change to
        // FragmentTrackHelper.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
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
