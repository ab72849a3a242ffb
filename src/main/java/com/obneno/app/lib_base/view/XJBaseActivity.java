/*
 * Base screen that puts each subclass layout under a shared title bar, binds views, runs the
 * subclass init hooks and lays a banner over the page that scrolls global broadcast messages
 * across the screen. Socket signal messages that arrive while the screen is resumed are parsed;
 * broadcast ones have the inner text of their anchor tag pulled out and are then shown, queued
 * behind any banner already moving. Tapping the banner's enter action passes its URL to
 * WVUrlIntercept. onCreate registers the screen as a socket listener, and onDestroy unregisters
 * it, cancels the banner animation, drops queued banners, dismisses the loading dialog and
 * unsubscribes the presenter.
 */
package com.obneno.app.lib_base.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.base.BaseActivity;
import com.demo.base.utils.ScreenUtils;
import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.listener.CommonConfirmListener;
import com.obneno.app.lib_base.listener.CommonDialogClickListener;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.net.BasePresenter;
import com.obneno.app.lib_base.socketconnect.SocketConnector;
import com.obneno.app.lib_base.socketconnect.bean.GiftSignalMsgBean;
import com.obneno.app.lib_base.socketconnect.bean.LivingMsgBean;
import com.obneno.app.lib_base.socketconnect.bean.PaintBoardIdBean;
import com.obneno.app.lib_base.socketconnect.bean.SignalBroadcastBean;
import com.obneno.app.lib_base.socketconnect.bean.VoiceDrawDataReq;
import com.obneno.app.lib_base.utils.DialogUtils;
import com.obneno.app.lib_base.utils.StatusBarUtils;
import com.obneno.app.lib_base.utils.WVUrlIntercept;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description : activity基类
 */
public abstract class XJBaseActivity extends BaseActivity implements SocketConnector.MessageListener {

    /**
     * The header views are assigned only in getMergerView, so they stay null when needHeader()
     * returns false.
     */
    protected ImageView leftBtnIv;
    private TextView rightBtnTv;
    public TextView midTitleTv;
    protected RelativeLayout titleRl;
    private LinearLayout llTitleBar;
    private View headerView;
    protected ImageView ivRight;
    /**
     * Created lazily by showLoading and reused after that; it is set back to null only on destroy.
     */
    private LoadingDialog loadingDialog;


    /**
     * Stops recharge dialogs from stacking: set when one is shown and cleared by that dialog's
     * dismiss listener.
     */
    private boolean isShowRechargeDialog = false;
    ViewGroup contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag written in onSaveInstanceState marks a recreated activity. FragmentUtils.removeAll runs
        // on the fragment manager only in that case.
        if (savedInstanceState != null) {
            boolean isDestroy = savedInstanceState.getBoolean("isActivityDestroy", false);
            if (isDestroy) {
                FragmentUtils.removeAll(getSupportFragmentManager());
            }
        }
        initStatusBar();
        // The subclass layout is inflated without a parent, then wrapped under the title bar when
        // needHeader() is true.
        View view = View.inflate(this, initLayout(), null);
        setContentView(
                needHeader() ?
                        getMergerView(view) :
                        view
        );
        // Binding runs after setContentView so the annotated views can be found, and before
        // initView so subclasses can use them there.
        ButterKnife.bind(this);
        initView();
        initData();
        // Added after the page content is set, so the banner becomes the last child of the content
        // frame and draws over the page.
        addBroadCastView();

