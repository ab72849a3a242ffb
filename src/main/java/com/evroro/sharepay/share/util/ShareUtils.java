/*
 * Turns a share response into a platform share: it picks the WeChat or QQ path from the response's
 * platform string, fills a share-info object with title, link and content, then loads the image
 * through Glide into a bitmap. The share call itself happens only inside the load callbacks, so it
 * runs asynchronously after share returns. When the load fails, the callback's error drawable
 * stands in as the image. Platform values that match neither path are ignored.
 */
package com.evroro.sharepay.share.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.imageloader.utils.ImageUtil;
import com.obneno.app.lib_base.utils.AccountManager;
import com.alrorix.model.share.ShareResponse;
import com.evroro.sharepay.share.Share;
import com.evroro.sharepay.share.entity.QQShareInfo;
import com.evroro.sharepay.share.entity.WeiXinShareInfo;

public class ShareUtils {

    /**
     * Any platform value other than the four compared here, including null, falls through both
     * branches and does nothing.
     */
    public static void share(Context context, ShareResponse shareResponse) {
        String type = shareResponse.getPlatform();
        // Both WeChat types share one setup, and the exact type is checked again in the callbacks
        // to pick the target, so a friends-queue value reaches the else branch there.
        if (TextUtils.equals(Share.Type.Companion.getWX_FRIENDS(), type) || TextUtils.equals(Share.Type.Companion.getWX_FRIENDS_QUEUE(), type)) {
            WeiXinShareInfo weiXinShareInfo = new WeiXinShareInfo();
            weiXinShareInfo.setTitle(shareResponse.getTitle());
            weiXinShareInfo.setUrl(shareResponse.getLink_url());
            weiXinShareInfo.setDescription(shareResponse.getContent());
            String url = shareResponse.getImg_url();
            // An empty or null image URL falls back to the current account's avatar, so the share
            // still carries a picture; the share info is filled before loading because the
            // callback reads it.
            GlideUtils.loadShareUrlToBitmap(context, TextUtils.isEmpty(url) ? AccountManager.instance().getAvatar() : url, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    // The loaded bitmap becomes the share image right before the share manager is
                    // called.
                    weiXinShareInfo.setBitmap(bitmap);
                    if (TextUtils.equals(Share.Type.Companion.getWX_FRIENDS(), type)) {
                        Share.INSTANCE.shareManager().shareToWeiXinFriends(context, weiXinShareInfo);
                    } else {
                        Share.INSTANCE.shareManager().shareToWeiXinFriendsQueue(context, weiXinShareInfo);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // The failure handling is posted to the UI thread, since it either shows a
                    // toast or starts a share.
                    ImageUtil.runOnUIThread(() -> {
                        // With no error drawable there is no fallback image, so the share is
                        // dropped and only a short toast is shown.
                        if (errorDrawable == null) {
                            ToastUtils.showShort("分享图片地址错误");
                            return;
                        }
                        // This cast needs the error drawable to be a BitmapDrawable; its bitmap
                        // then replaces the failed image and the share proceeds as on success.
                        weiXinShareInfo.setBitmap(((BitmapDrawable) errorDrawable).getBitmap());
                        if (TextUtils.equals(Share.Type.Companion.getWX_FRIENDS(), type)) {
                            Share.INSTANCE.shareManager().shareToWeiXinFriends(context, weiXinShareInfo);
                        } else {
                            Share.INSTANCE.shareManager().shareToWeiXinFriendsQueue(context, weiXinShareInfo);
                        }
                    });
                }
            });
        } else if (TextUtils.equals(Share.Type.Companion.getQQ_FRIENDS(), type) || TextUtils.equals(Share.Type.Companion.getQQ_ZONE(), type)) {
            // The QQ path mirrors the WeChat one but also stores the image URL itself on the share
            // info.
            QQShareInfo qqShareInfo = new QQShareInfo();
            qqShareInfo.setTitle(shareResponse.getTitle());
            qqShareInfo.setUrl(shareResponse.getLink_url());
            qqShareInfo.setDescription(shareResponse.getContent());
            String url = shareResponse.getImg_url();
            if (TextUtils.isEmpty(url)) {
                url = AccountManager.instance().getAvatar();
            }
            // finalUrl is the avatar-resolved URL, used both as the stored image URL and as the
            // load source, so the two always agree.
            String finalUrl = url;
            qqShareInfo.setImgUrl(finalUrl);
            GlideUtils.loadShareUrlToBitmap(context, finalUrl, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    qqShareInfo.setBitmap(bitmap);
                    if (TextUtils.equals(Share.Type.Companion.getQQ_FRIENDS(), type)) {
                        // QQ sharing takes an Activity, so on this path the context given to share
                        // must be one, or the cast throws ClassCastException.
                        Share.INSTANCE.shareManager().shareToQQ((Activity) context, qqShareInfo);
                    } else if (TextUtils.equals(Share.Type.Companion.getQQ_ZONE(), type)) {
                        Share.INSTANCE.shareManager().shareToQZone((Activity) context, qqShareInfo);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    ImageUtil.runOnUIThread(() -> {
                        if (errorDrawable == null) {
                            ToastUtils.showShort("分享图片地址错误");
                            return;
                        }
                        qqShareInfo.setBitmap(((BitmapDrawable) errorDrawable).getBitmap());
                        if (TextUtils.equals(Share.Type.Companion.getQQ_FRIENDS(), type)) {
                            Share.INSTANCE.shareManager().shareToQQ((Activity) context, qqShareInfo);
                        } else if (TextUtils.equals(Share.Type.Companion.getQQ_ZONE(), type)) {
                            Share.INSTANCE.shareManager().shareToQZone((Activity) context, qqShareInfo);
                        }
                    });
                }
            });
        }
    }
}
