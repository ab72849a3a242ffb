/*
 * Bottom-anchored share sheet that shows one row for each platform enabled in the ShareBean's
 * platShow mask. A tap either opens the gift screen or starts a ShareUtils share. Row taps reach
 * onClick through the view binding, and each share attaches shareSdkListener, whose onSuccess maps
 * the platform name to a channel code and calls onShareSuccess. That method tells the caller's
 * listener first and then, when the bean carries a shareId, reports the share to the server.
 * platformType, set before a tap, chooses between image and web-page sharing.
 */
package com.evroro.sharepay.share;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;


import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.demo.base.rx.RxHttp;
import com.demo.base.ui.base.BaseDialog;
import com.evroro.basedata.http.ResponseSubscriber;
import com.evroro.basedata.http.URL;
import com.evroro.basedata.http.model.base.FormReq;
import com.evroro.basedata.utils.router.GiftNavigator;
import com.evroro.sharepay.R;
import com.evroro.sharepay.share.bean.ShareBean;

import java.util.HashMap;

public class ShareDialog extends BaseDialog {

    /**
     * Filled in by ShareDialog_ViewBinding. init dereferences these fields, so binding must happen
     * before init runs.
     */
    LinearLayout llShareMystery;
    LinearLayout llShareWeChat;
    LinearLayout llShareWeCircle;
    LinearLayout llShareQQ;
    LinearLayout llShareZone;

    private ShareBean mShareBean;
    /**
     * Only compared with SHARETYPE_IMG in onClick. Any other value, including the default
     * SHARETYPE_WEB, leads to a web-page share.
     */
    private int platformType = SHARETYPE_WEB;
    public static final int SHARETYPE_IMG = 2;
    public static final int SHARETYPE_WEB = 4;
    OnShareSuccessListener onShareSuccessListener;

