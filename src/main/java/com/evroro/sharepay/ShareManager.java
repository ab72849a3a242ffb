/*
 * Combines the QQ and WeChat share operations in one interface and exposes the two concrete
 * implementations behind them. DefaultImpls forwards the QQ and QZone calls that take a callback
 * to ShareQQ.DefaultImpls, with the manager as receiver.
 */
package com.evroro.sharepay;

import android.app.Activity;

import com.evroro.sharepay.callback.ShareResultCallback;
import com.evroro.sharepay.sdk.ShareQQ;
import com.evroro.sharepay.sdk.ShareQQImpl;
import com.evroro.sharepay.sdk.ShareWeiXin;
import com.evroro.sharepay.sdk.ShareWeiXinImpl;
import com.evroro.sharepay.share.entity.QQShareInfo;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public interface ShareManager extends ShareQQ, ShareWeiXin {

	/**
	 * Gives direct access to the WeChat implementation that the WeChat share calls delegate to.
	 */
	ShareWeiXinImpl getShareWeiXin();

	ShareQQImpl getShareQQ();

	@Metadata
	final class DefaultImpls {
		/**
		 * Forwards to ShareQQ.DefaultImpls with the manager as receiver. context and qQShareInfo
		 * pass through Intrinsics.checkNotNullParameter first; the callback does not.
		 */
		public static void shareToQQ(ShareManager manager, Activity context, QQShareInfo qQShareInfo,
				ShareResultCallback shareResultCallback) {
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(qQShareInfo, "qQShareInfo");
			ShareQQ.DefaultImpls.shareToQQ(manager, context, qQShareInfo, shareResultCallback);
		}

		/**
		 * Same checks and forwarding as shareToQQ, ending in ShareQQ.DefaultImpls.shareToQZone;
		 * the callback is again not null-checked.
		 */
		public static void shareToQZone(ShareManager manager, Activity context, QQShareInfo qQShareInfo,
				ShareResultCallback shareResultCallback) {
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(qQShareInfo, "qQShareInfo");
			ShareQQ.DefaultImpls.shareToQZone(manager, context, qQShareInfo, shareResultCallback);
		}
	}
}
