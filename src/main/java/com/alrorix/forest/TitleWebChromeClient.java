/*
 * Sets the AndroidWebActivity header title from the WebView when progress reaches 100. Lower
 * progress values change nothing, so the title can be set again if another load completes.
 */
package com.alrorix.forest;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Shows the page title once loading is done, or the app name when the title is empty or looks like a URL.
 */
public final class TitleWebChromeClient extends WebChromeClient {

     final TextView titleView;
     final AndroidWebActivity activity;

    TitleWebChromeClient(TextView tvCenterView, AndroidWebActivity host) {
        this.titleView = tvCenterView;
        this.activity = host;
    }

    @Override
    public void onProgressChanged( WebView view,  int newProgress) {
       super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            try {
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title) && (title != null && !title.startsWith("http")) != false) {
                    this.titleView.setText(view.getTitle());
                } else {
                    TextView textView = this.titleView;
                    textView.setText(activity.getResources().getString(R.string.app_name));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
