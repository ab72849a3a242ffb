/*
 * Contract for sending a QQShareInfo from an Activity to QQ chat or to QZone. Each target has one
 * form without a ShareResultCallback and one with it. The nested class gives static versions of
 * the callback forms that take the interface instance as their first argument.
 */
package com.evroro.sharepay.sdk;

import android.app.Activity;

import com.evroro.sharepay.callback.ShareResultCallback;
import com.evroro.sharepay.share.entity.QQShareInfo;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public interface ShareQQ {

    void shareToQQ(Activity context, QQShareInfo qQShareInfo);

    void shareToQQ(Activity context, QQShareInfo qQShareInfo, ShareResultCallback shareResultCallback);

    void shareToQZone(Activity context, QQShareInfo qQShareInfo);

    void shareToQZone(Activity context, QQShareInfo qQShareInfo, ShareResultCallback shareResultCallback);

    /**
     * Both helpers reject a null context or info and then return. They never share and never call
     * the callback, so a real share needs an implementing class.
     */
    @Metadata
    final class DefaultImpls {
        public static void shareToQQ(ShareQQ qq, Activity context, QQShareInfo qQShareInfo, ShareResultCallback shareResultCallback) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(qQShareInfo, "qQShareInfo");
        }

        public static void shareToQZone(ShareQQ qq, Activity context, QQShareInfo qQShareInfo, ShareResultCallback shareResultCallback) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(qQShareInfo, "qQShareInfo");
        }
    }
}
