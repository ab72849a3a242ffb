/*
 * Hosts a web page in an AgentWeb view, seeds the page's cookies with the signed-in user's session
 * data, and bridges in-page purchases to native payment. Intent extras choose the URL, whether the
 * title bar shows and whether the status bar uses dark mode. A purchase starts with a WebPayEvent
 * on the EventBus. The presenter's checkout2 answers through onCheckoutResult, which calls
 * prepay2, and onPrepayResult then opens the WeChat or Alipay flow. The outcome comes back as a
 * PayEvent or through onPayResult, and each reports it to the page by calling its paySuccess or
 * payFailure JavaScript function. Every loadUrl replaces agentWeb and webViewClient, so later
 * lifecycle and event handlers act on the current page.
 */
package com.xj.talkchatroom.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.utils.AppDeviceInfo;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.luck.picture.lib.entity.LocalMedia;
import com.obneno.app.lib_base.album.PicAlbumUtils;
import com.obneno.app.lib_base.album.inter.MeOnResultCallbackListener;
import com.obneno.app.lib_base.event.ArticleOperateEvent;
import com.obneno.app.lib_base.utils.RecyclerViewEmptyViewUtil;
import com.obneno.app.lib_base.utils.StatusBarUtils;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.obneno.mediakit.utils.AuthManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evroro.basedata.presenter.AppDataSource;
import com.evroro.basedata.user.UserInfo;
import com.evroro.basedata.utils.EventBusUtils;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.presenter.CommonWebviewContract;
import com.xj.talkchatroom.activity.presenter.CommonWebviewPresenter;
import com.xj.talkchatroom.events.FinishPageEvent;
import com.xj.talkchatroom.events.PayEvent;
import com.xj.talkchatroom.retrofit.model.CheckoutResponse;
import com.xj.talkchatroom.retrofit.model.PayResult;
import com.xj.talkchatroom.retrofit.model.PrepayResponse;
import com.xj.talkchatroom.retrofit.model.user.WebPayEvent;
import com.xj.talkchatroom.widght.CoolIndicatorLayout;
import com.xj.talkchatroom.widght.InterceptWebViewClient;
import com.xj.talkchatroom.widght.JsBridge;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/living/XJCommonWebActivity")
@Presenter(CommonWebviewPresenter.class)
public class CommonWebViewActivity extends BaseMVPActivity<CommonWebviewContract.PaymentActions> implements CommonWebviewContract.View {
    private TextView tvTitle;
    private RelativeLayout titleBar;
    private LinearLayout webContainer;

