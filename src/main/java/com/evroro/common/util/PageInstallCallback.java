/*
 * Single-method callback receiving a boolean result and an accompanying text explanation.
 */
package com.evroro.common.util;

public interface PageInstallCallback {
    void isPageInstalls(boolean isInstall, String explain);
}
