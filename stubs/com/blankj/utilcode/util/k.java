// Stands in for R8-renamed DeviceUtils of AndroidUtilCode (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

public final class k {
    private k() {
    }

    public static String ds() {
        return DeviceUtils.getUniqueDeviceId();
    }
}
