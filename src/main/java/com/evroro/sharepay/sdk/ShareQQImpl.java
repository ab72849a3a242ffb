/*
 * Sends shares to QQ chat and QZone, either through the Tencent SDK or, for a bare image sent to
 * QQ, through an Android send intent. The public methods unpack a QQShareInfo into title,
 * description, url, image url and, for QQ only, a bitmap, and pass these to private builders; the
 * forms without a callback pass null. Each builder picks a request type by whether url is empty
 * and imgUrl is not, fills a Bundle and reports OK or ERROR to the callback when one is given.
 * Both paths share one SDK client, built lazily on first use.
 */
package com.evroro.sharepay.sdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ImageUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.evroro.sharepay.callback.ShareResultCallback;
import com.evroro.sharepay.share.Share;
import com.evroro.sharepay.share.entity.QQShareInfo;
import com.evroro.sharepay.share.entity.ShareResultCode;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ShareQQImpl implements ShareQQ {
    /**
     * Holds the Tencent client until it is first needed. Creating it reads the QQ id from
     * Share.INSTANCE.config(), so that config must be ready before the first SDK share.
     */
    private final Lazy tencentDelegate;
    private Tencent getTencent() {
        Object value = tencentDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tencent>(...)");
        return (Tencent) value;
    }

    @Override
    public void shareToQQ(Activity context, QQShareInfo qQShareInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(qQShareInfo, "qQShareInfo");
        shareToQQ(context, qQShareInfo, null);
    }

    /**
     * 分享到QQ
     *
     * @param context
     * @param qQShareInfo
     */
    @Override
    public void shareToQQ(Activity context, QQShareInfo qQShareInfo, ShareResultCallback shareResultCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(qQShareInfo, "qQShareInfo");
        // The bitmap is passed on only for QQ; the QZone builder takes no bitmap.
        shareQQ(context, qQShareInfo.getTitle(), qQShareInfo.getDescription(), qQShareInfo.getUrl(), qQShareInfo.getImgUrl(), qQShareInfo.getBitmap(), shareResultCallback);
    }

    @Override
    public void shareToQZone(Activity context, QQShareInfo qQShareInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(qQShareInfo, "qQShareInfo");
        shareToQZone(context, qQShareInfo, null);
    }

    @Override
    public void shareToQZone(Activity context, QQShareInfo qQShareInfo,ShareResultCallback shareResultCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(qQShareInfo, "qQShareInfo");
        shareToQZone(context, qQShareInfo.getTitle(), qQShareInfo.getDescription(), qQShareInfo.getUrl(), qQShareInfo.getImgUrl(), shareResultCallback);
    }

    /**
     * 分享到QQ空间
     *
     * @param activity
     * @param title
     * @param description
     * @param url
     * @param imgUrl
     */
    private void shareToQZone(final Activity activity, String title, String description, String url, String imgUrl, ShareResultCallback shareResultCallback) {
        Bundle params = new Bundle();
        // Image-only request: chosen when url is null or empty and imgUrl has text. For example,
        // url "" with imgUrl "/sdcard/a.png" lands here, while any non-empty url takes the link
        // branch even when there is no image.
        if (TextUtils.isEmpty(url) && !TextUtils.isEmpty(imgUrl)) {
            params.putInt("req_type", 5);
            if (imgUrl != null && StringsKt.startsWith(imgUrl, "http", false)) {
                params.putString("imageUrl", imgUrl);
            } else {
                params.putString("imageLocalUrl", imgUrl);
            }
            params.putInt("cflag", 1);
        } else {
            // Link request: title, summary and target url are stored as given, even when null.
            params.putInt("req_type", 1);
            params.putString("title", title);
            params.putString("summary", description);
            params.putString("targetUrl", url);
            params.putString("imageUrl", imgUrl);
            // When imgUrl has text, a one-element list under the same key replaces the imageUrl
            // string stored just above. With an empty or null imgUrl, the plain string value
            // stays.
            ArrayList<String> imgList = new ArrayList();
            if (!TextUtils.isEmpty(imgUrl) && imgUrl != null) {
                imgList.add(imgUrl);
                params.putStringArrayList("imageUrl", imgList);
            }
        }
        // The SDK call is posted to the UI thread, so this builder can be called from any thread.
        // The result then arrives through the listener.
        ThreadUtils.runOnUiThread(() -> {
            getTencent().shareToQzone(activity, params, new IUiListener() {
                // Completion and cancel both report OK and onError reports ERROR. A warning
                // reports nothing.
                @Override
                public void onComplete(Object response) {
                    if (shareResultCallback != null) {
                        shareResultCallback.shareResult(ShareResultCode.OK);
                    }
                }

                @Override
                public void onError(UiError e) {
                    if (shareResultCallback != null) {
                        shareResultCallback.shareResult(ShareResultCode.ERROR);
                    }
                }

                @Override
                public void onCancel() {
                    if (shareResultCallback != null) {
                        shareResultCallback.shareResult(ShareResultCode.OK);
                    }
                }

                @Override
                public void onWarning(int i) {

                }
            });
        });

    }

    /**
     * 分享到QQ
     *
     * @param activity
     * @param title
     * @param description
     * @param url
     * @param imgUrl
     * @param bitmap
     */
    private void shareQQ(final Activity activity, String title, String description, String url, String imgUrl, Bitmap bitmap, ShareResultCallback shareResultCallback) {
        Bundle params = new Bundle();
        // Same branch test as the QZone builder, but here the image goes out through a system send
        // intent, not the SDK.
        if (TextUtils.isEmpty(url) && !TextUtils.isEmpty(imgUrl)) {
            params.putInt("req_type", 5);
            try {
                String path;
                // A bitmap that was passed in takes precedence over imgUrl. Otherwise ImageUtils
                // reads imgUrl as a file path.
                if (bitmap != null) {
                    //先获取图片Uri
                    path = MediaStore.Images.Media.insertImage(activity != null ? activity.getContentResolver() : null, bitmap, null, null);
                } else {
                    bitmap = ImageUtils.getBitmap(imgUrl);
                    // insertImage saves the bitmap to the shared image store and returns its
                    // content URI as a string, or null on failure.
                    path = MediaStore.Images.Media.insertImage(activity != null ? activity.getContentResolver() : null, bitmap, null, null);
                }
                // A null path makes Uri.parse throw. The catch below turns that into ERROR and the
                // toast.
                Uri uri = Uri.parse(path);
                //然后通过系统分享把图片发给QQ
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setType("image/*");
                // Targets one activity inside the QQ package, wrapped in a system chooser titled
                // "Share".
                ComponentName componentName = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                intent.setComponent(componentName);
                if (activity != null) {
                    activity.startActivity(Intent.createChooser(intent, "Share"));
                }
                // OK is reported as soon as the chooser is launched, before the user picks a
                // target or sends anything.
                if (shareResultCallback != null) {
                    shareResultCallback.shareResult(ShareResultCode.OK);
                }
            } catch (Exception e) {
                if (shareResultCallback != null) {
                    shareResultCallback.shareResult(ShareResultCode.ERROR);
                }
                ToastUtils.showShort("您的设备未安装QQ");

            }
        } else {
            params.putInt("req_type", 1);
            params.putString("targetUrl", url);
            params.putString("title", title);
            if (!TextUtils.isEmpty(imgUrl)) {
                if (URLUtil.isHttpUrl(imgUrl) || URLUtil.isHttpsUrl(imgUrl)) {
                    params.putString("imageUrl", imgUrl);
                } else {
                    params.putString("imageLocalUrl", imgUrl);
                }
            }
            params.putString("summary", description);
            // appName is sent as an empty string.
            params.putString("appName", "");
            // Called on the caller's thread, not posted to the UI thread as in the QZone path.
            getTencent().shareToQQ(activity, params, new IUiListener() {
                @Override
                public void onComplete(Object response) {

                    if (shareResultCallback != null) {
                        shareResultCallback.shareResult(ShareResultCode.OK);
                    }
                }

                @Override
                public void onError(UiError e) {
                    if (shareResultCallback != null) {
                        shareResultCallback.shareResult(ShareResultCode.ERROR);
                    }
                }

                @Override
                public void onCancel() {
                    if (shareResultCallback != null) {
                        shareResultCallback.shareResult(ShareResultCode.OK);
                    }
                }

                @Override
                public void onWarning(int i) {

                }
            });
        }
    }

   public ShareQQImpl(){
       // Tencent.createInstance runs only on the first getTencent call. It uses the application
       // context, so the client does not depend on the Activity passed to any share.
       tencentDelegate = LazyKt.lazy((Function0) new Function0<Tencent>() {
           public final Tencent invoke() {
               return Tencent.createInstance(Share.INSTANCE.config().getQQ_ID(), (Context) Utils.getApp());
           }
       });
   }
}
