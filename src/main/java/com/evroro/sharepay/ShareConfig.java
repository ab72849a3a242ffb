/*
 * Holds the share settings: the app display name, WeChat and QQ app ids and a numeric QQ id, with
 * defaults from the field initialisers.
 */
package com.evroro.sharepay;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ShareConfig {

	private String APP_NAME = "戏鲸";
	private String WX_ID = "YOUR_WX_APP_ID";
	private String QQ_ID = "YOUR_QQ_APP_ID";
	private int QQ_SMALL_WORLD_ID = 3004;

	public ShareConfig() {
	}

	/**
	 * Each string parameter is checked by Intrinsics.checkNotNullParameter, which throws on null;
	 * QQ_SMALL_WORLD_ID is always reset to 3004, not taken as a parameter.
	 */
	public ShareConfig(String appName, String wxAppId, String qqAppId) {
		Intrinsics.checkNotNullParameter(appName, "APP_NAME");
		Intrinsics.checkNotNullParameter(wxAppId, "WX_ID");
		Intrinsics.checkNotNullParameter(qqAppId, "QQ_ID");
		this.APP_NAME = appName;
		this.WX_ID = wxAppId;
		this.QQ_ID = qqAppId;
		this.QQ_SMALL_WORLD_ID = 3004;
	}

	public final String getAPP_NAME() {
		return APP_NAME;
	}

	/**
	 * The string setters reject null in the same way, while setQQ_SMALL_WORLD_ID accepts any int.
	 */
	public final void setAPP_NAME(String value) {
		Intrinsics.checkNotNullParameter(value, "<set-?>");
		APP_NAME = value;
	}

	public final String getWX_ID() {
		return WX_ID;
	}

	public final void setWX_ID(String value) {
		Intrinsics.checkNotNullParameter(value, "<set-?>");
		WX_ID = value;
	}

	public final String getQQ_ID() {
		return QQ_ID;
	}

	public final void setQQ_ID(String value) {
		Intrinsics.checkNotNullParameter(value, "<set-?>");
		QQ_ID = value;
	}

	public final int getQQ_SMALL_WORLD_ID() {
		return QQ_SMALL_WORLD_ID;
	}

	public final void setQQ_SMALL_WORLD_ID(int value) {
		QQ_SMALL_WORLD_ID = value;
	}
}
