/*
 * Provides one shared ShareManager that hands every QQ share to a ShareQQImpl and every WeChat
 * share to a ShareWeiXinImpl. Each impl is created on first use. Callers get the manager through
 * Companion.registerInstance, which returns the instance held by ShareMangerInnerClass. That
 * holder can replace the instance, and registerInstance then returns the replacement.
 */
package com.evroro.sharepay;

import android.app.Activity;
import android.content.Context;

import com.evroro.sharepay.callback.ShareResultCallback;
import com.evroro.sharepay.sdk.ShareQQImpl;
import com.evroro.sharepay.sdk.ShareWeiXinImpl;
import com.evroro.sharepay.share.entity.QQShareInfo;
import com.evroro.sharepay.share.entity.WeiXinShareInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ShareManagerImpl implements ShareManager {

	/**
	 * Static entry point; registerInstance is its only operation.
	 */
	public static final Companion Companion = new Companion(null);
	/**
	 * Each field holds the result of LazyKt.lazy over a factory whose invoke creates a new impl. The
	 * getters cast getValue() to the concrete type.
	 */
	private final Lazy shareWeiXinLazy = LazyKt.lazy((Function0) ShareWeiXinFactory.INSTANCE);
	private final Lazy shareQQLazy = LazyKt.lazy((Function0) ShareQQFactory.INSTANCE);

	/**
	 * Private, so code outside this class builds an instance only through the marker constructor
	 * below.
	 */
	private ShareManagerImpl() {
	}

	/**
	 * The marker argument is ignored; the holder passes null, and the call only forwards to the
	 * private no-argument constructor.
	 */
	public ShareManagerImpl(DefaultConstructorMarker marker) {
		this();
	}

	/**
	 * The first call runs ShareWeiXinFactory.invoke and later calls return that same object;
	 * LazyKt.lazy with one argument is synchronized, so concurrent first calls still create one
	 * impl.
	 */
	public ShareWeiXinImpl getShareWeiXin() {
		return (ShareWeiXinImpl)shareWeiXinLazy.getValue();
	}

	/**
	 * Same lazy pattern as getShareWeiXin, using ShareQQFactory.
	 */
	public ShareQQImpl getShareQQ() {
		return (ShareQQImpl)shareQQLazy.getValue();
	}

	/**
	 * Every share method passes context and its share info through Intrinsics.checkNotNullParameter, then delegates to the QQ
	 * or WeChat implementation.
	 */
	public void shareToQQ (Activity context, QQShareInfo qQShareInfo) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(qQShareInfo, "qQShareInfo");
		getShareQQ().shareToQQ(context, qQShareInfo);
	}

	public void shareToQQ (Activity context, QQShareInfo qQShareInfo, ShareResultCallback shareResultCallback) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(qQShareInfo, "qQShareInfo");
		getShareQQ().shareToQQ(context, qQShareInfo, shareResultCallback);
	}

	public void shareToQZone (Activity context, QQShareInfo qQShareInfo) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(qQShareInfo, "qQShareInfo");
		getShareQQ().shareToQZone(context, qQShareInfo);
	}

	public void shareToQZone (Activity context, QQShareInfo qQShareInfo, ShareResultCallback shareResultCallback) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(qQShareInfo, "qQShareInfo");
		getShareQQ().shareToQZone(context, qQShareInfo, shareResultCallback);
	}

	public void shareToWeiXinFriends (Context context, WeiXinShareInfo weiXinShareInfo) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(weiXinShareInfo, "weiXinShareInfo");
		getShareWeiXin().shareToWeiXinFriends(context, weiXinShareInfo);
	}

	public void shareToWeiXinFriendsQueue (Context context, WeiXinShareInfo weiXinShareInfo) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(weiXinShareInfo, "weiXinShareInfo");
		getShareWeiXin().shareToWeiXinFriendsQueue(context, weiXinShareInfo);
	}

	public void shareToWeiXinMiniFriends (Context context, WeiXinShareInfo weiXinShareInfo) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(weiXinShareInfo, "weiXinShareInfo");
		getShareWeiXin().shareToWeiXinMiniFriends(context, weiXinShareInfo);
	}

	@Metadata
	public static final class Companion {

		private Companion() {
		}

		/**
		 * Creates nothing: it returns whatever instance the holder holds at that moment.
		 */
		public final ShareManager registerInstance() {
			return ShareMangerInnerClass.INSTANCE.getINSTANCE();
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

	}

	@Metadata
	private static final class ShareMangerInnerClass {
		/**
		 * Single holder object through which the shared manager is read and replaced.
		 */
		public static final ShareMangerInnerClass INSTANCE = new ShareMangerInnerClass();
		/**
		 * Created during holder class initialisation, which the JVM runs once, on first use of the
		 * holder.
		 */
		private static ShareManagerImpl instance = new ShareManagerImpl(null);

		public final ShareManagerImpl getINSTANCE() {
			return instance;
		}

		/**
		 * Rejects null, so registerInstance never returns null; a replacement is seen by every
		 * later registerInstance call.
		 */
		public final void setINSTANCE(ShareManagerImpl value) {
			Intrinsics.checkNotNullParameter(value, "<set-?>");
			instance = value;
		}

	}

}
