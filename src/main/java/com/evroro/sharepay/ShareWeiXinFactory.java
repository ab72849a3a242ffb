/*
 * A no-argument function whose single INSTANCE creates a new ShareWeiXinImpl on each invoke; it is
 * the initializer for ShareManagerImpl's lazy WeChat field.
 */
package com.evroro.sharepay;

import com.evroro.sharepay.sdk.ShareWeiXinImpl;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata
final class ShareWeiXinFactory extends Lambda<ShareWeiXinImpl> implements Function0<ShareWeiXinImpl> {
	public static final ShareWeiXinFactory INSTANCE = new ShareWeiXinFactory();

	@Override
	public final ShareWeiXinImpl invoke() {
		return new ShareWeiXinImpl();
	}

	ShareWeiXinFactory() {
		// super(0) gives the function an arity of zero.
		super(0);
	}
}
