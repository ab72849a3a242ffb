package com.evroro.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.demo.base.AppContextHolder;
import com.obneno.app.lib_base.download.inter.OnCallbackListener;
import com.obneno.app.lib_base.download.loader.DownloadLoader;
import com.obneno.app.lib_base.download.mode.DownloadData;

import java.io.File;

/**
 * Sales channel, app version and installing a downloaded apk.
 */
public class ChannelUtils {
    /** Manifest meta-data key that names the channel of a build. */
    private static final String CHANNEL_KEY = "CHANNEL";
    private static final String DEFAULT_CHANNEL = "official";

    /**
     * The channel named by the manifest meta-data CHANNEL, or "official" when a build names none.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get(CHANNEL_KEY);
                if (channel != null && !TextUtils.isEmpty(channel.toString())) {
                    return channel.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DEFAULT_CHANNEL;
    }

    public static boolean isHuaweiChannel() {
        return "huawei".equalsIgnoreCase(getChannel(AppContextHolder.context));
    }

    /** versionName of the installed app; "" when it cannot be read. */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Installs the apk at path. Callers also pass the download address (after the unknown-sources
     * settings return): an http(s) address is downloaded first. The callback hears false with a
     * reason when the file is missing, or with the path when the app may not install packages (to
     * install it once the unknown-sources settings allow it).
     */
    public static void installApk(Context context, String path, PageInstallCallback callback) {
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            startDownload(context, path, callback);
            return;
        }
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            if (callback != null) {
                callback.isPageInstalls(false, "安装包不存在");
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !context.getPackageManager().canRequestPackageInstalls()) {
            if (callback != null) {
                callback.isPageInstalls(false, path);
            }
            return;
        }
        AppUtils.installApp(file);
    }

    /** Downloads the apk at url into the app's cache, then installs it. */
    public static void startDownload(Context context, String url, PageInstallCallback callback) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        DownloadLoader.builder(context)
                .url(url)
                .filePath(new File(dir, "update.apk").getAbsolutePath())
                .request(new OnCallbackListener() {
                    @Override
                    public void downloadSuccess(DownloadData data) {
                        installApk(context, data.getFilePath(), callback);
                    }

                    @Override
                    public void downloadFail(DownloadData data, Object msg) {
                        if (callback != null) {
                            callback.isPageInstalls(false, "下载失败");
                        }
                    }
                });
    }
}
