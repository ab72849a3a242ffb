/*
 * Bottom popup that shares the held ShareBean to WeChat, WeChat Moments, QZone or QQ, or is
 * cancelled. onViewCreated binds each button to a handler that passes that platform's name to
 * shareByPlatform and then reports the click to analytics tracking. The cancel handler dismisses
 * the popup instead of sharing.
 */
package com.xj.talkchatroom.dialog;

import android.view.View;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.sharepay.share.ShareUtils;
import com.evroro.sharepay.share.bean.ShareBean;
import com.xj.talkchatroom.R;

public class SharePopupWindow extends BaseBottomPopupWindow
{

    private ShareBean shareBean;

    @Override
    public void onViewCreated(View contentView)
    {
        super.onViewCreated(contentView);
        // The view ids tv_wechar, tv_moment, tv_zone and tv_qq map to Wechat, WechatMoments, QZone
        // and QQ in that order.
        contentView.findViewById(R.id.tv_wechar).setOnClickListener(this::shareToWechat);
        contentView.findViewById(R.id.tv_moment).setOnClickListener(this::shareToMoments);
        contentView.findViewById(R.id.tv_zone).setOnClickListener(this::shareToQZone);
        contentView.findViewById(R.id.tv_qq).setOnClickListener(this::shareToQQ);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this::dismissOnCancel);
    }

    private void shareToWechat(View view){
        shareByPlatform(Wechat.NAME);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void shareToMoments(View view){
        shareByPlatform(WechatMoments.NAME);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    private void shareToQZone(View view){
        shareByPlatform(QZone.NAME);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    private void shareToQQ(View view){
        shareByPlatform(QQ.NAME);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    private void dismissOnCancel(View view){
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void shareByPlatform(String platform)
    {
        // Without share data the user sees a toast asking them to try again later, and no platform
        // is called.
        if (shareBean == null)
        {
            ToastUtils.showShort("获取分享数据失败，请稍后再试");
            return;
        }
        // A new ShareUtils is built for every share, so this popup keeps no share helper between
        // clicks.
        ShareUtils shareUtils = new ShareUtils();
        shareUtils.share(getContext(), shareBean, platform);
    }

    @Override
    public void onDismiss()
    {
        super.onDismiss();
    }
}
