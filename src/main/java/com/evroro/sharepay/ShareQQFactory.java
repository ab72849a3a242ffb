/*
 * A no-argument function whose single INSTANCE creates a new ShareQQImpl on each invoke; it is the
 * initializer for ShareManagerImpl's lazy QQ field.
 */
package com.evroro.sharepay;

import com.evroro.sharepay.sdk.ShareQQImpl;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata
final class ShareQQFactory extends Lambda<ShareQQImpl> implements Function0<ShareQQImpl> {

	public static final ShareQQFactory INSTANCE = new ShareQQFactory();

	@Override
	public final ShareQQImpl invoke() {
		return new ShareQQImpl();
	}

	ShareQQFactory() {
		// super(0) gives the function an arity of zero.
		super(0);
	}
}
