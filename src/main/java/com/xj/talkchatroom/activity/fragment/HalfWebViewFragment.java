/*
 * Shows a web page inside a fragment with AgentWeb. Factory.newInstance puts the url and a
 * needHeader flag into the arguments. initAllWidget reads the flag to show or hide the title bar,
 * sets the bar's back action to finish the activity, and calls initWebView. initWebView writes
 * session and device cookies for the url and then builds the AgentWeb view that loads it. The
 * fragment is on EventBus from onCreateView to onDestroyView so a FinishPageEvent can close its
 * activity, and onResume and onDestroy pass lifecycle calls on to the web view.
 */
package com.xj.talkchatroom.activity.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.demo.base.ui.base.BaseFragment;
import com.demo.base.utils.AppDeviceInfo;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebLifeCycle;
import com.obneno.app.lib_base.album.PicAlbumUtils;
import com.obneno.app.lib_base.utils.RecyclerViewEmptyViewUtil;
import com.obneno.app.lib_base.utils.WVUrlIntercept;
import com.obneno.app.lib_base.view.CommonTitleBar;
import com.obneno.mediakit.utils.AuthManager;
import com.evroro.basedata.presenter.AppDataSource;
import com.evroro.basedata.user.UserInfo;
import com.evroro.basedata.utils.EventBusUtils;
import com.evroro.view.ViewExtKt;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.events.FinishPageEvent;
import com.xj.talkchatroom.widght.CoolIndicatorLayout;
import com.xj.talkchatroom.widght.InterceptWebViewClient;
import com.xj.talkchatroom.widght.JsBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class HalfWebViewFragment extends BaseFragment {
    public static final Factory factory = new Factory();
    private InterceptWebViewClient webClient;
    private AgentWeb agentWeb;
    private final WVUrlIntercept wvUrlIntercept = new WVUrlIntercept();

    public static final class Factory {
        private Factory() {
        }

        /**
         * str is the page url and i2 the header flag, read back later under the keys "url" and
         * "needHeader".
         */
        public final HalfWebViewFragment newInstance(String str, int i2) {
            Bundle bundle = new Bundle();
            bundle.putString("url", str);
            bundle.putInt("needHeader", i2);
            HalfWebViewFragment halfWebViewFragment = new HalfWebViewFragment();
            halfWebViewFragment.setArguments(bundle);
            return halfWebViewFragment;
        }
    }

    /**
     * Back action for the title bar, a zero-argument Kotlin function; it finishes the whole
     * hosting activity, not just this fragment.
     */
    private static final class BackClickAction extends Lambda<Unit> implements Function0<Unit> {
        private final HalfWebViewFragment fragment;

        public final void finishActivity() {
            this.fragment.requireActivity().finish();
        }

        BackClickAction(HalfWebViewFragment halfWebViewFragment) {
            super(0);
            this.fragment = halfWebViewFragment;
        }

        @Override
        public Unit invoke() {
            finishActivity();
            return Unit.INSTANCE;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_half_web_view;
    }

    @Override
    public void initAllWidget() {
        BackClickAction backClickAction = new BackClickAction(this);
        CommonTitleBar commonTitleBar = (CommonTitleBar) getView().findViewById(R.id.half_web_title);
        Bundle arguments = getArguments();
        Integer num = null;
        if (arguments != null) {
            num = Integer.valueOf(arguments.getInt("needHeader"));
        }
        commonTitleBar.setLeftClick(backClickAction);
        CommonTitleBar commonTitleBar2 = (CommonTitleBar) getView().findViewById(R.id.half_web_title);
        // The bar is visible only when needHeader is exactly 0. getInt returns 0 for an absent
        // key, so a bundle without the flag shows the bar, while a null bundle leaves num null and
        // hides it.
        ViewExtKt.setVisible(commonTitleBar2, num != null && num.intValue() == 0);
        initWebView();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Registration is undone in onDestroyView, so events arrive only while this view exists.
        EventBusUtils.register(this);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unregister(this);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(FinishPageEvent event) {
        FragmentActivity activity = getActivity();
        // The event's page is compared by identity, so only the exact activity instance it names
        // is finished, and events for other activities are ignored.
        if (activity != null && event.page == activity) {
            activity.finish();
        }
    }

    private final void initWebView() {
        Bundle arguments = getArguments();
        // The cookies are synced before the AgentWeb below is built and told to load this url, so
        // the first request already carries them.
        String string = arguments == null ? null : arguments.getString("url");
        // Hand the session and device data to the page as cookies
        AgentWebConfig.syncCookie(string, "token=" + UserInfo.getInstance().getToken());
        AgentWebConfig.syncCookie(string, "uid=" + UserInfo.getInstance().getUserId());
        AgentWebConfig.syncCookie(string, "platform=1");
        // auth_token is the user id passed through AuthManager.encode, and platform is always sent
        // as 1.
        AgentWebConfig.syncCookie(string, "auth_token=" + AuthManager.encode(getContext(), "" + UserInfo.getInstance().getUserId()));
        AgentWebConfig.syncCookie(string, "device-id=" + AppDataSource.getInstance().getConfig().getDeviceId());
        AgentWebConfig.syncCookie(string, "app-ver=" + AppDeviceInfo.getAppVersionName(requireActivity()));
        // The page fills llWebView, with a custom progress indicator and an empty view shown on
        // main-frame load errors. Scripts can reach JsBridge under two names, "forest" and
        // "obneno", each backed by its own instance.
        AgentWeb.CommonBuilder builder = AgentWeb.with((Fragment) this).setAgentWebParent((ViewGroup) getView().findViewById(R.id.llWebView), (ViewGroup.LayoutParams) new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).setCustomIndicator(new CoolIndicatorLayout(requireActivity())).setMainFrameErrorView(RecyclerViewEmptyViewUtil.getEmptyView(requireActivity(), "加载失败了，点击重试～")).addJavascriptInterface("forest", new JsBridge(requireActivity())).addJavascriptInterface("obneno", new JsBridge(requireActivity())).setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
                // Any file input on the page opens the single-image album picker. Returning true
                // tells the WebView that FileChooserCallback will answer the callback.
                PicAlbumUtils.openAlbumSingleImage(HalfWebViewFragment.this.requireActivity(), new FileChooserCallback(valueCallback));
                return true;
            }

            @Override
            public void onReceivedTitle(WebView webView, String str) {
                super.onReceivedTitle(webView, str);
            }
        });
        // The web client is kept in a field so onResume can reset it on every return to the page.
        this.webClient = new InterceptWebViewClient(requireActivity(), string);
        this.agentWeb = builder.setWebViewClient(this.webClient).createAgentWeb().ready().go(string);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both fields stay null until initWebView has run, which is why each lifecycle call checks
        // them first.
        InterceptWebViewClient interceptWebViewClient = this.webClient;
        if (interceptWebViewClient != null) {
            interceptWebViewClient.reset();
        }
        AgentWeb agentWeb2 = this.agentWeb;
        if (agentWeb2 != null) {
            WebLifeCycle webLifeCycle = agentWeb2.getWebLifeCycle();
            if (webLifeCycle != null) {
                webLifeCycle.onResume();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AgentWeb agentWeb2 = this.agentWeb;
        if (agentWeb2 != null) {
            WebLifeCycle webLifeCycle = agentWeb2.getWebLifeCycle();
            if (webLifeCycle != null) {
                webLifeCycle.onDestroy();
            }
        }
    }
}
