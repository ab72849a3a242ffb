package com.obneno.app.lib_base.download;

import java.util.HashMap;
import java.util.Map;

/**
 * Running downloads by tag: a helper is registered while it downloads, so a second request with
 * the same tag can find and cancel it.
 */
public class AppDownLoadManager {
    private static volatile AppDownLoadManager instance;

    private final Map<String, AppDownloadHelper> helpers = new HashMap<>();

    public static AppDownLoadManager getInstance() {
        if (instance == null) {
            synchronized (AppDownLoadManager.class) {
                if (instance == null) {
                    instance = new AppDownLoadManager();
                }
            }
        }
        return instance;
    }

    public synchronized AppDownloadHelper getHelperByTag(String tag) {
        return helpers.get(tag);
    }

    public void cancelHelperByTag(String tag) {
        AppDownloadHelper helper = getHelperByTag(tag);
        if (helper != null) {
            helper.cancel();
        }
    }

    synchronized void add(String tag, AppDownloadHelper helper) {
        if (tag != null) {
            helpers.put(tag, helper);
        }
    }

    synchronized void remove(String tag, AppDownloadHelper helper) {
        if (tag != null && helpers.get(tag) == helper) {
            helpers.remove(tag);
        }
    }
}