    private AgentWeb agentWeb;
    /**
     * Replaced by the targetUrl extra in initAllWidget and onNewIntent, and becomes null when that
     * extra is absent, since getStringExtra returns null for a missing key.
     */
    private String url = "";
    /**
     * Created anew by each loadUrl for the current url. onResume calls its reset before resuming
     * the web view, so it relies on loadUrl having already run from initAllWidget.
     */
    InterceptWebViewClient webViewClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only builds the intent, and the caller must start it. With no needHeader or barColor extra,
     * both read as 0, so the title bar shows and the status bar uses light mode.
     */
    public static Intent start(Context context, String url) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("targetUrl", url);
        return intent;
    }

    /**
     * A needHeader of 0 keeps the title bar visible, and any other value hides it.
     */
    public static Intent startWithHeader(Context context, String url, int needHeader) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("targetUrl", url);
        intent.putExtra("needHeader", needHeader);
        return intent;
    }

    /**
     * Only whether barColor is zero is read in this class: a nonzero value such as 5 selects a
     * dark status bar, and the value itself is never applied as a color.
     */
    public static Intent startWithBarColor(Context context, String url, int needHeader, int barColor) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("targetUrl", url);
        intent.putExtra("needHeader", needHeader);
        intent.putExtra("barColor", barColor);
        return intent;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_playlistpage;
    }

    @Override
    public void initAllWidget() {
        titleBar = findViewById(R.id.rl_title);
        tvTitle = findViewById(R.id.tv_mid_title);
        webContainer = (LinearLayout) findViewById(R.id.ll_webView);
        findViewById(R.id.iv_left_btn).setOnClickListener((v) -> onBackClick(v));
        // A missing barColor extra reads as 0, which gives the same light mode as an explicit 0.
        int color = getIntent().getIntExtra("barColor", 0);
        StatusBarUtils.translucent(this);
        if (color == 0) {
            StatusBarUtils.setStatusBarLightMode(this);
        } else {
            StatusBarUtils.setStatusBarDarkMode(this);
        }
        // Registration comes before the page loads so that payment and finish events are received.
        // onDestroy unregisters.
        EventBusUtils.register(this);

        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("targetUrl");
            int header = intent.getIntExtra("needHeader", 0);
            if (header == 0) {
                titleBar.setVisibility(View.VISIBLE);
            } else {
                titleBar.setVisibility(View.GONE);
            }
        }

        // Runs last because the cookies and the go call both depend on url, which is only set just
        // above.
        loadUrl();
    }

    /**
     * Finishes first and then reports the click to the analytics helper.
     */
    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Writes six cookies for url and then builds a fresh AgentWeb inside webContainer. The cookies
     * are synced before go requests the page, so they are already in place for the first load.
     */
    private void loadUrl() {
        // 全局同步Cookie
        AgentWebConfig.syncCookie(url, "token=" + UserInfo.getInstance().getToken());
        // Together these cookies identify the user (token, uid, auth_token) and the client
        // (platform, device-id, app-ver), all scoped to url.
        AgentWebConfig.syncCookie(url, "uid=" + UserInfo.getInstance().getUserId());
        AgentWebConfig.syncCookie(url, "platform=1");
        // The user id is turned into a string by appending "", then encoded by AuthManager to form
        // the auth_token value.
        String encode = AuthManager.encode(getContext(), UserInfo.getInstance().getUserId() + "");
        AgentWebConfig.syncCookie(url, "auth_token=" + encode);
        AgentWebConfig.syncCookie(url, "device-id=" + AppDataSource.getInstance().getConfig().getDeviceId());
        AgentWebConfig.syncCookie(url, "app-ver=" + AppDeviceInfo.getAppVersionName(getApplicationContext()));

        // 设置父容器、设置主要页面显示的错误、JavaScript交互接口
        agentWeb = AgentWeb.with(this).setAgentWebParent(webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .setCustomIndicator(new CoolIndicatorLayout(this))
                .setMainFrameErrorView(RecyclerViewEmptyViewUtil.getEmptyView(this, "加载失败了，点击重试～"))
                .addJavascriptInterface("forest", new JsBridge(this))
                .addJavascriptInterface("obneno", new JsBridge(this))
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // A title that begins with http, as a bare address would, is ignored so
                        // that the previous title stays in the bar.
                        if (!title.startsWith("http")) {
                            tvTitle.setText(title);
                        }
                    }

                    // Returning true tells WebView that this method will answer the file request.
                    // Each branch below calls onReceiveValue once, either with the first picked
                    // image or with null, so the page's file input always gets a reply.
                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                        PicAlbumUtils.openAlbumSingleImage(CommonWebViewActivity.this, new MeOnResultCallbackListener() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                super.onResult(result);
                                // Only the first item of the result is used, passed on as a file
                                // Uri.
                                if (result != null && result.size() > 0) {
                                    LocalMedia localMedia = result.get(0);
                                    filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(localMedia.getAvailablePath()))});
                                } else {
                                    filePathCallback.onReceiveValue(null);
                                }
                            }
                        });

                        return true;
                    }

                })
                .setWebViewClient(webViewClient = new InterceptWebViewClient(this, url))
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /**
     * Reuses this activity for a new address. Only targetUrl is read again, while the title bar
     * and status bar settings from initAllWidget stay as they were.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            url = intent.getStringExtra("targetUrl");
        }
        if (agentWeb != null) {
            // The old web view is destroyed and the container cleared before loadUrl adds a new
            // one, so two views never stack in webContainer.
            agentWeb.getWebLifeCycle().onDestroy();
            webContainer.removeAllViews();
        }
        loadUrl();
    }

    @Override
    protected void onResume() {
        // Resets the interceptor before the web view resumes.
        webViewClient.reset();
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayEvent event) {
        // A result of "pay_success" calls the page's paySuccess function, and any other result
        // string calls payFailure.
        if (event.getResult().equals("pay_success")) {
            //支付成功
            agentWeb.getJsAccessEntrace().quickCallJs("paySuccess");
        } else {
            //支付失败
            agentWeb.getJsAccessEntrace().quickCallJs("payFailure");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebPayEvent event) {
        // Only type 1 starts a checkout, and any other type is ignored. The channel travels
        // through checkout2 and returns in onCheckoutResult.
        if (event.getType() == 1) {
            HashMap<String, Object> tempMap = new HashMap<>(1);
            tempMap.put("product_id", event.getId());
            presenter.checkout2(tempMap, event.getChannel());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ArticleOperateEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishPageEvent event) {
        // Finishes only when the event names this very instance, so other open web pages stay.
        if (event.page == this) finish();
    }


    /**
     * Sends the order number from checkout and the same channel to prepay2, whose answer arrives
     * in onPrepayResult.
     */
    @Override
    public void onCheckoutResult(String channel, CheckoutResponse response) {
        String order_no = response.getOrder_no();
        HashMap<String, Object> tempMap = new HashMap<>(2);
        tempMap.put("order_no", order_no);
        tempMap.put("channel", channel);
        presenter.prepay2(this, tempMap, channel);
    }

    @Override
    public void onPrepayResult(String channel, PrepayResponse response) {
        PrepayResponse.PayloadEntity payload = response.getPayload();
        // The "wx" channel sends a WeChat request and "alipay" hands the Alipay payload to
        // presenter.pay. Any other channel does nothing.
        if ("wx".equals(channel)) {
            //微信支付
            IWXAPI api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true);
            api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
            boolean wxAppInstalled = api.isWXAppInstalled();
            // Without the WeChat app installed, a toast is shown and the method returns before any
            // request is built, so no result call reaches the page from this path.
            if (!wxAppInstalled) {
                ToastUtils.showShort("您当前未安装微信客户端，请安装后再进行支付");
                return;
            }
            // Every PayReq field is copied one-to-one from the prepay payload, and sendReq hands
            // the request to the WeChat app.
            PayReq request = new PayReq();
            request.appId = payload.getAppid();
            request.partnerId = payload.getPartnerid();
            request.prepayId = payload.getPrepayid();
            request.nonceStr = payload.getNoncestr();
            request.timeStamp = payload.getTimestamp();
            request.packageValue = payload.getPackageX();
            request.sign = payload.getSign();
            api.sendReq(request);
        } else if ("alipay".equals(channel)) {
            presenter.pay(this, payload.getAli_payload());
        }
    }

    @Override
    public void onPayResult(PayResult resultObj) {
        // A result status of "9000" calls paySuccess, and any other status calls payFailure.
        if (resultObj.getResultStatus().equals("9000")) {
            //支付成功
            agentWeb.getJsAccessEntrace().quickCallJs("paySuccess");
        } else {
            //支付失败
            agentWeb.getJsAccessEntrace().quickCallJs("payFailure");
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the superclass destroy runs, and the EventBus
        // registration is removed last.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
