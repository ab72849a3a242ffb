/*
 * Base for dialogs whose subclasses supply a layout, or fall back to a bare FrameLayout, and tune
 * placement through overridable hooks. onCreate sets the content and binds ButterKnife views. It
 * then copies gravity, animation, size and dim from the hooks into the window attributes, calls
 * the subclass init, and pushes a top_header view below the status bar. Every dismiss clears the
 * Rx work registered through addReqDisposable and unbinds the views; onStart binds them again when
 * the same instance is shown later. When the context is a finishing Activity, show returns without
 * showing and dismiss skips the window dismiss; both print and swallow exceptions from the window
 * calls.
 */
package com.demo.base.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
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
import com.demo.base.ui.base.dialog.DialogWarpListener;
import com.demo.base.utils.ActivityStack;
import com.demo.base.utils.DisplayUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.jessyan.autosize.AutoSize;

public abstract class BaseDialog extends Dialog implements DialogWarpListener {
    protected Context mContext;
    protected Unbinder unbinder;
    /**
     * Live window attributes captured in onCreate; null until the dialog is first created.
     */
    public WindowManager.LayoutParams attributes;
    /**
     * Set only when getLayoutId returns 0 and the default getLayoutView builds the root.
     */
    public FrameLayout mFrameLayout;
    /**
     * Created lazily by addReqDisposable; stays null for dialogs that never register work.
     */
    private CompositeDisposable disposables;


    public BaseDialog(Context context) {
        this(context, R.style.blackDialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Views are bound again when the same instance is shown after a dismiss.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The feature must be requested before setContentView, because the window rejects feature
        // requests once content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // A layout id of 0 selects the view-based path, where the root comes from getLayoutView
        // instead of a layout resource.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        } else {
            setContentView(getLayoutView());
        }
        // Binding after setContentView lets ButterKnife find the inflated views; the first onStart
        // then sees a non-null unbinder and does not bind twice.
        unbinder = ButterKnife.bind(this);
        attributes = window.getAttributes();

        //基本属性设置
        attributes.gravity = getGravity();
        if (getAnimationId() != 0) {
            attributes.windowAnimations = getAnimationId();
        }

        //若子类的宽高属性以屏幕宽高的百分比设置的，则以百分比的值为设置，否则以宽高的值为主
        if (getWidthRate() != 0) {
            attributes.width = DisplayUtils.percentOfScreenWidth(getWidthRate());
        } else if (getWidth() != 0) {
            attributes.width = getWidth();
        }
        // The height rate is multiplied by the real screen height and truncated, e.g. 0.5 on a
        // 2340 px screen gives 1170 px; with both height hooks at 0 the theme's height stays.
        if (getHeightRate() != 0) {
            attributes.height = (int) ((float) DisplayUtils.getRealScreenHeight(mContext) * getHeightRate());
        } else if (getHeight() != 0) {
            attributes.height = getHeight();
        }
        // Only a value other than 1 overrides the dim, so returning exactly 1 leaves the window's
        // existing dimAmount in place.
        if (getDimAmount() != 1) {
            attributes.dimAmount = getDimAmount();
        }
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        init(savedInstanceState);
        // Runs after init, so a top_header present by then gets its top margin set to the status
        // bar height.
        updateToolbarTopMargin(findViewById(R.id.top_header));
    }

    /**
     * 关闭虚拟导航透明遮住系统导航
     */
    protected void fullScreen() {
        // The listener reapplies the hiding flags whenever system UI visibility changes; from API
        // 19 it uses sticky immersive mode, and below that the low-profile set.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View
                .OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOptions;
                if (Build.VERSION.SDK_INT >= 19) {
                    uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                } else {
                    uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hide navigation bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN; // Hide status bar
                }
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });
        // The first flags use non-sticky immersive mode, which the listener replaces with its own
        // set on the first visibility change.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    /**
     * Only margin-based layout params are changed; a null view or any other param type is left
     * alone.
     */
    public void updateToolbarTopMargin(View top) {
        if (top == null)
            return;
        ViewGroup.LayoutParams layoutParams = top.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams ps = (ViewGroup.MarginLayoutParams) layoutParams;
            ps.topMargin = DisplayUtils.getStatusBarHeight();
        }
    }

    /**
     * 提供布局
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 获取根布局FrameLayout
     *
     * @return
     */
    protected View getLayoutView() {
        mFrameLayout = new FrameLayout(mContext);
        return mFrameLayout;
    }

    /**
     * 重写以实现相应的动画特效，返回0表示不启用动画
     *
     * @return
     */
    protected int getAnimationId() {
        return R.style.NewAnimScale;
    }

    /**
     * 提供dialog显示的位置
     *
     * @return
     */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 获取宽度，当宽度的百分比（getWidthRate）不为0时，忽略该值
     *
     * @return
     */
    protected int getWidth() {
        return 0;
    }

    /**
     * 获取高度，当高度百分比（getHeightRate）不为0时，忽略该值
     *
     * @return
     */
    protected int getHeight() {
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
    public void show() {
        // AutoSize density is recomputed against the top activity from ActivityStack before
        // showing; with no current activity this step is skipped.
        if (ActivityStack.getCurrentActivity() != null) {
            AutoSize.autoConvertDensityOfGlobal(ActivityStack.getCurrentActivity());
        }
        try {
            // A finishing host activity makes show return without showing; any exception from
            // super.show is printed and swallowed, so callers never see a failure.
            if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
                return;
            }
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Registered Rx work is cleared before views are unbound, and this runs even when the host
        // is finishing and super.dismiss is skipped.
        clear();
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Resetting to null is what lets onStart bind again if this instance is shown later.
            unbinder = null;
        }
        try {
            if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
                return;
            }
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The container is created on first use; clear keeps it, so the same dialog can register work
     * again after a dismiss.
     */
    public void addReqDisposable(Disposable d) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(d);
    }

    public void clear() {
        if (disposables != null) {
            // CompositeDisposable.clear disposes each member but leaves the container usable for
            // later additions.
            if (!disposables.isDisposed()) {
                disposables.clear();
            }
        }
    }

    /**
     * 初始化相关视图
     *
     * @param savedInstanceState
     */
    protected abstract void init(Bundle savedInstanceState);

    @Override
    public void onDialogWarpDestroy() {
        // Routes the listener callback through dismiss so the usual disposable and binding cleanup
        // runs.
        this.dismiss();
    }

    public boolean canceledOnTouchOutside() {
        // Read once in onCreate, so a value that changes after creation does not affect the
        // dialog.
        return true;
    }
}
