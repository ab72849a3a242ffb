package com.netease.nim.uikit.util;

import com.evroro.basedata.http.URL;

/**
 * The IM "env" of outgoing messages: which server environment (test or online) handles them.
 */
public class EnvUtil {

    public static String getEnv() {
        return URL.TYPE_DEBUG() ? "test" : "online";
    }
}
