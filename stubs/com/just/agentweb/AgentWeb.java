// Stand-in for AgentWeb (com.just.agentweb, a WebView wrapper; not served): AgentWeb and its builders, handing on to a plain
// android.webkit.WebView: with(activity|fragment).setAgentWebParent(parent, params) [.closeIndicator() |
// .setCustomIndicator(view)] .setMainFrameErrorView(view) .addJavascriptInterface(name, object)
// .setWebChromeClient(..) .setWebViewClient(..) .createAgentWeb().ready().go(url) puts a WebView (JavaScript and
// DOM storage on) with the indicator above it into the parent and loads the url. A failed main page shows the error
// view; tapping it reloads.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public class AgentWeb {
    private final FrameLayout frame;
    private final WebView webView;
    private final BaseIndicatorView indicator;
    private final View errorView;
    private final WebLifeCycle webLifeCycle;
    private final JsAccessEntrace jsAccessEntrace;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private AgentWeb(CommonBuilder builder) {
        Context context = builder.context;
        frame = new FrameLayout(context);
        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        frame.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        errorView = builder.errorView;
        if (errorView != null) {
            if (errorView.getParent() instanceof ViewGroup) ((ViewGroup) errorView.getParent()).removeView(errorView);
            errorView.setVisibility(View.GONE);
            errorView.setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
            frame.addView(errorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        indicator = builder.indicatorEnabled ? builder.indicator : null;
        if (indicator != null) frame.addView(indicator, indicator.offerLayoutParams());
        for (Map.Entry<String, Object> entry : builder.javascriptInterfaces.entrySet()) {
            webView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        WebChromeClient chromeClient = builder.chromeClient != null ? builder.chromeClient : new WebChromeClient();
        chromeClient.agentWeb = this;
        webView.setWebChromeClient(chromeClient);
        WebViewClient viewClient = builder.viewClient != null ? builder.viewClient : new WebViewClient();
        viewClient.agentWeb = this;
        webView.setWebViewClient(viewClient);
        builder.parent.addView(frame, builder.layoutParams != null ? builder.layoutParams
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webLifeCycle = new WebLifeCycle(webView);
        jsAccessEntrace = new JsAccessEntrace(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public WebView getWebView() {
        return webView;
    }

    public AgentWeb go(String url) {
        if (errorView != null) errorView.setVisibility(View.GONE);
        if (indicator != null) {
            indicator.show();
            indicator.setProgress(0);
        }
        if (url != null) webView.loadUrl(url);
        return this;
    }

    void onProgress(int progress) {
        if (indicator == null) return;
        indicator.setProgress(progress);
        if (progress >= 100) indicator.hide();
    }

    void showError() {
        if (errorView != null) errorView.setVisibility(View.VISIBLE);
        if (indicator != null) indicator.hide();
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new CommonBuilder(activity, parent, layoutParams);
        }
    }

    public static class CommonBuilder {
        final Context context;
        final ViewGroup parent;
        final ViewGroup.LayoutParams layoutParams;
        BaseIndicatorView indicator;
        boolean indicatorEnabled = true;
        View errorView;
        WebChromeClient chromeClient;
        WebViewClient viewClient;
        final Map<String, Object> javascriptInterfaces = new LinkedHashMap<>();

        CommonBuilder(Context context, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.context = context;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder closeIndicator() {
            indicatorEnabled = false;
            return this;
        }

        public CommonBuilder setCustomIndicator(BaseIndicatorView indicator) {
            this.indicator = indicator;
            indicatorEnabled = true;
            return this;
        }

        public CommonBuilder setMainFrameErrorView(View errorView) {
            this.errorView = errorView;
            return this;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            javascriptInterfaces.put(name, object);
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            this.chromeClient = client;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            this.viewClient = client;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * In this stub ready() does nothing and hands back the same wrapper, because
         * createAgentWeb() has already built the WebView, applied its settings and added it to the
         * parent. In AgentWeb, ready() is where that setup happens, and go() runs it first if it
         * has not been called.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            return agentWeb.go(url);
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }
}
