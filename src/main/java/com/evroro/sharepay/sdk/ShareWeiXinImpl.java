package com.evroro.sharepay.sdk;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.evroro.sharepay.share.Share;
import com.evroro.sharepay.share.entity.WeiXinShareInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat web page shares through the WeChat Open SDK, with the app id from Share's config: to a
 * chat (friends) or to moments (friends queue). The bitmap becomes the thumbnail.
 */
public final class ShareWeiXinImpl implements ShareWeiXin {
    /** WeChat refuses thumbnails over 32 KB, so the bitmap is scaled down to this size first. */
    private static final int THUMB_SIZE = 120;

    @Override
    public void shareToWeiXinFriends(Context context, WeiXinShareInfo weiXinShareInfo) {
        shareWebPage(context, weiXinShareInfo, SendMessageToWX.Req.WXSceneSession);
    }

    @Override
    public void shareToWeiXinFriendsQueue(Context context, WeiXinShareInfo weiXinShareInfo) {
        shareWebPage(context, weiXinShareInfo, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * The config holds no mini program id, so the page goes to a chat as a web page card, which is
     * what WeChat shows for a mini program share it cannot open.
     */
    @Override
    public void shareToWeiXinMiniFriends(Context context, WeiXinShareInfo weiXinShareInfo) {
        shareWebPage(context, weiXinShareInfo, SendMessageToWX.Req.WXSceneSession);
    }

    private void shareWebPage(Context context, WeiXinShareInfo info, int scene) {
        String appId = Share.INSTANCE.config().getWX_ID();
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = info.getUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = info.getTitle();
        message.description = info.getDescription();
        Bitmap bitmap = info.getBitmap();
        if (bitmap != null) {
            message.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
