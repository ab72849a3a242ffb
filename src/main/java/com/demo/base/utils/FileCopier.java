package com.demo.base.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.demo.base.AppContextHolder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * File copying, deleting, zipping and saving of pictures to the gallery folder.
 */
public class FileCopier {

    /** Folder under external storage where saved pictures go. */
    public static final String GALLERY_DIR = "demo_gallery";

    private static Context context() {
        return AppUtils.getApp() != null ? AppUtils.getApp() : AppContextHolder.context;
    }

    /** Copies src to dst; true on success. dst's folder is created when missing. */
    public static boolean copyFile(File src, File dst) {
        if (src == null || dst == null || !src.isFile()) {
            return false;
        }
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies on an io thread and reports the outcome (a Boolean) to the observer on the main
     * thread through onNext, then onComplete.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void copyFile(final File src, final File dst, Observer observer) {
        Observable.fromCallable(() -> copyFile(src, dst))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Copies the file into the upload cache folder (see CachePaths.getCacheDirName) and returns the
     * copy, or null when it failed.
     */
    public static File copy(File src) {
        if (src == null) {
            return null;
        }
        File dir = new File(CacheManager.getInstance().getPaths()
                .getCachePath(CacheManager.getInstance().getPaths().getCacheDirName()));
        File dst = new File(dir, src.getName());
        return copyFile(src, dst) ? dst : null;
    }

    /** Deletes a file or a folder with everything in it; true when nothing is left. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }

    /** Folder of the log files: <external files dir>/logger. */
    public static String getLogPath() {
        Context context = context();
        File base = context == null ? null : context.getExternalFilesDir(null);
        if (base == null && context != null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, "logger");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Zips one file (or the files of a folder) into zipPath; true on success. */
    public static boolean zipFile(String srcPath, String zipPath) {
        File src = new File(srcPath);
        if (!src.exists()) {
            return false;
        }
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipPath))) {
            File[] files = src.isDirectory() ? src.listFiles() : new File[]{src};
            if (files != null) {
                byte[] buf = new byte[8192];
                for (File f : files) {
                    if (!f.isFile()) {
                        continue;
                    }
                    zos.putNextEntry(new ZipEntry(f.getName()));
                    try (InputStream in = new BufferedInputStream(new FileInputStream(f))) {
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            zos.write(buf, 0, n);
                        }
                    }
                    zos.closeEntry();
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Folder pictures are saved to: <external storage>/demo_gallery. */
    public static File getGalleryDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), GALLERY_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Saves the bitmap as PNG in the gallery folder under the given name and tells the media
     * scanner. Returns the file, or null when it could not be written.
     */
    public static File saveBitmap(String fileName, Bitmap bitmap) {
        if (bitmap == null || fileName == null) {
            return null;
        }
        File file = new File(getGalleryDir(), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        Context context = context();
        if (context != null) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        return file;
    }

    /** Draws the view into a bitmap of its current size and saves it like saveBitmap. */
    public static File saveViewAsImage(String fileName, View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return saveBitmap(fileName, bitmap);
    }
}
