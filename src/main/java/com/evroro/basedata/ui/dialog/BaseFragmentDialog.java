/*
 * Base DialogFragment that shows a subclass layout over a full-screen tinted backdrop. On start
 * the root fades in while the content scales up, and on dismiss the reverse runs. onCreateView
 * builds the view tree once and reuses it: a FrameLayout root holds a RelativeLayout, which holds
 * a clickable backdrop TextView under the inflated content, placed by getGravity(), getWidth() and
 * getHeight(). onStart makes the dialog window full-screen and transparent and starts the entrance
 * animations. dismiss() starts the exit animations, and only the end of the fade-out removes the
 * fragment. RxJava disposables added through addReqDisposable are cleared in onDestroyView, and
 * lifecycle callbacks are forwarded to the analytics auto-track helper.
 */
package com.evroro.basedata.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.demo.base.utils.DisplayUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 弹窗基类
 */
public abstract class BaseFragmentDialog extends DialogFragment {
    /**
     * ButterKnife binding made on rootLayout in each onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * The layout inflated from getLayoutId(); getContentView() returns it, so it is the view the
     * scale animations act on.
     */
    ViewGroup container;
    /**
     * Built in the first onCreateView and kept for the fragment's lifetime, so later view
     * creations reuse the same tree and its state.
     */
    protected FrameLayout rootLayout;
    /**
     * Refreshed from getDialog() in every onStart.
     */
    protected Dialog dialog;
    /**
     * When true, a tap on the backdrop around the content calls dismiss(); subclasses clear it to
     * keep the dialog open on outside taps.
     */
    protected boolean dismissOnClick = true;
    /**
     * Held so dismiss() can tell whether an exit is already running and can cancel either
     * animation; each is nulled when cancelled.
     */
    protected ObjectAnimator fadeInAnimator, fadeOutAnimator;
    protected AnimatorSet scaleInAnimatorSet, scaleOutAnimatorSet;
    /**
     * Set in onAttach and cleared in onDestroyView; onCreateDialog, onCreateView and getWidth read
     * it, so they need the fragment attached.
     */
    protected FragmentActivity activity;
    /**
     * Created lazily by addReqDisposable.
     */
    CompositeDisposable compositeDisposable;
    private DismissListener dismissListener;

    /**
     * Returns this so the call can be chained before show().
     */
    public BaseFragmentDialog setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public abstract int getLayoutId();

