// Stand-in for AgentWeb (com.just.agentweb, a WebView wrapper; not served): WebChromeClient, the platform WebChromeClient that also
// moves AgentWeb's progress indicator.
package com.just.agentweb;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (agentWeb != null) agentWeb.onProgress(newProgress);
    }
}
