/*
 * Base bottom sheet fragment that inflates its layout once per view lifetime, binds ButterKnife
 * and calls the subclass init in onCreateView, then in onStart expands the sheet, makes it
 * non-hideable and shapes the dialog window from overridable getters. onDestroyView unbinds and
 * drops rootView, so the next view creation inflates, binds and inits again. The pause, resume,
 * hidden, visible-hint and view-created callbacks are forwarded to the SensorsData fragment
 * tracker.
 */
package com.demo.base.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.demo.base.R;
import com.demo.base.utils.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public View rootView;
    public FragmentActivity hostActivity = null;
    public BottomSheetDialog bottomSheetDialog;
    protected BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    private Unbinder unBind;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.blackDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated again for each new view after the old one is destroyed.
        // Binding and init run each time.
        if (rootView == null) {
            // With a null root, layout_ attributes on the layout's root element are not applied.
            rootView = inflater.inflate(getLayoutId(), null);
        }
        unBind = ButterKnife.bind(this, rootView);
        init();
        // A rootView still attached to an old parent would make the framework's addView throw, so
        // it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart shows the dialog, so its sheet view exists by now; this runs on every
        // start and resets the sheet to expanded each time.
        setupBottomSheet();
    }

    private void setupBottomSheet() {
        bottomSheetDialog = (BottomSheetDialog) getDialog();
        FrameLayout bottomSheet = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            if (getFixedHeight() > 0) {
                // getFixedHeight is in pixels and only values above 0 apply; the params are
                // changed in place.
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                layoutParams.height = getFixedHeight();
            }

            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Expanded and not hideable, so a drag cannot hide the sheet.
            bottomSheetBehavior.setHideable(false);
        }

        Window window = bottomSheetDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = getGravity();

        if (getAnimationId() != 0) {
            attributes.windowAnimations = getAnimationId();
        }
        if (getWidthDp() != 0) {
            attributes.width = ScreenUtils.dpToPx(getWidthDp());
        }
        // 0 keeps the window's own height; other values go through ScreenUtils.heightRateToPx.
        if (getHeightRate() != 0) {
            attributes.height = ScreenUtils.heightRateToPx(getHeightRate());
        }
        // As in the width and height checks, a neutral value, here 1, keeps the window default.
        if (getDimAmount() != 1) {
            attributes.dimAmount = getDimAmount();
        }

        window.setAttributes(attributes);
    }

    protected int getAnimationId() {
        return R.style.AnimBottom2;
    }

    /**
     * 宽度  dp  默认match
     */
    protected float getWidthDp() {
        return 0;
    }

    protected int getFixedHeight() {
        return 0;
    }

    /**
     * 避免透明的
     */
    protected float getDimAmount() {
        return 1f;
    }

    /**
     * 高度  0.0-1.0 对应 0%到100%  默认 比较特殊 高度为包裹
     */
    protected float getHeightRate() {
        return 0;
    }

    /**
     * gravity
     */
    protected abstract int getGravity();

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    public void onDestroyView() {
        // Unbind failures are ignored so view teardown continues.
        if (unBind != null) {
            try {
                unBind.unbind();
            } catch (Exception e) {
            }
        }
        // Empties the root view before the reference is dropped.
        if (getView() instanceof ViewGroup) {
            ((ViewGroup) getView()).removeAllViews();
        }
        rootView = null;
        // hostActivity is cleared along with the view.
        hostActivity = null;
        super.onDestroyView();
    }

    /**
     * Each lifecycle override below calls super first, then reports the same event to
     * FragmentTrackHelper.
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
