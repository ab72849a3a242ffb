package com.obneno.app.lib_base.utils;

import android.content.Context;

import java.io.File;

/**
 * Cache and download directories of the app, all under the app's external files dir (internal
 * files dir when there is no external storage). Each getter creates its directory.
 */
public class FileUtil {

    private static File root() {
        Context context = AppContextUtils.getContext();
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    private static File dir(String name) {
        File dir = new File(root(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** gift animations (svga / mp4) */
    public static File getGiftCache() {
        return dir("gift");
    }

    /** mp4 effects, named by the MD5 of their URL */
    public static File getMp4Dir() {
        return dir("mp4");
    }

    /** folder of the downloaded update apk (the download loader names the file in it) */
    public static File getApkPath() {
        return dir("apk");
    }

    /** background music of voice rooms */
    public static File getBGMDir() {
        return dir("bgm");
    }

    public static File getGlideDir() {
        return dir("glide");
    }

    public static File getHostEffectDir() {
        return dir("host_effect");
    }

    /** root dir of the IM SDK */
    public static String getIMPath() {
        return dir("nim").getAbsolutePath();
    }

    public static File getPicDir() {
        return dir("pic");
    }
}
