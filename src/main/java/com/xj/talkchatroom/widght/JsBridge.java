package com.xj.talkchatroom.widght;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.evroro.basedata.utils.EventBusUtils;
import com.xj.talkchatroom.events.FinishPageEvent;
import com.xj.talkchatroom.retrofit.model.user.WebPayEvent;

/**
 * The native side the room's web pages call (as window.forest / window.obneno): a page asks to pay
 * for a product or to close itself. Each call is handed on as an EventBus event to the screen that
 * shows the page (CommonWebViewActivity, HalfWebViewFragment).
 */
public class JsBridge {

    private final Context context;

    public JsBridge(Context context) {
        this.context = context;
    }

    /**
     * Pays for the product through channel ("wx" or "alipay"): checkout, prepay, then the pay app.
     */
    @JavascriptInterface
    public void pay(String productId, String channel) {
        EventBusUtils.post(new WebPayEvent(1, productId, channel));
    }

    /**
     * Closes the screen that shows the page.
     */
    @JavascriptInterface
    public void closePage() {
        EventBusUtils.post(new FinishPageEvent(context));
    }

    public Context getContext() {
        return context;
    }
}
