/*
 * Shared constants: preference and event keys, a payment result code and an app error code. The
 * debug flag is read once from AppInitializer when this class is first loaded.
 */
package com.obneno.app.lib_base.voice.agora;

import com.demo.base.app.AppInitializer;

public class ConstantUtils {

    public static boolean HTTP_DEBUG_MODE=AppInitializer.getInstance().isDebug();
    public static final String USER_ACCOUNT = "user_account";
    public static final String USER_TOKEN = "user_token";

    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String ALIPAY_SUCCESS = "9000";

    public static final String PAY_SUCCESS = "pay_success";

    public static class AppError {
        public static final int NO_NETWORK_CONNECTION = 3;
    }

    public static class PrefManager {
        public static final String PREF_PROPERTY_UID = "pOCXx_uid";
    }
}
