package com.evroro.sharepay;

import com.evroro.sharepay.sdk.ShareWeiXinImpl;

import kotlin.Metadata;
import kotlin.jvm.a.a_2;
import kotlin.jvm.b.m;

@Metadata
final class ShareWeiXinFactory extends m implements a_2<ShareWeiXinImpl> {
	/**
	 * One shared creator. Each invoke returns a fresh ShareWeiXinImpl.
	 */
	public static final ShareWeiXinFactory INSTANCE = new ShareWeiXinFactory();

	@Override
	public final ShareWeiXinImpl invoke() {
		return new ShareWeiXinImpl();
	}

	ShareWeiXinFactory() {
		super(0);
	}
}
