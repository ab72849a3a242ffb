/*
 * Routes WebView navigation three ways: a URL with the prefix "forest" that the intercept helper
 * accepts is consumed, any URL starting with "http" loads in the WebView, and any other scheme
 * goes to the system as an ACTION_VIEW intent. If that intent launch throws, the fallback URL is
 * opened instead. Two flags allow each kind of launch only once until reset clears them. Both
 * shouldOverrideUrlLoading overloads share this logic. SSL errors are put to the user in a dialog
 * whose buttons decide whether the handler proceeds or cancels.
 */
package com.xj.talkchatroom.widght;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.just.agentweb.WebViewClient;
import com.obneno.app.lib_base.utils.WVUrlIntercept;
import com.obneno.app.lib_base.utils.string.StringUtil;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xj.talkchatroom.R;

public class InterceptWebViewClient extends WebViewClient {

    private Context context;
    /**
     * Opened with ACTION_VIEW when launching the external intent throws.
     */
    String fallbackUrl;
    /**
     * Set before startActivity, so a launch that throws still blocks later external launches until
     * reset.
     */
    boolean intentLaunched;
    /**
     * Limits launchFallback to one launch until reset.
     */
    boolean isStart;
    private WVUrlIntercept wvUrlIntercept;



    public InterceptWebViewClient(Context context, String fallbackUrl) {
        this.context = context;
        this.fallbackUrl = fallbackUrl;
        wvUrlIntercept = new WVUrlIntercept();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            // If the helper declines a "forest" URL, control falls through to the http check and
            // then to the external-intent branch.
            if (StringUtil.checkPrefix(url, "forest") && wvUrlIntercept.handleIntercaptUrl(url, context)) {
                return true;
            } else if (url.startsWith("http")) {
                return false;
            } else {
                // A URL such as tel:123 reaches this branch.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    if (!intentLaunched) {
                        intentLaunched = true;
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    launchFallback(fallbackUrl);
                }
                // Returns true even when intentLaunched blocked the launch, so later non-http
                // links are dropped without navigating.
                return true;
            }
        } else {
            // An empty URL is left to the superclass.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    private void launchFallback(String url) {
        if (isStart)
            return;
        isStart = true;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Same routing as the String overload, with the URL taken from the request.
        String url = request.getUrl().toString();
        if (!TextUtils.isEmpty(url)) {
            if (StringUtil.checkPrefix(url, "forest") && wvUrlIntercept.handleIntercaptUrl(url, context)) {
                return true;
            } else if (url.startsWith("http")) {
                return false;
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    if (!intentLaunched) {
                        intentLaunched = true;
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    launchFallback(fallbackUrl);
                }
                return true;
            }
        } else {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }


    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The dialog alone settles the error: the handler proceeds only after the confirm button
        // and cancels after the cancel button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setMessage(R.string.notification_error_ssl_cert_invalid);
        builder.setPositiveButton("确认", (dialogInterface, i) -> {
            handler.proceed();
            SensorsDataAutoTrackHelper.trackDialog(dialogInterface,i);
        });
        builder.setNegativeButton("取消", (dialogInterface, i) -> {
            handler.cancel();
            SensorsDataAutoTrackHelper.trackDialog(dialogInterface,i);
        });
        AlertDialog dialog = builder.create();
        // For a BaseMVPActivity host the dialog is shown only while the activity is not finishing;
        // other contexts always show it.
        if (view.getContext() instanceof BaseMVPActivity) {
            BaseMVPActivity activity = (BaseMVPActivity) view.getContext();
            if (activity != null && !activity.isFinishing()) {
                dialog.show();
            }
        }else {
            dialog.show();
        }
        // The buttons are fetched after show(), and the null checks cover the case where the
        // dialog was not shown.
        Button negButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (negButton != null) {
            negButton.setTextColor(Color.BLACK);
        }
        Button posButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (posButton != null) {
            posButton.setTextColor(Color.BLACK);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
    }

    /**
     * Clears both one-shot flags so the next external link and fallback can launch again.
     */
    public void reset() {
        intentLaunched = false;
        isStart = false;
    }


}
