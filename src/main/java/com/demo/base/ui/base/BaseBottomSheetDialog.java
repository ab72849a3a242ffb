/*
 * Base bottom sheet dialog whose onCreate builds the content from getLayoutId, or getLayoutView
 * when that is 0, binds ButterKnife, then shapes the window from overridable getters before
 * calling the subclass init and attaching bottomSheetCallback. Each getter has a neutral value, 0
 * or a dim of 1, that leaves the window default in place. dismiss disposes tracked requests and
 * unbinds views, and onStart binds them again, so one instance can be shown, dismissed and shown
 * again.
 */
package com.demo.base.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.demo.base.R;
import com.demo.base.utils.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseBottomSheetDialog extends BottomSheetDialog {
    protected Context mContext;
    protected Unbinder unbinder;
    private Window mWindow;
    public WindowManager.LayoutParams attributes;
    private CompositeDisposable disposables;
    private BottomSheetBehavior bottomSheetBehavior;//    也可以用 BottomSheetBehavior<FrameLayout> 去接收

    protected BaseBottomSheetDialog(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWindow = getWindow();
        // The no-title feature has to be requested before setContentView adds content.
        mWindow.requestFeature(Window.FEATURE_NO_TITLE);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        } else {
            // getLayoutView defaults to an empty FrameLayout.
            setContentView(getLayoutView());
        }
        unbinder = ButterKnife.bind(this);

        // 修改参数
        attributes = mWindow.getAttributes();
        attributes.gravity = getGravity();

        if (getAnimationId() != 0) {
            attributes.windowAnimations = getAnimationId();
        }
        if (getWidthDp() != 0) {
            attributes.width = ScreenUtils.dpToPx(getWidthDp());
        }
        // The peek height applies only when the design_bottom_sheet view is found; the call also
        // caches bottomSheetBehavior, which the next line relies on.
        if (getPeekHeight() != 0 && getBottomSheetBehavior() != null) {
            bottomSheetBehavior.setPeekHeight(getPeekHeight());
        }
        if (getMaxHeight() != 0) {
            // getMaxHeight is taken as pixels, and the width is forced to MATCH_PARENT, overriding
            // any getWidthDp width set above.
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getMaxHeight());
        }
        // A dim of exactly 1 cannot be requested here, since 1 means keep the default.
        if (getDimAmount() != 1) {
            attributes.dimAmount = getDimAmount();
        }

        mWindow.setAttributes(attributes);
        setCanceledOnTouchOutside(true);

        init(savedInstanceState);
        // Attaches whatever bottomSheetCallback holds at this point; assigning the field later
        // does not reach the behavior.
        attachBottomSheetCallback();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Views are bound again when the same instance is shown after a dismiss.
        if (unbinder == null) {
            // dismiss nulls unbinder, so a second show rebinds views here; on the first show
            // onCreate has already bound them.
            unbinder = ButterKnife.bind(this);
        }
    }

    protected View getLayoutView() {
        return new FrameLayout(mContext);
    }

    protected int getAnimationId() {
        return R.style.NewAnimScale;
    }

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState);


    // 基类中一定需要被清理的依赖 Dialog 的数据,不同 Dialog 重写需要手动清理的
    // 数据进行补充
    @Override
    public void dismiss() {
        clear();
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (Exception e) {
                e.printStackTrace();
            }
            unbinder = null;
        }
        super.dismiss();
    }

    public void clear() {
        // 清理网络请求
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }


    /**
     * 获取BottomSheetBehavior
     */
    private BottomSheetBehavior getBottomSheetBehavior() {
        // The behavior is looked up once and cached; null is returned without caching while the
        // sheet view is missing.
        if (bottomSheetBehavior != null) {
            return bottomSheetBehavior;
        }
        // 先获取DesignBottomSheet
        View bottomSheet = mWindow.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return null;
        }
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        return bottomSheetBehavior;
    }

    private void attachBottomSheetCallback() {
        if (getBottomSheetBehavior() != null) {
            bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        }
    }

    BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;

    /**
     * 设置高度
     */
    protected int getMaxHeight() {
        return 0;
    }

    protected int getPeekHeight() {
        return 0;
    }

    protected float getWidthDp() {
        return 0;
    }

    protected float getDimAmount() {
        return 1;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }
}
