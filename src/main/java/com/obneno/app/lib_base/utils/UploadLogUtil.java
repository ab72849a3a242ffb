package com.obneno.app.lib_base.utils;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Answers the server's "send today's log" request (websocket op 100): collects today's files of
 * the app log dir (external files dir/logger, where xCrash writes). There is no log upload
 * endpoint in this build, so the files are only listed in the log.
 */
public class UploadLogUtil {
    private static final String TAG = "UploadLogUtil";

    public static List<File> getDayLogs() {
        List<File> result = new ArrayList<>();
        Context context = AppContextUtils.getContext();
        File root = context == null ? null : context.getExternalFilesDir(null);
        File[] files = root == null ? null : new File(root, "logger").listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && DateUtils.isToday(file.lastModified())) {
                    result.add(file);
                }
            }
        }
        return result;
    }

    public static void updateDayLog() {
        for (File file : getDayLogs()) {
            Log.i(TAG, "day log " + file.getAbsolutePath() + " " + file.length());
        }
    }
}