        //注册socket回调监听
        SocketConnector.Companion.get().registerListener(this);
    }


    private void addBroadCastView() {
        contentView = this.getWindow().getDecorView().findViewById(android.R.id.content);
        broadCastAllView = new BroadCastAllView(this);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Starts invisible; showOverAllBroadcast makes it visible, and the animation end hides it
        // again once the queue is empty.
        broadCastAllView.setVisibility(View.INVISIBLE);
        contentView.addView(broadCastAllView, lp);

        broadCastAllView.setEnterRoomClickListener(new BroadCastAllView.EnterRoomClickListener() {
            @Override
            public void enterClick(String url) {
                handleIntercept(url);
            }
        });

    }


    BroadCastAllView broadCastAllView;
    /**
     * True between onResume and onPause; signal messages that arrive outside that window are
     * dropped, not queued.
     */
    boolean isResume = false;


    /**
     * Matches a whole anchor tag whose href is single- or double-quoted, allowing one optional
     * whitespace after the equals sign, and captures the href value and the inner text.
     */
    static String regExp = "<a\\b[^>]+\\bhref=((\\s){0,1})[\"|']([^\"'<]*)[\"|'][^>]*>([\\s\\S]*?)</a(\\s){0,1}>";//A标签的正则表达式

    /**
     * The lookbehind and lookahead make the match the bare href value without quotes; its end
     * index is where the search for the tag's closing '>' begins.
     */
    static String regHref = "(?<=href=((\\s){0,1})[\"|'])([^\"]*)(?=[\"|'][^\"]*>)";//提取href中url 的正则表达式

    private static Pattern mATagPattern;
    private static Pattern mHrefPattern;


    static  {
        // Both patterns are compiled once and shared by every instance.
        mATagPattern = Pattern.compile(regExp);
        mHrefPattern = Pattern.compile(regHref);
    }

    @Override
    public void onReceivedSignalMsg(String message) {
        if(!isResume) {
            return;
        }
        // The envelope is parsed first; its param is itself a JSON string, parsed again into the
        // type that matches the action.
        GiftSignalMsgBean giftSignalMsgBean = GsonUtils.fromJson(message, GiftSignalMsgBean.class);
        int action = giftSignalMsgBean.getAction();
        switch (action){
            // Only action 1501 is handled; any other action is ignored.
            case 1501:

                SignalBroadcastBean signalBroadcastBean = GsonUtils.fromJson(giftSignalMsgBean.getParam(), SignalBroadcastBean.class);
                handleOverallBroadcaster(signalBroadcastBean);
                break;
        }
    }


    /**
     * Cuts a broadcast's content down to the inner text of its anchor tag when it has one, keeps
     * it unchanged otherwise, then shows it. Example: for content <a href="u">Join</a> the href
     * match is u, the first '>' after it is followed by Join, and lastIndexOf("</") ends the cut
     * there, so Join is kept.
     */
    private void handleOverallBroadcaster(SignalBroadcastBean signalBroadcastBean) {
        Matcher matcher = mATagPattern.matcher(signalBroadcastBean.getContent());
        LivingMsgBean.Builder builder = new LivingMsgBean.Builder();
        if(matcher.find()) {
            String content = signalBroadcastBean.getContent();
            Matcher hrefMatcher = mHrefPattern.matcher(content);
            if(hrefMatcher.find()) {
                // indexOf returns -1 when no '>' follows, which makes start 0; the start > 0 check
                // below rejects that.
                int start = content.indexOf(">", hrefMatcher.end()) + 1;
                // Text before the anchor's '>' and everything from the last "</" onward is
                // dropped.
                int end = content.lastIndexOf("</");
                // If there is no closing tag (end is -1) or it comes before start, the full
                // content is kept.
                if(start > 0 && end >= start) {
                    builder.appendContent(content.substring(start, end));
                }else{
                    builder.appendContent(content);
                }
            }else{
                builder.appendContent(content);
            }

        } else {
            builder.appendContent(signalBroadcastBean.getContent());
        }
        // The content passes through LivingMsgBean.Builder, and the built content replaces the
        // bean's content before it is shown.
        signalBroadcastBean.setContent(builder.build().getContent());
        showOverAllBroadcast(signalBroadcastBean);
    }


    /**
     * FIFO of broadcasts waiting while the banner moves; created on the first show and cleared on
     * destroy.
     */
    private LinkedList<SignalBroadcastBean> cachedBroadcast;
    /**
     * A single animator, built on the first show and reused for every later broadcast.
     */
    private ValueAnimator broadcastAnim;
    /**
     * Shows one broadcast by sliding the banner right to left across the screen, or queues it
     * while a slide is running. The first call builds the animator and falls through to start it;
     * later calls reuse it.
     */
    public void showOverAllBroadcast(SignalBroadcastBean broadcastBean) {
        if(cachedBroadcast == null) {
            cachedBroadcast = new LinkedList<>();
        }
        if (broadCastAllView.getVisibility() != View.VISIBLE) {
            broadCastAllView.setVisibility(View.VISIBLE);
        }

        //动画已经执行，则缓存信息
        if (null == broadcastAnim) {

            // The screen width is read once, when the animator is built, and captured by the
            // update listener.
            int screenWidth = ScreenUtils.getScreenWidth();
            broadcastAnim = ValueAnimator.ofFloat(1, -1);
            broadcastAnim.addUpdateListener(animation -> {

                float p = (float) animation.getAnimatedValue();
                // The banner width is read on every frame, so each message's own width is used.
                int wordWidth = broadCastAllView.getWidth();
                // Maps p from 1 down to -1 onto the banner's left edge, moving it from the right
                // edge of the screen to fully past the left edge. Example: with a 1080 screen and
                // a 400 banner, p=1 gives 1080, p=0 gives 340 (centred) and p=-1 gives -400.
                float x = ((wordWidth + screenWidth) * p + screenWidth - wordWidth) / 2;
                broadCastAllView.setTranslationX(x);
            });
            broadcastAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Queued broadcasts play one after another; when none remain, the banner is
                    // hidden.
                    if (cachedBroadcast.size() > 0) {
                        // Posting runs the next show after this end callback has returned, not
                        // inside it.
                        broadCastAllView.post(() -> {
                            SignalBroadcastBean broadcastBean = cachedBroadcast.pop();
                            showOverAllBroadcast(broadcastBean);
                        });
                    } else {
                        broadCastAllView.setVisibility(View.INVISIBLE);
                    }
                }
            });
            // A linear interpolator keeps the banner moving at a steady speed for the whole run.
            broadcastAnim.setInterpolator(new LinearInterpolator());
        } else if (broadcastAnim.isStarted()) {
            cachedBroadcast.add(broadcastBean);
            return;
        }

        broadCastAllView.setData(broadcastBean);

        // Each broadcast sets its own duration, so the scroll speed depends on that duration and
        // on the banner width.
        broadcastAnim.setDuration(broadcastBean.getDuration_ms());
        broadcastAnim.start();
    }

    /**
     * Called from onCreate after view binding.
     */
    protected abstract void initView();

    protected abstract int initLayout();

    protected void initData() {
    }

    /**
     * Returns false because this class calls ButterKnife.bind itself in onCreate.
     */
    @Override
    protected boolean needButterKnife() {
        return false;
    }

    protected boolean needHeader() {
        return true;
    }

    /**
     * May return null; onDestroy unsubscribes only a non-null presenter.
     */
    protected abstract BasePresenter getPresenter();

    @Override
    public boolean isXJActivity() {
        return true;
    }

    @Override
    protected void updateDefView() {
    }

    public void switchTheme() {

    }

    @Override
    public Resources getResources() {
      return super.getResources();
    }

    @Override
    public void systemUi() {

    }

    protected void initStatusBar() {
          StatusBarUtils.translucent(this);
          StatusBarUtils.setStatusBarLightMode(this);
    }

    /**
     * Inflates the title bar layout, keeps its views, puts the page content inside its
     * ll_title_bar container and wires the header buttons. The returned header view becomes the
     * activity's content view.
     */
    private View getMergerView(View contentView) {
        headerView = View.inflate(this, R.layout.title_bar, null);
        leftBtnIv = headerView.findViewById(R.id.iv_left_btn);
        ivRight = headerView.findViewById(R.id.iv_right_btn);
        rightBtnTv = headerView.findViewById(R.id.tv_right_btn);
        midTitleTv = headerView.findViewById(R.id.tv_mid_title);
        titleRl = headerView.findViewById(R.id.rl_title);
        llTitleBar = headerView.findViewById(R.id.ll_title_bar);
        llTitleBar.addView(contentView);
        // Pushes the title row below the status bar, which initStatusBar makes translucent.
        handleStatusBar(titleRl);
        leftBtnClickListener();
        rightIvClickListener();
        setRightBtnTvListener();
        if (needHeader()) {
            titleRl.setVisibility(View.VISIBLE);
        } else {
            titleRl.setVisibility(View.GONE);
        }
        return headerView;
    }

    public void setHeaderBackground(int drawableId) {
        llTitleBar.setBackgroundResource(drawableId);
        titleRl.setBackgroundResource(drawableId);
    }

    //处理沉浸式状态栏
    public void handleStatusBar(View view) {
        // Sets the top margin to the status bar height on the view's existing layout params, which
        // must be MarginLayoutParams or the cast fails.
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(
                0,
                StatusBarUtils.getStatusbarHeight(this),
                0,
                0
        );
    }


    /**
     * Clicks go to onLeftBtnClicked, which finishes the activity unless a subclass overrides it.
     */
    private void leftBtnClickListener() {
        leftBtnIv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onLeftBtnClicked();
            }
        });
    }

    protected void onLeftBtnClicked() {
        this.finish();
    }



    /**
     * Overrides Activity.setTitle to write the header's middle text; without a header it does
     * nothing.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (null != midTitleTv) {
            midTitleTv.setText(title);
        }
    }

    public void setLeftTvVisible(boolean visible) {
        if (leftBtnIv != null) {
            if (visible) {
                leftBtnIv.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the button's space, so the title does not shift.
                leftBtnIv.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setLeftRes(int resId) {
        if (leftBtnIv != null) {
            leftBtnIv.setImageResource(resId);
        }
    }


    /**
     * ivRight is assigned only when a header was built.
     */
    public void setRightIvVisible(int imageResId) {
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(imageResId);
    }

    public void setRightIvVisible(boolean visible) {
        ivRight.setVisibility(visible?View.VISIBLE:View.GONE);
    }


    private void rightIvClickListener() {
        ivRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onRightIvClicked();
            }
        });
    }
    protected void onRightIvClicked() {

    }


    public void setRightTvVisible(boolean visible, String rightText) {
        if (rightBtnTv != null) {
            if (visible) {
                rightBtnTv.setVisibility(View.VISIBLE);
                rightBtnTv.setText(rightText);
            } else {
                rightBtnTv.setVisibility(View.INVISIBLE);
            }

        }
    }

    public void setRightTvColor(int resId) {
        if (rightBtnTv != null) {
            rightBtnTv.setTextColor(resId);
        }
    }

    private void setRightBtnTvListener() {
        rightBtnTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onRightBtnClicked();
            }
        });
    }

    protected void onRightBtnClicked() {
        //如果需要用到此方法，子类可以复写此方法
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns on handling of signal messages; the MobclickAgent call is paired with the one in
        // onPause.
        isResume = true;
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Passing true also drops the dialog reference.
        dismissLoadingDialog(true);
        if (broadcastAnim != null) {
            // Listeners are removed before cancel, so the cancel's end callback cannot pop the
            // queue and post another show on a destroyed activity.
            broadcastAnim.removeAllListeners();
            broadcastAnim.removeAllUpdateListeners();
            broadcastAnim.cancel();
        }
        if (cachedBroadcast != null) {
            cachedBroadcast.clear();
        }
        super.onDestroy();
        BasePresenter basePresenter = getPresenter();
        if (basePresenter != null) {
            basePresenter.unsubscribe();
        }
        //移除socket监听
        SocketConnector.Companion.get().removeListener(this);

    }

    /**
     * Dismisses only a dialog that is showing; needSetNull also drops the reference, so the next
     * showLoading builds a new dialog. Exceptions from dismiss are printed, not thrown.
     */
    private void dismissLoadingDialog(boolean needSetNull) {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                if (needSetNull) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                } else {
                    loadingDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoadingDialog() {
        dismissLoadingDialog(false);
    }

    public void showLoading(@StringRes int message) {
        showLoading(getResources().getString(message));
    }

    public void showLoading(String message) {
        showLoading(message, true);
    }

    /**
     * A dialog that is showing only gets its message replaced and keeps its earlier cancelable
     * setting; a hidden one is shown again with the new settings.
     */
    public void showLoading(String message, boolean cancelAble) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.show(message, cancelAble);
            } else {
                if (loadingDialog.isShowing()) {
                    loadingDialog.setMessage(message);
                } else {
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show(message, cancelAble);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate of the recreated instance.
        outState.putBoolean("isActivityDestroy", true);
    }

    /**
     * Empty implementations of the socket listener callbacks that this class does not use.
     */
    @Override
    public void onMessage(VoiceDrawDataReq mCanvasView, boolean b) {
    }

    @Override
    public void receivePaintId(PaintBoardIdBean paintBoardIdBean) {

    }

    @Override
    public void onFail() {

    }


    public void alertRechargeDialog(String message) {
        alertRechargeDialog(message, null);
    }

    /**
     * Ignored while the activity is finishing or destroyed, or while a recharge dialog from this
     * activity is open. A null or empty message falls back to the built-in default text. The left
     * button reports false and the right button reports true to the listener, which may be null.
     */
    public void alertRechargeDialog(String message, CommonConfirmListener onClickListener) {
        if (isFinishing() || isDestroyed() || isShowRechargeDialog) return;
        isShowRechargeDialog = true;
        DialogUtils.createCommonDialog(this,
                TextUtils.isEmpty(message) ? "\u8d26\u6237\u4f59\u989d\u4e0d\u8db3\uff0c\u662f\u5426\u524d\u53bb\u5145\u503c\uff1f" : message,
                new CommonDialogClickListener() {
                    @Override
                    public boolean onLeftClick(Dialog dialog, View v) {
                        if (onClickListener != null) {
                            onClickListener.onClick(false);
                        }
                        return false;
                    }

                    @Override
                    public boolean onRightClick(Dialog dialog, View v) {
                        if (onClickListener != null) {
                            onClickListener.onClick(true);
                        }
                        ToastUtils.showShort("\u8df3\u8f6c\u5145\u503c");
                        return false;
                    }
                }).setOnDismissListener(dialog -> isShowRechargeDialog = false);
    }


   /**
    * Created on first use and kept for later URLs.
    */
   WVUrlIntercept wvUrlIntercept;
   private void handleIntercept(String href) {
        if(wvUrlIntercept == null) {
            wvUrlIntercept = new WVUrlIntercept();
        }
       wvUrlIntercept.handleIntercaptUrl(href, this);
   }
}
