/*
 * Wraps ShareSDK to share a ShareBean to a named platform as a web page or image, or to authorize
 * on one, and turns the results into toasts plus calls on an optional ShareSdkListener. Each share
 * or authorize call records the platform name and an action word in instance fields, then
 * registers this instance as the platform's action listener, so the callbacks read those fields
 * back. Results are forwarded only after setOnShareSdkListener has supplied a listener, and
 * without one no toast appears either. shareImageBitmap stands apart with its own toast-only
 * listener.
 */
package com.evroro.sharepay.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qq.utils.QQClientNotExistException;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

import com.blankj.utilcode.util.ToastUtils;
import com.mob.MobSDK;
import com.evroro.sharepay.share.bean.ShareBean;

import java.util.HashMap;

public class ShareUtils implements PlatformActionListener {
    /**
     * Created lazily by getInstance; the synchronized method keeps two threads from creating
     * separate instances.
     */
    static ShareUtils shareUtils;
    private Context mContext;
    public static final String weChat = Wechat.NAME;
    public static final String weCircle = WechatMoments.NAME;
    public static final String qq = QQ.NAME;
    public static final String qZone = QZone.NAME;

    private ShareSdkListener shareSdkListener;
    private String shareName;
    /**
     * Action word prefixed to result toasts. share sets the word for sharing, and authorize sets
     * the word for login.
     */
    private String type = "分享";

    public synchronized static ShareUtils getInstance() {
        if (shareUtils == null) {
            shareUtils = new ShareUtils();
        }
        return shareUtils;
    }
    /**
     * Static, so every instance after the first skips the privacy-grant submission.
     */
    private static boolean isInit=false;
    public ShareUtils() {
        initMob();
    }

    public static void initMob() {
        if (!isInit) {
            //向 MobSDK 提交隐私协议授权结果
            MobSDK.submitPolicyGrantResult(true, null);
            isInit = true;
        }
    }

    public ShareUtils share(Context context, ShareBean shareBean, String shareName) {
        return share(context, shareBean, shareName, Platform.SHARE_WEBPAGE);
    }

    public ShareUtils shareImg(Context context, ShareBean shareBean, String shareName) {
        return share(context, shareBean, shareName, Platform.SHARE_IMAGE);
    }

    /**
     * Shares image data only and uses the enum's msg as the platform name, so WX resolves to
     * Wechat.NAME. Results are reported through toasts alone, never through a ShareSdkListener.
     */
    public static void shareImageBitmap(Bitmap bitmap, E_ShareSwitch shareSwitch) {
        Platform.ShareParams sharePrams = new Platform.ShareParams();
        sharePrams.setImageData(bitmap);
        sharePrams.setImageUrl("");
        sharePrams.setTitle("我是谜");
        // 设置分享类型为图片分享
        sharePrams.setShareType(Platform.SHARE_IMAGE);
        Platform platform = ShareSDK.getPlatform(shareSwitch.getMsg());
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Throwable e = throwable;
                if (e instanceof WechatClientNotExistException) {
                    ToastUtils.showShort("请先安装微信客户端");
                } else if (e instanceof QQClientNotExistException) {
                    ToastUtils.showShort("请先安装QQ客户端");
                } else if (e instanceof QQClientNotExistException) {
                    ToastUtils.showShort("请先安装QQ客户端");

                } else {
                    // String.valueOf turns a null message into "null", which the switch routes to
                    // the default case instead of throwing.
                    switch (String.valueOf(e.getMessage())) {
                        case "WechatClientNotExistException":
                            ToastUtils.showShort("请先安装微信客户端");
                            break;
                        case "QQClientNotExistException":
                            ToastUtils.showShort("请先安装QQ客户端");
                            break;
                        default:
                            ToastUtils.showShort("分享失败");
                            break;
                    }
                }

            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showShort("onCancel");

            }
        });
        platform.share(sharePrams);
    }

    /**
     * shareBean must be non-null because its fields are read directly. Its linkUrl fills both the
     * title URL and the page URL.
     */
    public ShareUtils share(Context context, ShareBean shareBean, String shareName, int shareType) {
        this.shareName = shareName;
        // Keeps the application context rather than the caller's, so the instance does not hold on
        // to a dialog or activity.
        this.mContext = context != null ? context.getApplicationContext() : null;
        this.type = "分享";
        Platform.ShareParams mShareParams = new Platform.ShareParams();
        mShareParams.setTitle(shareBean.title);
        mShareParams.setText(shareBean.content);
        mShareParams.setImageUrl(shareBean.imgUrl);
        mShareParams.setTitleUrl(shareBean.linkUrl);
        mShareParams.setUrl(shareBean.linkUrl);
        mShareParams.setShareType(shareType);
        Platform plat = ShareSDK.getPlatform(shareName);
        // Results for this call come back to this instance's onComplete, onError or onCancel.
        plat.setPlatformActionListener(this);
        plat.share(mShareParams);
        // Returned so the caller can chain setOnShareSdkListener.
        return this;
    }


    public ShareUtils authorize(String shareName) {
        this.shareName = shareName;
        this.type = "登录";
        Platform weibo = ShareSDK.getPlatform(shareName);
        weibo.setPlatformActionListener(this);
        // Removes an existing valid authorization first, so authorize starts a fresh one.
        if (weibo.isAuthValid()) {
            weibo.removeAccount(true);
        }
        weibo.authorize();
        return this;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        if (shareSdkListener != null) {
            // The toast text is type followed by the success word, so it reads as share succeeded
            // or login succeeded depending on the last call.
            if (TextUtils.equals(type, "分享"))
                shareSuccess();
            ToastUtils.showShort(type + "成功");
            shareSdkListener.onSuccess(shareName, platform, i, hashMap);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        if (shareSdkListener != null) {
            Throwable e = throwable;
            // Checks the exception class first, then falls back to matching the message text.
            // Anything else shows the share-failed toast.
            if (e instanceof WechatClientNotExistException) {
                ToastUtils.showShort("请先安装微信客户端");
            } else if (e instanceof QQClientNotExistException) {
                ToastUtils.showShort("请先安装QQ客户端");
            } else if (e instanceof QQClientNotExistException) {
                ToastUtils.showShort("请先安装QQ客户端");

            } else {
                switch (String.valueOf(e.getMessage())) {
                    case "WechatClientNotExistException":
                        ToastUtils.showShort("请先安装微信客户端");
                        break;
                    case "QQClientNotExistException":
                        ToastUtils.showShort("请先安装QQ客户端");
                        break;
                    default:
                        ToastUtils.showShort("分享失败");
                        break;
                }
            }
            Log.d("swt", "分享失败" + throwable.getMessage());
            shareSdkListener.onFail(shareName, platform, i, throwable);
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {
        if (shareSdkListener != null) {
            // The toast joins type with the cancel word, as onComplete does with the success word.
            ToastUtils.showShort(type + "取消");
            shareSdkListener.onCancel(shareName, platform, i);
        }
    }

    private void shareSuccess() {


    }


    public void setOnShareSdkListener(ShareSdkListener shareSdkListener) {
        this.shareSdkListener = shareSdkListener;
    }


}
