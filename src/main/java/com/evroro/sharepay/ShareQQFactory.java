package com.evroro.sharepay;

import com.evroro.sharepay.sdk.ShareQQImpl;

import kotlin.Metadata;
import kotlin.jvm.a.a_2;
import kotlin.jvm.b.m;

@Metadata
final class ShareQQFactory extends m implements a_2<ShareQQImpl> {

	/**
	 * One shared creator. Each invoke returns a fresh ShareQQImpl.
	 */
	public static final ShareQQFactory INSTANCE = new ShareQQFactory();

	@Override
	public final ShareQQImpl invoke() {
		return new ShareQQImpl();
	}

	ShareQQFactory() {
		super(0);
	}
}
