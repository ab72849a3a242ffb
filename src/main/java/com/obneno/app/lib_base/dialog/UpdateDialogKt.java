package com.obneno.app.lib_base.dialog;

import com.demo.base.utils.PrefsStore;
import com.obneno.app.lib_base.bean.AppVersionData;

public final class UpdateDialogKt {
    private static AppVersionData APP_VERSION_DATE;
    private static int IGNORE_VERSION = -1;

    public static final void setCurrentTime(long value) {
        (new PrefsStore("TB_SYSTEM_START_BG")).putLong2("TB_SYSTEM_IGNORE_TIME", value);
    }

    public static final long getIgnoreCurrentTime() {
        return (new PrefsStore("TB_SYSTEM_START_BG")).getLongValue("TB_SYSTEM_IGNORE_TIME");
    }


    public static final AppVersionData getAPP_VERSION_DATE() {
        return APP_VERSION_DATE;
    }

    public static final void setAPP_VERSION_DATE(AppVersionData appVersionData) {
        APP_VERSION_DATE = appVersionData;
    }

    public static final int getIGNORE_VERSION() {
        return IGNORE_VERSION;
    }

    public static final void setIGNORE_VERSION(int version) {
        IGNORE_VERSION = version;
    }
}
