/*
 * Maps permission strings to short Chinese display labels for the settings dialog, and marks which
 * permissions may be skipped when force is not set.
 */
package com.demo.base.rx;

import android.Manifest;
import android.provider.Settings;
import android.text.TextUtils;

public class PermissionUtils {

    public static String getPermissionLabel(String permission) {
        String msg = "相应";
        // Unlisted permissions keep the generic default label; the overlay case matches the
        // settings action string, not a manifest permission.
        switch (permission) {
            case "android.permission.ACCESS_FINE_LOCATION":
                msg = " 定位 ";
                break;
            case "android.permission.RECORD_AUDIO":
                msg = " 录音 ";
                break;
            case "android.permission.CAMERA":
                msg = " 相机 ";
                break;
            case Settings.ACTION_MANAGE_OVERLAY_PERMISSION:
                msg = " 悬浮窗 ";
                break;
        }
        return TextUtils.isEmpty(msg) ? "相应" : msg;
    }

    /**
     * Only fine location and external storage writes count as ignorable; any other name, including
     * null, returns false.
     */
    public static boolean isIgnorablePermission(String name) {
        return TextUtils.equals(name, Manifest.permission.ACCESS_FINE_LOCATION)
                || TextUtils.equals(name, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

}
