/*
 * Measures and empties two cache folders: the internal cache and, only while external storage is
 * mounted, the external cache. folderSize adds up file lengths recursively and formatSize turns
 * the byte count into text. Clearing deletes each child through FileCopier.delete, so the folders
 * themselves remain.
 */
package com.demo.base.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders (internal cache and external cache).
 */
public class CacheUtils {

    /** Size of both cache folders as text, e.g. "0K", "12.5MB". */
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null; folderSize then adds 0.
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /** Deletes the contents of both cache folders; the folders themselves stay. */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /** Same as clearAllCache. */
    public static void clearAll(Context context) {
        clearAllCache(context);
    }

    private static void deleteContents(File dir) {
        // A missing folder or a plain file is left untouched.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null when the folder cannot be listed; nothing is deleted then.
        if (children != null) {
            for (File child : children) {
                FileCopier.delete(child);
            }
        }
    }

    public static long folderSize(File file) {
        // A null or missing path counts as 0 bytes. A file adds its length and a folder the sum of
        // its children, recursively.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /** Bytes as "0K" below 1 KB, else K/MB/GB/TB with two decimals at most. */
    public static String formatSize(double size) {
        // Units are powers of 1024: 1,572,864 bytes is 1536 KB, which is 1.5 MB and is shown as
        // "1.5MB"; 500 bytes gives "0K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString gives BigDecimal the double's short decimal form before rounding.
            // stripTrailingZeros with toPlainString turns 12.50 into "12.5" and 100.00 into "100".
            // Below 1 KB the suffix is "K", here "KB".
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "GB";
        }
        // Terabytes are built from the exact binary value of the double rather than from its
        // Double.toString form.
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "TB";
    }
}
