/*
 * Base screen that fixes a common setup order in onCreate: status bar and portrait lock first,
 * registration with ActivityStack, content from getLayoutView or getLayoutId, ButterKnife binding,
 * toolbar wiring in updateDefView, then the initForSave and initAllWidget hooks for subclasses.
 * Between onResume and onPause hasShow is true, and onResume re-applies AutoSize density unless
 * isXJActivity returns true. Network disposables and the wait dialog are created lazily and
 * released at stop or destroy, where onDestroy also leaves ActivityStack and unbinds views. The
 * remaining helpers set toolbar text and status bar looks, and read intent extras that are stored
 * as strings.
 */
package com.demo.base.ui.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.demo.base.statusbar.StatusBarStyle;
import com.demo.base.utils.ActivityStack;
import com.demo.base.utils.LogUtils;
import com.demo.base.utils.ScreenUtils;
import com.demo.base.utils.StatusBarUtils2;
import com.demo.base.utils.TextViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.basedata.R;
import com.evroro.basedata.user.UserInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

public class BaseActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate; bActivity is cleared in onDestroy while THIS keeps its reference.
     */
    protected BaseActivity bActivity;
    protected BaseActivity THIS;
    /**
     * hasShow stays false when isXJActivity returns true, since onResume returns before setting
     * it.
     */
    protected boolean hasShow;
    protected Unbinder mUnbind;
    /**
     * Created on the first addReqDisposable and emptied by clear in onDestroy.
     */
    private CompositeDisposable disposables;
    /**
     * Created once by showDialog and reused; onStop and onDestroy dismiss it.
     */
    protected NetRequestWaitDialog dialog;
    /**
     * Filled by updateDefView; null when the layout has no tv_center or tv_right, which is why
     * every setter below checks for null.
     */
    protected TextView mTvCentre;
    protected TextView mTvRight;

    @Override
    protected void onDestroy() {
        ActivityStack.removeActivity(this);
        bActivity = null;
        clear();
        dissmissDialog();
        unbind();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isXJActivity()) {
            return;
        }
        hasShow = true;
        // Runs on every resume, not just after creation, so the density is set again each time the
        // screen returns.
        AutoSize.autoConvertDensityOfGlobal(this); //如果没有自定义需求用这个方法
        if (!UserInfo.getInstance().isLogin()) {
            //未登录
        }
    }

    // 分屏问题
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        if (isInMultiWindowMode) {
            // 进入分屏模式
            ToastUtils.showShort("在分屏模式下可能无法正常运行");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        hasShow = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags and the orientation request are applied before any content is set.
        systemUi();
        THIS = this;
        bActivity = this;
        ActivityStack.addActivity(this);
        // A non-null getLayoutView wins; getLayoutId is used only when it is non-zero, so a
        // subclass overriding neither gets no content view.
        View view = getLayoutView();
        if(view != null){
            setContentView(view);
        }else {
            if (getLayoutId() != 0) {
                setContentView(getLayoutId());
            }
        }

        // Binding must follow setContentView because ButterKnife looks views up in the content
        // just set.
        if (needButterKnife()) {
            mUnbind = ButterKnife.bind(this);
        }
        // updateDefView also searches the content, and initForSave gets a null savedInstanceState
        // on a first launch.
        updateDefView();
        initForSave(savedInstanceState);
        initAllWidget();
    }

    public void systemUi() {
        // This replaces all system UI flags with the light status bar flag alone; fullScreen then
        // applies the BLACK_SYSTEM_BAR style.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullScreen(StatusBarStyle.BLACK_SYSTEM_BAR);
    }
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 rejects a fixed orientation from a translucent or floating activity with an
        // exception, so on that release the request is dropped and only logged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            LogUtils.printLog("方向判断","这个activity是透明的" + getClass().getName());
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    private boolean isTranslucentOrFloating(){
        boolean isTranslucentOrFloating = false;
        TypedArray ta = null;
        try {
            // Reads the hidden Window styleable array and calls the hidden static
            // ActivityInfo.isTranslucentOrFloating by reflection; any failure leaves the result
            // false, so the orientation is then applied.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean)m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Once obtained, the TypedArray is recycled even when the invoke fails.
            if (ta != null) {
                ta.recycle();
            }
        }
        return isTranslucentOrFloating;
    }

    @Override
    public Resources getResources() {
        // Each call on the main thread adjusts the density of the underlying resources to the
        // AutoSize design width; the boolean is true in portrait, e.g. 1080 wide by 2340 high
        // gives true. Off the main thread, or on any exception, the resources are returned without
        // that adjustment.
        try {
            // 判断是否是主线程执行
            if (ThreadUtils.isMainThread()) {
                int screenWidth = AutoSizeConfig.getInstance().getScreenWidth();
                int screenHeight = AutoSizeConfig.getInstance().getScreenHeight();

                // 第二个参数是dp为单位, 第三个参数是判断横竖屏的标志
                AutoSizeCompat.autoConvertDensity(super.getResources(),
                        AutoSizeConfig.getInstance().getDesignWidthInDp(), screenHeight > screenWidth);
            }
        } catch (Exception e) {
        }
        return super.getResources();
    }

    /**
     * Subclasses return true to skip the hasShow and density work in onResume.
     */
    public boolean isXJActivity() {
        return false;
    }

    /**
     * 是否需要初始化 ButterKnife
     *
     * @return true 初始化 false 不初始化
     */
    protected boolean needButterKnife() {
        return true;
    }


    /**
     * this method is use for save instance
     *
     * @param bundle
     */
    protected void initForSave(Bundle bundle) {

    }


    public View getLayoutView() {
        return null;
    }


    /**
     * function: 获取布局文件
     *
     * @return
     */
    public int getLayoutId() {
        return 0;
    }


    /**
     * function: 初始化 view
     */
    public void initAllWidget() {
    }

    /**
     * 将工具栏移动到最上方
     */
    protected void updateDefView() {
        // Both views are optional: top_header gets the status bar height as top margin,
        // toolbar_def_container gets it as top padding.
        updateToolbarTopMargin(findViewById(R.id.top_header));
        updateToolbarTopPadding(findViewById(R.id.toolbar_def_container));
        // Back clicks go to onLeftClick, which by default calls onBackPressed, and are then
        // reported to the SensorsData click tracker.
        View view_back = findViewById(R.id.im_left);
        mTvCentre = findViewById(R.id.tv_center);
        mTvRight = findViewById(R.id.tv_right);
        if (view_back != null) {
            view_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onLeftClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // Right clicks call onRightClick, empty by default, so subclasses override it to react.
        if (mTvRight != null) {
            mTvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRightClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    public void onLeftClick() {
        onBackPressed();
    }

    public void onRightClick() {

    }

    public void setCentreTitle(String title) {
        if (mTvCentre != null) {
            mTvCentre.setText(title);
        }
    }

    public void setCentreTitleVisible(boolean visible) {
        if (mTvCentre != null) {
            mTvCentre.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setRightVisible(boolean visible) {
        if (mTvRight != null) {
            mTvRight.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setRightText(String title) {
        if (mTvRight != null) {
            mTvRight.setText(title);
        }
    }

    public void setRightText(int resid) {
        if (mTvRight != null) {
            // Passes resid to TextViewUtils.setDrawables rather than setting text.
            TextViewUtils.setDrawables(mTvRight,0,resid,null,null,null);
        }
    }

    /**
     * 设置header 位置
     * @param toolbar
     */
    public void updateToolbarTopMargin(View toolbar) {
        if (toolbar == null) {
            return;
        }
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        // Only MarginLayoutParams hold a top margin; other layout types are left as they are, and
        // the status bar height replaces rather than adds to any margin from the layout.
        if (params != null && params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) params;
            layoutParams.topMargin = ScreenUtils.getStatusBarHeight();
        }
    }

    /**
     * Toolbar 距顶部的位置
     * @param container
     */
    public void updateToolbarTopPadding(View container) {
        if (container == null) {
            return;
        }
        // Keeps the left, right and bottom padding and replaces the top one with the status bar
        // height.
        container.setPadding(container.getPaddingLeft(),ScreenUtils.getStatusBarHeight(), container.getPaddingRight(), container.getPaddingBottom());
    }

    public void updateToolbarWithStatusBar(View toolbar) {
        if (toolbar == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        int height = getResources().getDimensionPixelSize(R.dimen.safe_distance_47);
        // The height is the status bar plus the safe_distance_47 dimension, e.g. 72 px + 141 px =
        // 213 px.
        layoutParams.height = ScreenUtils.getStatusBarHeight() + height;
    }

    public void fullScreen(StatusBarStyle color) {
        //沉浸式
        StatusBarUtils2.applyStatusBarStyle(color, getWindow());
    }

    /**
     * 设置顶部状态栏字体颜色
     *
     * @param isBlack true设置为深色，否则为浅色
     */
    public void setSystemBarFontColor(boolean isBlack) {
        // On API 21 and up; isBlack true adds the light status bar flag, which asks for dark
        // icons, and both branches lay content under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 恢复沉浸式设置
            Window window = getWindow();
            View decorView = window.getDecorView();
            if (isBlack) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void blackSystemBar(){
        // Same flags as setSystemBarFontColor(true), without touching window flags or the bar
        // color.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * 显示 Toast
     *
     * @param msg
     */
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // A wait dialog does not outlive the visible screen; a later showDialog shows it again.
        dissmissDialog();
    }

    protected void unbind() {
        if (mUnbind != null) {
            mUnbind.unbind();
        }
    }

    public void addReqDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // CompositeDisposable.clear disposes its contents but leaves the container usable, so
        // requests added after clear are still tracked.
        disposables.add(disposable);
    }

    public void clear() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }


    public void showDialog(String message) {
        if (dialog == null) {
            // The first message is used for construction; later calls only update it, skip show
            // when already showing, and never show on a finishing activity.
            dialog = new NetRequestWaitDialog(this, message);
        }
        dialog.setMessage(message);
        if (dialog.isShowing()) {
            return;
        }
        if (!isFinishing()) {
            dialog.show();
        }
    }

    public void dissmissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 获取int 类型参数
     *
     * @param key
     * @param defValue
     * @return
     */
    public int getIntentInt(String key, int defValue) {
        try {
            Intent intent = getIntent();
            if (intent != null) {
                // Values must be stored as string extras: "42" gives 42, while "4x" throws
                // NumberFormatException, caught below, giving defValue.
                String string = intent.getStringExtra(key);
                if (string != null) {
                    return Integer.valueOf(string);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public String getIntentString(String key) {
        Intent intent = getIntent();
        if (intent != null) {
            return intent.getStringExtra(key);
        }
        return null;
    }

    public Boolean getIntentBoolean(String key) {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra and a missing intent both give false, never null, despite the
            // Boolean return type.
            return intent.getBooleanExtra(key, false);
        }
        return false;
    }

    public long getIntentLong(String key, long defValue) {
        try {
            Intent intent = getIntent();
            if (intent != null) {
                // Same string parsing as getIntentInt; "9000000000" fits here though it would
                // overflow an int there.
                String string = intent.getStringExtra(key);
                if (string != null) {
                    return Long.valueOf(string);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public float getIntentFloat(String key, float defValue) {
        try {
            Intent intent = getIntent();
            if (intent != null) {
                // Parsed with Float.valueOf, so "1.5" gives 1.5f and "NaN" is accepted.
                String string = intent.getStringExtra(key);
                if (string != null) {
                    return Float.valueOf(string);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }


    public double getIntentDouble(String key, double defValue) {
        try {
            Intent intent = getIntent();
            if (intent != null) {
                // Parsed with Double.valueOf; blank or malformed strings fall back to defValue.
                String string = intent.getStringExtra(key);
                if (string != null) {
                    return Double.valueOf(string);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }
}
