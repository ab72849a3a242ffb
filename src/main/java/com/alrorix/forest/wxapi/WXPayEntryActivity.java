/*
 * Receives payment results and show-message requests from the WeChat open SDK. onCreate and
 * onNewIntent both pass the current intent to handleIntent on the shared wxApi, which then calls
 * onReq or onResp. A show-message request passes its extInfo to WVUrlIntercept and then finishes
 * the activity. A payment result is logged first. It then either starts a status check or releases
 * the pay flow with a toast, and the activity finishes.
 */
package com.alrorix.forest.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.utils.JsonUtils;
import com.demo.base.utils.LogUtils;
import com.obneno.app.lib_base.utils.WVUrlIntercept;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evroro.sharepay.pay.PayUtils;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * wxApi is created in onCreate and reused by onNewIntent, so onNewIntent depends on onCreate
     * having run first.
     */
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The false argument turns off the app signature check.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // Any exception raised while handling the launching intent is only printed, and the
        // activity stays open.
        try {
            wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            handleShowMessage((ShowMessageFromWX.Req) baseReq);
        }
    }

    private void handleShowMessage(final ShowMessageFromWX.Req req) {
        WXAppExtendObject mediaObject = (WXAppExtendObject) req.message.mediaObject;
        String extInfo = mediaObject.extInfo;
        new WVUrlIntercept().handleIntercaptUrl(extInfo, this);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.e("微信支付返回值", JsonUtils.toJson(resp));
        // 5: 微信支付结果
        if (resp.getType() == 5) {
            // On success, PayUtils is asked to check the payment status, with null passed in. A
            // cancel and any other error both call driverRelease(false); they differ only in the
            // toast text.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                PayUtils.INSTANCE.checkPayStatus(null);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.showShort("支付已取消");
                PayUtils.INSTANCE.driverRelease(false);
            } else {
                ToastUtils.showShort("支付失败");
                PayUtils.INSTANCE.driverRelease(false);
            }
            // Only payment responses finish the activity; any other response type leaves it open.
            finish();
        }
    }
}
