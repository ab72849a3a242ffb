/*
 * Shows a web page reached through the router path /app/AndroidWebActivity. It reads a url extra,
 * enables zoom, DOM storage, wide viewport and JavaScript on the WebView, and loads the url.
 * TitleWebChromeClient fills the centered title once loading completes, and the left image
 * finishes the activity. The status bar style is applied to the window before the layout is set,
 * and the header is then moved down by the status bar height.
 */
package com.alrorix.forest;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.demo.base.statusbar.StatusBarStyle;
import com.demo.base.utils.DisplayUtils;
import com.demo.base.utils.StatusBarUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

@Route(path = "/app/AndroidWebActivity")
public final class AndroidWebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils2.applyStatusBarStyle(StatusBarStyle.BLACK_SYSTEM_BAR, this.getWindow());
        this.setContentView(R.layout.activity_android_web);
        // A missing extra becomes an empty string, so neither loadUrl nor the hook below receives
        // null.
        String url = this.getIntent().getStringExtra("url");
        if (url == null) {
            url = "";
        }

        ((WebView) this.findViewById(R.id.web_view)).getSettings().setSupportZoom(true);
        ((WebView) this.findViewById(R.id.web_view)).getSettings().setDomStorageEnabled(true);
        ((WebView) this.findViewById(R.id.web_view)).getSettings().setBuiltInZoomControls(true);
        ((WebView) this.findViewById(R.id.web_view)).getSettings().setUseWideViewPort(true);
        ((WebView) this.findViewById(R.id.web_view)).getSettings().setJavaScriptEnabled(true);
        ((WebView) this.findViewById(R.id.web_view)).getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ImageView imLeft = this.findViewById(R.id.im_left);
        if (imLeft != null) {
            // im_left may be absent from the layout, so the back handler is attached only when the
            // view is found.
            imLeft.setOnClickListener(it -> onBackClicked(this, it));
        }

        TextView tvCenterView = this.findViewById(R.id.tv_center);
        ((WebView) this.findViewById(R.id.web_view)).setWebChromeClient(new TitleWebChromeClient(tvCenterView, this));
        // This must run after setContentView so that top_header can be found. A null header is
        // ignored.
        this.updateToolbarTopMargin(this.findViewById(R.id.top_header));
        WebView webView = this.findViewById(R.id.web_view);
        webView.loadUrl(url);
      // Passes the same WebView and URL to the Sensors Data JS hook after the load has been
      // started.
      JSHookAop.loadUrl(webView,url);

    }

    /**
     * Finishes the activity first, then records the click for automatic analytics tracking.
     */
    private static final void onBackClicked( AndroidWebActivity this$0,  View it) {
        this$0.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    // Pushes the toolbar down below the status bar.
    private final void updateToolbarTopMargin(View toolbar) {
        if (toolbar == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        // Only margin-capable params can carry topMargin, so other params are left untouched. The
        // value is written into the existing params object without a call to setLayoutParams.
        if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams)layoutParams).topMargin = DisplayUtils.getStatusBarHeight();
        }
    }

    @Override
    protected void onNewIntent( Intent intent) {
        super.onNewIntent(intent);
        // Forwards the new intent to the push tracking helper only. The page is not reloaded with
        // a url from the new intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
