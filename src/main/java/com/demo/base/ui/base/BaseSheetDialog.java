/*
 * Base bottom-sheet dialog: subclasses supply a layout id (or fall back to a built view) and an
 * init step, while overridable hooks size, place, animate and dim the window during onCreate.
 * ButterKnife binds views in onCreate; dismiss unbinds and nulls the unbinder so onStart binds
 * again when the same instance is reshown. Both show and dismiss skip the call when the hosting
 * Activity is finishing and print, rather than throw, any exception.
 */
package com.demo.base.ui.base;

import android.app.Activity;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseSheetDialog extends BottomSheetDialog {

    /**
     * 布局的资源Id
     */
    protected abstract int getLayoutId();

    protected Context mContext;

    protected Unbinder unbinder;

    private CompositeDisposable disposables;

    protected abstract void init(Bundle savedInstanceState);

    public WindowManager.LayoutParams attributes;

    public FrameLayout mFrameLayout;

    protected BaseSheetDialog(Context context) {
        super(context);
        mContext = context;
    }

    //设置dialog阴影
    protected float getDimAmount() {
        // Returning exactly 1f leaves the window's own dimAmount untouched; any other value
        // overrides it.
        return 1f;
    }

    //设置Dialog对齐方式
    protected int getGravity() {
        return Gravity.CENTER;
    }

    //设置Dialog 宽
    protected int getWidth() {
        // 0 keeps the window's default width; it is used only when getWidthRate returns 0f.
        return 0;
    }

    /**
     * A fraction of screen width; when nonzero it wins over getWidth.
     */
    protected float getWidthRate() {
        return 0f;
    }

    //设置Dialog 高
    protected int getHeight() {
        return 0;
    }

    /**
     * When nonzero, height becomes (int)(screen height × rate), e.g. 2000 × 0.5 = 1000 px, and
     * getHeight is ignored.
     */
    protected float getHeightRate() {
        return 0f;
    }

    /**
     * Used only when getLayoutId returns 0; it also keeps the created container in mFrameLayout
     * for subclasses.
     */
    protected View getLayoutView() {
        mFrameLayout = new FrameLayout(mContext);
        return mFrameLayout;
    }

    /**
     * Returning 0 keeps the window's default animation.
     */
    protected int getAnimationId() {
        return R.style.NewAnimScale;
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
        // Window features must be requested before content is set, so this precedes
        // setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }else{
            setContentView(getLayoutView());
        }
        // Binding happens after the content view exists so the bound views can be found.
        unbinder = ButterKnife.bind(this);
        attributes = window.getAttributes();
        attributes.gravity = getGravity();
        if (getAnimationId() != 0) {
            attributes.windowAnimations = getAnimationId();
        }
        if (getWidthRate() != 0f) {
            attributes.width = ScreenUtils.getScreenWidth(getWidthRate());
        } else if (getWidth() != 0) {
            attributes.width = getWidth();
        }
        if (getHeightRate() != 0f) {
            attributes.height = (int) (ScreenUtils.getScreenHeight(mContext) * getHeightRate());
        } else if (getHeight() != 0) {
            attributes.height = getHeight();
        }
        if (getDimAmount() != 1f) {
            attributes.dimAmount = getDimAmount();
        }
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        init(savedInstanceState);
        // Runs after init; if the layout has no top_header view, the lookup yields null and
        // nothing changes.
        updateToolbarTopMargin(findViewById(R.id.top_header));
    }

    public void updateToolbarTopMargin(View ivTopBar) {
        if (ivTopBar == null) return;
        ViewGroup.LayoutParams paramBar = ivTopBar.getLayoutParams();
        if (paramBar == null) return;
        // Only margin-capable params get the status-bar top margin; others are left as they are.
        if (paramBar instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) paramBar;
            layoutParams.topMargin = ScreenUtils.getStatusBarHeight();
        }
    }

    @Override
    public void show() {
        try {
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
        // Unbinding and nulling happen even when the finishing check below skips super.dismiss.
        clear();
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (Exception e) {
                e.printStackTrace();
            }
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

    public void clear() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }

    /**
     * Defaults to true; subclasses override it to keep the dialog open on outside touches.
     */
    public boolean canceledOnTouchOutside() {
        return true;
    }

}
