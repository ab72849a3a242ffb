// Stand-in for AgentWeb (com.just.agentweb, a WebView wrapper; not served): JsAccessEntrace, calls a page's JavaScript function.
package com.just.agentweb;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public class JsAccessEntrace {
    private final WebView webView;

    JsAccessEntrace(WebView webView) {
        this.webView = webView;
    }

    /** Calls window.method(params...) in the page, each parameter passed as a JavaScript string. */
    public void quickCallJs(String method, String... params) {
        quickCallJs(method, null, params);
    }

    public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
        StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                if (i > 0) js.append(',');
                js.append('\'').append(params[i] == null ? "" : params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
            }
        }
        js.append(')');
        webView.evaluateJavascript(js.toString(), callback);
    }
}