    public ShareDialog(Context mContext, ShareBean bean) {
        super(mContext);
        this.mContext = mContext;
        this.mShareBean = bean;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setOnShareSuccessListener(OnShareSuccessListener onShareSuccessListener) {
        this.onShareSuccessListener = onShareSuccessListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected int getAnimationId() {
        return R.style.AnimBottom;
    }

    @Override
    protected float getWidthRate() {
        return 1f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setCanceledOnTouchOutside(true);
        // Each row is visible when its bit is set in platShow, and every row is visible when
        // platShow is 0 (DEFAULT).
        llShareMystery.setVisibility(E_ShareSwitch.platShow(E_ShareSwitch.NATIVE, mShareBean.platShow)?View.VISIBLE:View.GONE);
        llShareWeChat.setVisibility(E_ShareSwitch.platShow(E_ShareSwitch.WX, mShareBean.platShow)?View.VISIBLE:View.GONE);
        llShareWeCircle.setVisibility(E_ShareSwitch.platShow(E_ShareSwitch.WXCIRCLE, mShareBean.platShow)?View.VISIBLE:View.GONE);
        llShareQQ.setVisibility(E_ShareSwitch.platShow(E_ShareSwitch.QQ, mShareBean.platShow)?View.VISIBLE:View.GONE);
        llShareZone.setVisibility(E_ShareSwitch.platShow(E_ShareSwitch.QZONE, mShareBean.platShow)?View.VISIBLE:View.GONE);
        // Runs after the flag checks, so isShowMystery alone decides the final visibility of the
        // mystery row.
        if (mShareBean.isShowMystery()) {
            llShareMystery.setVisibility(View.VISIBLE);
        } else {
            llShareMystery.setVisibility(View.GONE);
        }
    }

    /**
     * Channel codes passed to the success listener and sent as shareChannel in the server report.
     */
    static final int SHARE_CHANNEL_WEI_XIN = 1;
    static final int SHARE_CHANNEL_WEI_XIN_QUAN = 2;
    static final int SHARE_CHANNEL_QQ = 3;
    static final int SHARE_CHANNEL_QQ_ZONE = 4;

    /**
     * The caller's listener is told even when no server report follows. The report needs both a
     * bean and a non-null shareId.
     */
    public void onShareSuccess(int type) {
        if (onShareSuccessListener != null) {
            onShareSuccessListener.shareSuccess(type);
        }
        if (mShareBean == null) return;
        if (mShareBean.shareId==null) return;
        // Posts the bean's shareType as type, the channel code, and the shareId as form
        // parameters.
        RxHttp.callHttpMain(URL.SERVICE.shareCallback(FormReq.create().addParam("type",mShareBean.shareType).addParam("shareChannel",type).addParam("shareId",mShareBean.shareId))).subscribe(new ResponseSubscriber<>());
    }

    public void onClick(View view) {
        // With no bean, every tap does nothing.
        if (mShareBean == null) return;
        if (view.getId() == R.id.ll_share_mystery) {
            // A shareType of 6 is passed as 1, and any other value passes through unchanged; for
            // example, 3 stays 3.
            GiftNavigator.open(mContext,mShareBean.shareType==6?1:mShareBean.shareType, mShareBean.roomNum);
        } else if (view.getId() == R.id.ll_share_we_chat) {
            //wxhy,wxpyq,qq,qqpyq
            if (getPlatformType() == SHARETYPE_IMG) {
                // A new ShareUtils is made for each tap. share() starts the platform call and
                // returns the instance so the result listener can be attached.
                new ShareUtils().shareImg(mContext, mShareBean, ShareUtils.weChat).setOnShareSdkListener(shareSdkListener);
            } else {
                new ShareUtils().share(mContext, mShareBean, ShareUtils.weChat).setOnShareSdkListener(shareSdkListener);
            }
        } else if (view.getId() == R.id.ll_share_we_circle) {
            if (getPlatformType() == SHARETYPE_IMG) {
                new ShareUtils().shareImg(mContext, mShareBean, ShareUtils.weCircle).setOnShareSdkListener(shareSdkListener);
            } else {
                new ShareUtils().share(mContext, mShareBean, ShareUtils.weCircle).setOnShareSdkListener(shareSdkListener);
            }
        } else if (view.getId() == R.id.ll_share_qq) {
            if (getPlatformType() == SHARETYPE_IMG) {
                new ShareUtils().shareImg(mContext, mShareBean, ShareUtils.qq).setOnShareSdkListener(shareSdkListener);
            } else {
                new ShareUtils().share(mContext, mShareBean, ShareUtils.qq).setOnShareSdkListener(shareSdkListener);
            }
        } else if (view.getId() == R.id.ll_share_zone) {
            if (getPlatformType() == SHARETYPE_IMG) {
                new ShareUtils().shareImg(mContext, mShareBean, ShareUtils.qZone).setOnShareSdkListener(shareSdkListener);
            } else {
                new ShareUtils().share(mContext, mShareBean, ShareUtils.qZone).setOnShareSdkListener(shareSdkListener);
            }
        }

    }

    /**
     * A success on any platform other than these four produces no report. Failures and
     * cancellations trigger nothing from the dialog.
     */
    ShareSdkListener shareSdkListener = new ShareSdkListener() {
        @Override
        public void onSuccess(String shareName, Platform platform, int i, HashMap<String, Object> hashMap) {
            String name = platform.getName();
            if (Wechat.NAME.equals(name)) {
                onShareSuccess(SHARE_CHANNEL_WEI_XIN);
            } else if (WechatMoments.NAME.equals(name)) {
                onShareSuccess(SHARE_CHANNEL_WEI_XIN_QUAN);
            } else if (QQ.NAME.equals(name)) {
                onShareSuccess(SHARE_CHANNEL_QQ);
            } else if (QZone.NAME.equals(name)) {
                onShareSuccess(SHARE_CHANNEL_QQ_ZONE);
            }
        }

        @Override
        public void onFail(String s, Platform platform, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(String s, Platform platform, int i) {

        }
    };
}
