package com.obneno.app.lib_base.base;

import com.evroro.basedata.http.URL;

/**
 * Addresses of the app's web pages: the web base URL of the current environment plus a path,
 * e.g. getCommonWebUrl("mobile/rankList").
 */
public class WebUrlConstant {

    public static String getCommonWebUrl(String path) {
        return join(URL.version.getWebUrl(), path);
    }

    /** pages of the play (pia xi) section; served from the same web host */
    public static String getAiPiaXiWebUrl(String path) {
        return join(URL.version.getWebUrl(), path);
    }

    private static String join(String base, String path) {
        if (path == null || path.isEmpty()) {
            return base;
        }
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }
}
