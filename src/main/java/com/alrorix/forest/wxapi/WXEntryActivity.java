/*
 * Receives callbacks from the WeChat open SDK. The launching intent is passed to
 * IWXAPI.handleIntent, which calls onReq or onResp on this activity. A show-message request that
 * carries extInfo becomes a deep-link intent. That intent targets the main screen if it is already
 * in the activity stack, and otherwise the splash screen in a fresh task. Every response is
 * wrapped in a WXLoginEvent and posted on the event bus, and it carries an auth code only after a
 * successful authorization.
 */
package com.alrorix.forest.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.alrorix.forest.MainActivity;
import com.alrorix.forest.SplashActivity;
import com.evroro.basedata.utils.EventBusUtils;
import com.evroro.sharepay.event.WXLoginEvent;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If super.onCreate throws a NullPointerException, a toast is shown and finish() is
        // requested. The intent is still handled after that.
        try {
            super.onCreate(savedInstanceState);
        } catch (NullPointerException e) {
            ToastUtils.showShort("不好意思，拉起微信失败了，麻烦您再来一次");
            finish();
        }
        // The true argument asks the SDK to check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Only show-message requests are acted on; every other request type is ignored.
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            handleShowMessage((ShowMessageFromWX.Req) req);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent goes to the analytics helper first. setIntent then makes getIntent return
        // this latest intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        setIntent(intent);
    }

    private void handleShowMessage(final ShowMessageFromWX.Req req) {
        WXAppExtendObject mediaObject = (WXAppExtendObject) req.message.mediaObject;
        // If extInfo is null or empty there is no link, so nothing is launched and the activity is
        // not finished.
        if (StringUtils.isEmpty(mediaObject.extInfo)) {
            return;
        }
        Intent intent = new Intent();
        intent.setData(Uri.parse(mediaObject.extInfo));
        // 主页已在栈中则直接跳转，否则从启动页重新进入
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            intent.setClass(this, MainActivity.class);
        } else {
            intent.setClass(this, SplashActivity.class);
            // NEW_TASK combined with CLEAR_TASK discards the existing task, so the splash screen
            // starts as the root of a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // errCode is always copied, so subscribers also see cancellations and failures. The code
        // is filled in only when errCode is 0 and the response is a SendAuth.Resp.
        WXLoginEvent wxLoginEvent = new WXLoginEvent();
        wxLoginEvent.setErrCode(baseResp.errCode);
        if (baseResp.errCode == 0) {
            if (baseResp instanceof SendAuth.Resp) {
                wxLoginEvent.setCode(((SendAuth.Resp) baseResp).code);
            } else if (baseResp instanceof SendMessageToWX.Resp) {

            }
        }
        EventBusUtils.post(wxLoginEvent);
        finish();
    }
}
