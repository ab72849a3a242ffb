// Stand-in for XPopup (com.lxj.xpopup, popup views shown over the activity; not served): core.BasePopupView.
// A popup is a full-window layer added to the activity's decor view: a shadow (optional) and, in it, the content
// container holding the layout of getImplLayoutId(). Lifecycle as the subclasses expect it: on the first show
// initPopupContent() then onCreate(); each show beforeShow(), the content animation, onShow(), doAfterShow();
// each dismiss beforeDismiss(), the animation, removal, onDismiss(), the callback, doAfterDismiss().
// A touch outside the content and the back key dismiss it unless the Builder turned that off.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    /** Resumed while shown, created when dismissed, destroyed by destroy(); views in the popup observe it. */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public PopupInfo popupInfo = new PopupInfo();
    protected PopupStatus popupStatus = PopupStatus.Dismiss;
    protected PopupAnimator popupContentAnimator;
    /** child 0: holds the implementation layout, sized by getMaxWidth()/getPopupWidth()... */
    protected final FrameLayout contentContainer;
    private View implView;
    private boolean created;
    private final List<Runnable> afterDismiss = new ArrayList<>();
    private final Runnable showDone = this::onShowDone;
    private final Runnable dismissDone = this::finishDismiss;
    private final Runnable delayedDismiss = this::dismiss;
    /** The main-thread handler popups post their own work to. */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    /** What follows a dismiss; a subclass overriding doAfterDismiss posts it again. Here finishDismiss has done
     *  that work already, so it has nothing left to do. */
    protected final Runnable doAfterDismissTask = () -> {
    };

    public BasePopupView(Context context) {
        super(context);
        contentContainer = new SizedFrame(context);
        addView(contentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    // ---- what subclasses override ----

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** Inflates the implementation layout into the content container. */
    protected void initPopupContent() {
        if (implView == null && getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, false);
            contentContainer.addView(implView);
        }
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void doAfterShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void doAfterDismiss() {
    }

    protected void onKeyboardHeightChange(int height) {
    }

    /** true: the back press is handled by the popup and does not dismiss it. */
    protected boolean onBackPressed() {
        return false;
    }

    /** Layout params of the content container inside the popup layer. */
    protected LayoutParams getContentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Called after each layout: attached popups move their content next to the anchor view here. */
    protected void positionContent() {
    }

    // ---- state ----

    /** The activity this popup shows in (from its context), or null. */
    public Activity getActivity() {
        return activityOf(getContext());
    }

    public int getAnimationDuration() {
        return 300;
    }

    public View getPopupContentView() {
        return contentContainer;
    }

    public View getPopupImplView() {
        return implView;
    }

    public PopupStatus getPopupStatus() {
        return popupStatus;
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    // ---- show / dismiss ----

    public BasePopupView show() {
        if (popupStatus != PopupStatus.Dismiss) return this;
        Activity activity = activityOf(getContext());
        if (activity == null || activity.getWindow() == null) {
            Log.w("XPopup", "a popup needs an Activity context: " + getContext());
            return this;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        popupStatus = PopupStatus.Showing;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? popupInfo.shadowBgColor : 0);
        contentContainer.clearAnimation();
        // in the window first, as XPopup does: what onCreate() adds (a fragment into a container of the popup) finds it
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            contentContainer.setLayoutParams(getContentLayoutParams());
            initPopupContent();
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        beforeShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        requestFocus();
        popupContentAnimator = getPopupAnimator();
        if (popupContentAnimator != null) {
            if (popupContentAnimator.targetView == null) popupContentAnimator.targetView = contentContainer;
            popupContentAnimator.initAnimator();
            popupContentAnimator.animateShow();
        } else {
            contentContainer.setAlpha(1f);
            contentContainer.setScaleX(1f);
            contentContainer.setScaleY(1f);
            contentContainer.setTranslationY(0f);
        }
        postDelayed(showDone, getAnimationDuration());
        return this;
    }

    private void onShowDone() {
        if (popupStatus != PopupStatus.Showing) return;
        popupStatus = PopupStatus.Show;
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        doAfterShow();
        if (popupInfo.autoOpenSoftInput) {
            EditText edit = firstEditText(contentContainer);
            if (edit != null) KeyboardUtils.showSoftInput(edit);
        }
    }

    public void dismiss() {
        removeCallbacks(delayedDismiss);
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) return;
        removeCallbacks(showDone);
        popupStatus = PopupStatus.Dismissing;
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        if (popupContentAnimator != null) popupContentAnimator.animateDismiss();
        postDelayed(dismissDone, getAnimationDuration());
    }

    /** Hides the soft keyboard first, then dismisses. */
    public void smartDismiss() {
        KeyboardUtils.hideSoftInput(this);
        dismiss();
    }

    public void delayDismiss(long delay) {
        if (delay <= 0) dismiss();
        else postDelayed(delayedDismiss, delay);
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        if (runnable != null) afterDismiss.add(runnable);
        delayDismiss(delay);
    }

    public void dismissWith(Runnable runnable) {
        if (runnable != null) afterDismiss.add(runnable);
        dismiss();
    }

    public void toggle() {
        if (isDismiss()) show();
        else dismiss();
    }

    /** Removes the popup from its window at once, without animation or callbacks. */
    public void destroy() {
        removeCallbacks(showDone);
        removeCallbacks(dismissDone);
        removeCallbacks(delayedDismiss);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        popupStatus = PopupStatus.Dismiss;
        afterDismiss.clear();
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    private void finishDismiss() {
        if (popupStatus != PopupStatus.Dismissing) return;
        KeyboardUtils.hideSoftInput(this);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        contentContainer.clearAnimation();
        popupStatus = PopupStatus.Dismiss;
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
        onDismiss();
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.onDismiss(this);
        doAfterDismiss();
        List<Runnable> runs = new ArrayList<>(afterDismiss);
        afterDismiss.clear();
        for (Runnable run : runs) run.run();
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    // ---- input ----

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                boolean handled = onBackPressed()
                        || (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this));
                if (!handled && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect content = new Rect();
            contentContainer.getHitRect(content);
            if (!content.contains((int) event.getX(), (int) event.getY())
                    && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        positionContent();
    }

    // ---- helpers ----

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The content container: applies the popup's fixed and maximum sizes when measured. */
    private final class SizedFrame extends FrameLayout {
        SizedFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                    limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
        }

        private int limit(int spec, int fixed, int max) {
            if (fixed > 0) return MeasureSpec.makeMeasureSpec(fixed, MeasureSpec.EXACTLY);
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
