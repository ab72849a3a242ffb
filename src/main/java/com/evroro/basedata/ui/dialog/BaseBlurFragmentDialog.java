/*
 * Full-screen dialog fragment that wraps a subclass layout over a dimmed backdrop and animates it
 * in and out. onAttach keeps the activity, onCreateView builds the wrapper once and reuses it, and
 * onStart stretches the window over the screen and plays the fade and scale-in. dismiss does not
 * close at once. It cancels running animations and starts a 300 ms fade and shrink, and when the
 * fade ends it removes the fragment with dismissAllowingStateLoss. Lifecycle callbacks are also
 * reported to an analytics fragment tracker.
 */
package com.evroro.basedata.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.demo.base.utils.DisplayUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public abstract class BaseBlurFragmentDialog extends DialogFragment {
    /**
     * Root returned from onCreateView; it is kept across view recreation, so the whole tree is
     * built only once.
     */
    protected FrameLayout rootLayout;
    /**
     * Inflated subclass layout; the scale animations run on it while the fades run on rootLayout.
     */
    ViewGroup contentView;
    /**
     * Activity
     */
    protected FragmentActivity activity;
    /**
     * Set in onStart from getDialog, so it is null before the first start.
     */
    protected Dialog dialog;
    Unbinder unbinder;
    private OnDismissListener dismissListener;
    /**
     * The running animators are kept in fields so dismiss can cancel them; each field is nulled
     * once cancelled.
     */
    protected ObjectAnimator alphaInAnimator;
    protected ObjectAnimator alphaOutAnimator;
    protected AnimatorSet scaleInAnimatorSet;
    protected AnimatorSet scaleOutAnimatorSet;
    /**
     * Read when the dim backdrop is tapped; false keeps the dialog open on outside taps.
     */
    protected boolean dismissOnTouchOutside = true;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // activity comes from onAttach, which the fragment lifecycle runs before onCreateDialog.
        return new BlurDialog(activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
        Window window = dialog.getWindow();
        // A ColorDrawable with no color is transparent, so only the backdrop built in onCreateView
        // shows the dim color.
        window.setBackgroundDrawable(new ColorDrawable());
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = getGravity();
        // The window fills the screen so the backdrop can catch taps anywhere. The content size
        // comes from getWidth and getHeight instead.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // Outside taps are handled by the backdrop view, so the window's own
        // cancel-on-outside-touch is turned off.
        dialog.setCanceledOnTouchOutside(false);
        // This runs on every onStart, so the fade and scale-in replay each time the fragment
        // starts again.
        playEnterAnimation(rootLayout);
    }

    /**
     * @return layout id
     */
    public abstract int getLayoutId();

    /**
     * Also used in onCreateView to place the content; only exactly TOP or BOTTOM moves it from the
     * center.
     */
    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 宽
     *
     * @return int
     */
    public int getWidth() {
        // By default the content is as wide as the screen, read from the attached activity.
        return DisplayUtils.getScreenWidth(activity);
    }

    /**
     * 高
     *
     * @return int
     */
    protected int getHeight() {
        // By default the content height wraps the inflated layout.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a FragmentActivity.
        activity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built only when missing; later calls reuse the same tree.
        if (rootLayout == null) {
            // 返回的布局文件的先决条件，父布局为FrameLayout，大小是要包含半透明的布局以实现背景和关闭逻辑
            rootLayout = new FrameLayout(activity);
            rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Hook called before the content layout is inflated
            onBeforeContentInflate();
            // Inflated with no parent, so the layout's root size attributes are dropped and
            // contentParams decide the size.
            contentView = (ViewGroup) inflater.inflate(getLayoutId(), null);
            contentView.setClickable(true); // Prevent parent view receive click event

            // Backdrop and content share a RelativeLayout so the content can be placed by rules
            // over the full-size backdrop.
            RelativeLayout transparentRelativeLayout = new RelativeLayout(activity);
            transparentRelativeLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                    getWidth(),
                    getHeight());
            contentParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Exact comparison: Gravity.TOP aligns to the top and Gravity.BOTTOM to the bottom.
            // Anything else, such as TOP|CENTER_HORIZONTAL or the default CENTER, centers the
            // content.
            if (getGravity() == Gravity.TOP) {
                contentParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            } else if (getGravity() == Gravity.BOTTOM) {
                contentParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            } else {
                contentParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            }
            TextView dismissView = new TextView(activity);
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on the content never reach this view because contentView is clickable,
                    // so only the dim area can dismiss.
                    if (dismissOnTouchOutside) {
                        dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            dismissView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // ARGB color with alpha 0xB2 (178 of 255), black at about 70% opacity.
            dismissView.setBackgroundColor(0xB2000000);// 半透明效果
            // Added first, so it lies under the content.
            transparentRelativeLayout.addView(dismissView);
            transparentRelativeLayout.addView(contentView, contentParams);
            /**
             * 添加半透明布局
             */
            rootLayout.addView(
                    transparentRelativeLayout,
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
            );
        }
        // Binds subclass fields on every view creation; onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, rootLayout);
        /**
         * 判断父布局是否为空，如果不为空，清空父布局
         */
        ViewGroup parent = (ViewGroup) rootLayout.getParent();
        // A reused rootLayout may still be attached to an old container. A view that has a parent
        // cannot be added again, so it is detached first.
        if (parent != null) {
            parent.removeView(rootLayout);
        }
        return rootLayout;
    }

    @Override
    public void dismiss() {
        // Cancelling stops a half-done fade-in from fighting the fade-out. Cancelling a running
        // fade-out also fires its end listener, so a second dismiss removes the fragment at once.
        cancelEnterAnimations();
        cancelExitAnimations();
        playExitAnimation(rootLayout);
        // The listener hears about the dismiss as soon as the exit starts, not after the fragment
        // is removed.
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    public void dismissSafely() {
        try {
            // Allowing state loss avoids the exception thrown when dismissing after the host has
            // saved its state; any other exception is only printed.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the activity reference while no view exists; onAttach sets it again.
        activity = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * Called once, when rootLayout is first built, just before the subclass layout is inflated.
     */
    protected void onBeforeContentInflate() {

    }

    protected void playEnterAnimation(View enterView) {
        if (enterView == null) {
            return;
        }
        // Fades the whole root, backdrop included, from invisible to opaque over 300 ms while
        // scaleIn grows the content.
        alphaInAnimator = ObjectAnimator.ofFloat(enterView, "alpha", 0.0F, 1F);
        alphaInAnimator.setRepeatMode(ValueAnimator.REVERSE);
        alphaInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaInAnimator.setDuration(300);
        alphaInAnimator.start();
        scaleIn(getContentView());
    }

    public void playExitAnimation(View enterView) {
        if (enterView == null) {
            return;
        }
        alphaOutAnimator = ObjectAnimator.ofFloat(enterView, "alpha", 1F, 0.0F);
        alphaOutAnimator.setRepeatMode(ValueAnimator.REVERSE);
        alphaOutAnimator.setDuration(300);
        alphaOutAnimator.setInterpolator(new DecelerateInterpolator());
        alphaOutAnimator.start();
        // When the fade ends, whether it finished or was cancelled, the fragment is actually
        // removed.
        alphaOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                try {
                    dismissSafely();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        scaleOut(getContentView());
    }

    /**
     * Each cancel clears its field, so calling it again does nothing.
     */
    protected void cancelEnterAnimations() {
        if (alphaInAnimator != null) {
            alphaInAnimator.cancel();
            alphaInAnimator = null;
        }
        cancelScaleIn();
    }

    protected void cancelExitAnimations() {
        if (alphaOutAnimator != null) {
            alphaOutAnimator.cancel();
            alphaOutAnimator = null;
        }
        cancelScaleOut();
    }

    /**
     * Target of the scale animations; a subclass can override it to scale a different view.
     */
    protected View getContentView() {
        return contentView;
    }

    protected void scaleIn(View target) {
        if (target == null) {
            return;
        }
        // The content grows from 15% to full size on both axes together over 300 ms.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 0.15F, 1F);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.15F, 1F);

        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);

        scaleX.setDuration(300);
        scaleY.setDuration(300);

        scaleInAnimatorSet = new AnimatorSet();
        scaleInAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleInAnimatorSet.play(scaleX).with(scaleY);
        scaleInAnimatorSet.start();
    }

    protected void scaleOut(View target) {
        if (target == null) {
            return;
        }
        // Shrinks the content to zero over the same 300 ms as the fade-out, so both end together.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 1F, 0.0F);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 1F, 0.0F);

        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);

        scaleX.setDuration(300);
        scaleY.setDuration(300);

        scaleOutAnimatorSet = new AnimatorSet();
        scaleOutAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleOutAnimatorSet.play(scaleX).with(scaleY);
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
     * Callback that dismiss invokes when the exit animation starts.
     */
    public interface OnDismissListener {
        void dismiss();
    }

    /**
     * 神策
     */

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Every callback below calls super first and then reports the event to the analytics
        // tracker.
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