    /**
     * Creates the container on first use, so a dialog that never registers a request holds none;
     * every added disposable is disposed by clear() when the view is destroyed.
     */
    public void addReqDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }


    /**
     * CompositeDisposable.clear() disposes the members but leaves the container usable, so
     * requests added after a later onCreateView are still tracked.
     */
    public void clear() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }


    public boolean isFitsSystemWindows() {
        return fitsSystemWindows;
    }

    /**
     * Read only while the root tree is first built, so it must be set before the first
     * onCreateView to take effect.
     */
    public boolean fitsSystemWindows = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the activity captured in onAttach.
        BlurDialog dialog = new BlurDialog(activity);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // The window is made transparent and full-screen so that rootLayout's backdrop and
        // positioning, not the window, decide what the user sees.
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = getGravity();
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // getDimAmount() also decides in onCreateView whether the backdrop is tinted.
        windowParams.dimAmount = getDimAmount();
        window.setAttributes(windowParams);
        // Outside touches are left to the backdrop view, whose handler honours dismissOnClick.
        dialog.setCanceledOnTouchOutside(false);
        // Runs on every onStart, so the entrance animation replays whenever the fragment is
        // started again.
        showView(rootLayout);
    }

    /**
     * Content width used for the layout params built in onCreateView; defaults to the full screen
     * width.
     */
    public int getWidth() {
        return DisplayUtils.getScreenWidth(activity);
    }

    /**
     * Applied as the window's dimAmount; with the default 1, onCreateView also paints the
     * backdrop, while any other value leaves the backdrop transparent.
     */
    public float getDimAmount() {
        return 1;
    }

    /**
     * Only exact Gravity.TOP and Gravity.BOTTOM change the content's vertical placement in
     * onCreateView; any other value, including a combination such as Gravity.BOTTOM |
     * Gravity.CENTER_HORIZONTAL, centers it.
     */
    public int getGravity() {
        return Gravity.CENTER;
    }

    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Building only when rootLayout is null keeps the same views across view recreations.
        if (rootLayout == null) {
            rootLayout = new FrameLayout(activity);
            rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Runs before the backdrop layer is added, so any child a subclass adds here is drawn
            // beneath it.
            onPrepareRootView();

            if (isFitsSystemWindows()) {
                rootLayout.setFitsSystemWindows(true);
            }

            // Inflated without a parent, so the layout's own root params are replaced by the ones
            // built below; the layout root must be a ViewGroup for the cast to succeed.
            this.container = (ViewGroup) inflater.inflate(getLayoutId(), null);
            // Clickable content consumes its own taps, so touches on it never reach the backdrop
            // behind it and never dismiss.
            this.container.setClickable(true);
            RelativeLayout relativeLayout = new RelativeLayout(activity);
            relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getWidth(), getHeight());
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            if (getGravity() == Gravity.TOP) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            } else if (getGravity() == Gravity.BOTTOM) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            } else {
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            }
            TextView view = new TextView(activity);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dismissOnClick) {
                        dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Exact float comparison: only the default dim amount of 1 gets the 0xB2000000 tint.
            if (getDimAmount() == 1) {
                view.setBackgroundColor(0xB2000000); //默认半透明
            }
            relativeLayout.addView(view);
            relativeLayout.addView(this.container, layoutParams);
            rootLayout.addView(relativeLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Bound on every call because onDestroyView unbinds each time.
        unbinder = ButterKnife.bind(this, rootLayout);
        // A reused rootLayout may still be attached to the previous container, and a view can have
        // only one parent, so it is detached before being returned.
        final ViewGroup parent = (ViewGroup) rootLayout.getParent();
        if (parent != null) {
            parent.removeView(rootLayout);
        }
        return rootLayout;
    }

    /**
     * Hook called once, right after rootLayout is created and before its children are added.
     */
    protected void onPrepareRootView() {
    }

    @Override
    public void dismiss() {
        // A dismiss while the exit animation is still running is ignored. Otherwise any running
        // entrance animation is stopped before starting a new exit.
        if (fadeOutAnimator != null && fadeOutAnimator.isRunning()) {
            return;
        }
        cancelFadeIn();
        cancelFadeOut();
        // The fragment is removed only when the fade-out ends. The listener below is notified now,
        // before that removal. Without a view there is nothing to animate, so it is removed at once.
        if (rootLayout == null) {
            dismissSafely();
        } else {
            hideView(rootLayout);
        }
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    /**
     * Removes the fragment even after state is saved and prints rather than throws any exception,
     * so a late animation callback cannot crash the app.
     */
    public void dismissSafely() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Dropped with the view; onAttach sets it again on the next attach.
        activity = null;
        clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * Fades the root from transparent to opaque over 300 ms while the content scales up in
     * parallel.
     */
    protected void showView(View view) {
        if (view == null) {
            return;
        }
        fadeInAnimator = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        fadeInAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        fadeInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeInAnimator.setDuration(300);
        fadeInAnimator.start();
        // Scales getContentView(), not the root, so only the content grows while the backdrop just
        // fades.
        playScaleIn(getContentView());
    }

    public void hideView(View view) {
        if (view == null) {
            return;
        }
        // Fade and shrink run together for 300 ms.
        fadeOutAnimator = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
        fadeOutAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        fadeOutAnimator.setDuration(300);
        fadeOutAnimator.setInterpolator(new DecelerateInterpolator());
        fadeOutAnimator.start();
        // onAnimationEnd also fires after cancel(), so cancelling this animator through
        // cancelFadeOut removes the fragment too.
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    dismissSafely();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        playScaleOut(getContentView());
    }

    /**
     * Stops and forgets the entrance animations; nulling the fields lets later checks treat them
     * as absent.
     */
    protected void cancelFadeIn() {
        if (fadeInAnimator != null) {
            fadeInAnimator.cancel();
            fadeInAnimator = null;
        }
        cancelScaleIn();
    }

    protected void cancelFadeOut() {
        if (fadeOutAnimator != null) {
            fadeOutAnimator.cancel();
            fadeOutAnimator = null;
        }
        cancelScaleOut();
    }

    /**
     * Override to choose which view scales in and out; returning null skips scaling while the fade
     * still runs.
     */
    protected View getContentView() {
        return container;
    }

    /**
     * Grows the view from 15% to full size around its pivot, by default its centre, over 300 ms.
     */
    protected void playScaleIn(View view) {
        if (view == null) {
            return;
        }
        final ObjectAnimator scaleInXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.15f, 1f);
        final ObjectAnimator scaleInYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.15f, 1f);
        scaleInXAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleInYAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleInXAnimator.setDuration(300);
        scaleInYAnimator.setDuration(300);
        scaleInAnimatorSet = new AnimatorSet();
        scaleInAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleInAnimatorSet.play(scaleInXAnimator).with(scaleInYAnimator);
        scaleInAnimatorSet.start();
    }

    /**
     * Shrinks the view to nothing over 300 ms, alongside the fade-out whose end removes the
     * fragment.
     */
    protected void playScaleOut(View view) {
        if (view == null) {
            return;
        }
        final ObjectAnimator scaleOutXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f);
        final ObjectAnimator scaleOutYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f);
        scaleOutXAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleOutYAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleOutXAnimator.setDuration(300);
        scaleOutYAnimator.setDuration(300);
        scaleOutAnimatorSet = new AnimatorSet();
        scaleOutAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleOutAnimatorSet.play(scaleOutXAnimator).with(scaleOutYAnimator);
        scaleOutAnimatorSet.start();
    }

    protected void cancelScaleIn() {
        if (scaleInAnimatorSet != null) {
            scaleInAnimatorSet.cancel();
            scaleInAnimatorSet = null;
        }
    }

    protected void cancelScaleOut() {
        if (scaleOutAnimatorSet != null) {
            scaleOutAnimatorSet.cancel();
            scaleOutAnimatorSet = null;
        }
    }

    /**
     * 显示dialog
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Running pending transactions first makes isAdded() reflect queued adds. An instance
            // that is already added is removed synchronously and then added again, so calling show
            // twice re-adds it rather than failing. Errors are printed, not thrown.
            manager.executePendingTransactions();
            if (isAdded()) {
                manager.beginTransaction().remove(this).commitNowAllowingStateLoss();
            }
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Notified by dismiss() as soon as the exit starts, before the fragment is removed.
     */
    public interface DismissListener {
        void dismiss();
    }

    /**
     * This and the following overrides call super first and then report the event to the analytics
     * auto-track helper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
