/*
 * Shows HTML text in which links open the in-app web page. setText(String) passes the string
 * through linkify, which parses the HTML and swaps each URLSpan for a ClickableSpan. That span
 * navigates to "/app/WebActivity" with the link address and hideShare set to true, then reports
 * the click through SensorsDataAutoTrackHelper.
 */
package com.evroro.basedata.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.demo.base.router.RouteNavigator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LinkedTextView extends AppCompatTextView {

    public LinkedTextView(Context context) {
        super(context);
    }

    public LinkedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Overloads rather than overrides setText(CharSequence), so only calls with a String-typed
     * argument are linkified.
     */
    public void setText(String  html) {
        setText(linkify(html));
    }

    // Replaces the links of the HTML text with spans that open them in the in-app web page
    public SpannableStringBuilder linkify(String html) {
        // Null or empty input yields an empty builder.
        if (TextUtils.isEmpty(html)){
            return new SpannableStringBuilder();
        }
        Spanned spanned = Html.fromHtml(html);
        if (spanned instanceof SpannableStringBuilder) {
            SpannableStringBuilder ssb = (SpannableStringBuilder) spanned;
            URLSpan[] spans = ssb.getSpans(0, ssb.length(), URLSpan.class);
            if (spans == null || spans.length == 0)
                return ssb;
            for (final URLSpan span : spans) {
                // Start and end are read before removeSpan, because a removed span no longer has a
                // position in the builder.
                int start = ssb.getSpanStart(span);
                int end = ssb.getSpanEnd(span);
                if (span instanceof URLSpan) {
                    final String url = span.getURL();
                    ssb.removeSpan(span);
                    ssb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Bundle bundle=new Bundle();
                            bundle.putString("url",url);
                            bundle.putBoolean("hideShare",true);
                            RouteNavigator.navigate("/app/WebActivity",bundle);
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }
                    }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            return ssb;
        }
        // If the parsed result is not a SpannableStringBuilder, the raw HTML string is returned
        // without parsing, tags included.
        return new SpannableStringBuilder(html);
    }
}
