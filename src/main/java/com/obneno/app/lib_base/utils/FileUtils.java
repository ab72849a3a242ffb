/*
 * Gathers static helpers for files and storage: creating a file along with its parent folders,
 * appending text or bytes, trimming a file down to its tail, splitting names into base and
 * extension, locating external storage and the pcm and wav recording folders, and rendering a view
 * into a JPEG. Most methods report failure by logging or printing the error and returning null or
 * false instead of throwing. The recording-path getters are the exception: they throw when storage
 * is not mounted. The two folder constants are built from rootPath's starting value when the class
 * loads.
 */
package com.obneno.app.lib_base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * Returns a File for path, creating missing parent folders and an empty file if none exists;
     * an existing file is returned untouched. Returns null when the path has no parent (a bare
     * name such as "a.txt"), when the file cannot be created, or when any error is thrown, which
     * is logged rather than rethrown.
     */
    public static File getFile(String path) {
        try {
            File destFile = new File(path);
            File parentPath = destFile.getParentFile();

            if (parentPath == null) {
                Log.e(TAG, "file's parent dir is null, path=" + destFile.getCanonicalPath());
                return null;
            }

            if (!parentPath.exists()) {
                // Uses mkdir when the grandparent already exists and mkdirs otherwise; the result
                // is not checked, so a failure only shows up as createNewFile failing or throwing
                // below.
                if (parentPath.getParentFile().exists()) {
                    parentPath.mkdir();
                } else {
                    parentPath.mkdirs();
                }
            }

            if (!destFile.exists() && !destFile.createNewFile()) {
                Log.e(TAG, "can not create dest file, path=" + path);
                return null;
            }

            return destFile;
        } catch (Throwable throwable) {
            Log.e(TAG, "create dest file error, path=" + path, throwable);
            return null;
        }
    }

    /**
     * 输出字符流到指定文件
     *
     * @param content 字符串内容
     * @param path    文件路径
     */
    public static boolean appendFile(String content, String path) {
        // Appends content to the end of the file at path, creating the file if it is absent; empty
        // content or an empty path returns false without touching disk.
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        boolean result = false;
        BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = new BufferedWriter(new FileWriter(path, true));
            bufferedWriter.write(content);
            bufferedWriter.flush();
            // Closing inside the try lets a close failure leave result false; the close in finally
            // covers the paths where an exception skipped this line.
            bufferedWriter.close();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(bufferedWriter);
        }
        return result;
    }

    /**
     * 输出二进制流到指定文件
     *
     * @param buffer 二进制数据
     * @param path   文件路径
     */
    public static boolean appendFile(byte[] buffer, String path) {
        // Appends buffer to the file at path, creating the file if it is absent; a null or empty
        // buffer, or an empty path, returns false. The inner finally closes the stream even when
        // write throws, and result becomes true only after both write and close succeed.
        if (buffer != null && buffer.length > 0) {
            if (TextUtils.isEmpty(path)) {
                return false;
            }
            boolean result = false;
            try {
                FileOutputStream output = new FileOutputStream(path, true);
                try {
                    output.write(buffer);
                } finally {
                    output.close();
                }
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        } else {
            return false;
        }
    }

    /**
     * 缩小文件
     *
     * @param filePath   文件的路径
     * @param minSize    文件的长度
     * @param shrinkSize 文件的缩小到多大
     */
    public synchronized static void shrink(String filePath, int minSize, int shrinkSize) {
        // Keeps only the last shrinkSize bytes once the file has reached minSize bytes, by copying
        // that tail into a sibling "_tmp" file and renaming it over the original. Example: a
        // 10,000-byte file with minSize 8,000 and shrinkSize 4,000 is read from offset 6,000 and
        // ends up 4,000 bytes long. synchronized stops two callers in this process from sharing
        // the temp file.
        File in = new File(filePath);
        if (in.length() < minSize) {
            return;
        }
        // A file longer than Integer.MAX_VALUE bytes is deleted outright instead of trimmed.
        if (in.length() > Integer.MAX_VALUE) {
            in.delete();
            return;
        }

        File out = new File(filePath + "_tmp");
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        boolean copied = false;
        try {
            inputStream = new FileInputStream(in);
            outputStream = new FileOutputStream(out);
            inputStream.getChannel().position(in.length() - shrinkSize);
            outputStream.getChannel().transferFrom(inputStream.getChannel(), 0, shrinkSize);
            copied = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(inputStream);
            close(outputStream);
        }
        // The original is deleted only after the copy succeeded, and the rename runs only if that
        // delete worked; a failed rename leaves the content under the "_tmp" name.
        if (copied && out.exists()) {
            boolean result = in.delete();
            if (result) {
                out.renameTo(in);
            }
        }
    }

    /**
     * Swallows IOException and ignores null, so finally blocks can call it whether or not the
     * stream was ever opened.
     */
    public static void close(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Makes sure pathDir exists, using the same mkdir or mkdirs choice as getFile, then joins it
     * with fileName using the platform separator; the file itself is not created.
     */
    public static String getFilePath(String pathDir, String fileName) {
        File destDir = new File(pathDir);
        if (!destDir.exists()) {
            if (destDir.getParentFile().exists()) {
                destDir.mkdir();
            } else {
                destDir.mkdirs();
            }
        }
        return pathDir + File.separator + fileName;
    }


    /**
     * True only when the name has a dot that is not its last character: "a.mp3" passes, while "a."
     * and "a" do not.
     */
    public static boolean hasExtension(String fileName) {
        int i = fileName.lastIndexOf('.');
        return i > -1 && i < fileName.length() - 1;
    }

    /**
     * Returns the text after the last dot, so "x.tar.gz" gives "gz"; null, empty, dotless or
     * dot-ending names give "".
     */
    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int i = filename.lastIndexOf('.');
            if ((i > -1) && (i < (filename.length() - 1))) {
                return filename.substring(i + 1);
            }
        }
        return "";
    }

    /**
     * Returns the part after the last '/', so "/sd/rec/a.wav" gives "a.wav"; a path without a
     * slash, or one ending in a slash, comes back as given, and null returns null.
     */
    public static String getFileNameFromPath(String filePath) {
        if ((filePath != null) && (filePath.length() > 0)) {
            int i = filePath.lastIndexOf('/');
            if ((i > -1) && (i < (filePath.length() - 1))) {
                return filePath.substring(i + 1);
            }
        }
        return filePath;
    }

    /**
     * Drops everything from the last dot on: "a.b.wav" gives "a.b" and ".wav" gives ""; a name
     * with no dot, or null, comes back unchanged.
     */
    public static String getFileNameNoEx(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length()))) {
                return filename.substring(0, dot);
            }
        }
        return filename;
    }

    /**
     * Joins the external storage root with the app's package name; nothing is created on disk.
     */
    public static String getExternalPackageDirectory(Context context) {
        String sdCardRoot = Environment.getExternalStorageDirectory().getPath();
        return sdCardRoot + File.separator + context.getPackageName();
    }


    /**
     * 获取SD卡根路径
     *
     * @param context 上下文
     * @return 路径
     */
    public static String getSDPath(Context context) {
        // With storage mounted, Android 10 (Q) and later use the app-specific external files
        // folder and earlier versions use the external storage root; without mounted storage the
        // system root directory is returned.
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                sdDir = context.getExternalFilesDir(null);
            } else {
                sdDir = Environment.getExternalStorageDirectory();   //获取根目录
            }
        } else {
            sdDir = Environment.getRootDirectory();   //获取根目录
        }
        return sdDir.toString();
    }


    private static String rootPath = "audiorecord";

    private static void setRootPath(String rootPath) {
        FileUtils.rootPath = rootPath;
    }

    /**
     * With the starting rootPath these are "/audiorecord/pcm/" and "/audiorecord/wav/", which the
     * getters below append to the external storage root.
     */
    private static final String AUDIO_PCM_BASEPATH = "/" + rootPath + "/pcm/";
    private static final String AUDIO_WAV_BASEPATH = "/" + rootPath + "/wav/";


    /**
     * 获取录音保存目录
     *
     * @param fileName 文件名称
     */
    public static String getPcmFileAbsolutePath(String fileName) {
        // Builds the absolute path of a pcm recording, adding ".pcm" when it is missing and
        // creating the pcm folder first; "take1" becomes root + "/audiorecord/pcm/take1.pcm". An
        // empty or null name throws NullPointerException, and unmounted storage throws
        // IllegalStateException.
        if (TextUtils.isEmpty(fileName)) {
            throw new NullPointerException("fileName isEmpty");
        }
        if (!isSdcardExit()) {
            throw new IllegalStateException("sd card no found");
        }

        String mAudioRawPath = "";
        if (isSdcardExit()) {
            if (!fileName.endsWith(".pcm")) {
                fileName = fileName + ".pcm";
            }
            String fileBasePath = Environment.getExternalStorageDirectory().getAbsolutePath() + AUDIO_PCM_BASEPATH;
            File file = new File(fileBasePath);
            // 创建目录
            if (!file.exists()) {
                file.mkdirs();
            }
            mAudioRawPath = fileBasePath + fileName;

        }
        return mAudioRawPath;
    }


    /**
     * 获取WAV录音保存目录
     *
     * @param fileName 文件名称
     */
    public static String getWavFileAbsolutePath(String fileName) {
        // Works like the pcm getter but for the wav folder, except that only null is rejected up
        // front, so an empty name becomes ".wav".
        if (fileName == null) {
            throw new NullPointerException("fileName can't be null");
        }
        if (!isSdcardExit()) {
            throw new IllegalStateException("sd card no found");
        }

        String mAudioWavPath = "";
        if (isSdcardExit()) {
            if (!fileName.endsWith(".wav")) {
                fileName = fileName + ".wav";
            }
            String fileBasePath = Environment.getExternalStorageDirectory().getAbsolutePath() + AUDIO_WAV_BASEPATH;
            File file = new File(fileBasePath);
            // 创建目录
            if (!file.exists()) {
                file.mkdirs();
            }
            mAudioWavPath = fileBasePath + fileName;

        }
        return mAudioWavPath;
    }

    /**
     * 判断是否有外部存储设备sdcard
     *
     * @return true | false
     */

    public static boolean isSdcardExit() {
        // MEDIA_MOUNTED means external storage is present with read and write access; any other
        // state, read-only included, returns false.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 获取pcm录音目录下所有文件
     */

    public static List<File> getPcmFiles() {
        // Lists every entry directly inside the pcm folder, subfolders included, in the order
        // listFiles gives; a missing or unreadable folder yields an empty list, never null.
        List<File> result = new ArrayList<File>();
        String fileBasePath = Environment.getExternalStorageDirectory().getAbsolutePath() + AUDIO_PCM_BASEPATH;
        File file = new File(fileBasePath);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File fileIndex : files) {
                    result.add(fileIndex);
                }
            }
        }

        return result;
    }


    // 获取wav录音目录下的所有文件

    public static List<File> getWavFiles() {
        // Lists the wav folder the same way, and likewise returns an empty list when the folder is
        // missing or unreadable.
        List<File> result = new ArrayList<File>();
        String fileBasePath = Environment.getExternalStorageDirectory().getAbsolutePath() + AUDIO_WAV_BASEPATH;
        File file = new File(fileBasePath);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File fileIndex : files) {
                    result.add(fileIndex);
                }
            }
        }


        return result;
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap, so the view must already be
     * laid out: a zero width or height makes createBitmap throw.
     */
    public static Bitmap getBitmapByView(View view) {
        int h = view.getHeight();
        int w = view.getWidth();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas can = new Canvas(bmp);
        view.draw(can);
        return bmp;
    }


    /**
     * Writes the bitmap to path as JPEG at quality 90, replacing any existing file, and returns
     * the absolute path. An IOException returns null, but a compress that returns false still
     * returns the path.
     */
    public static String saveBitmap(Bitmap bitmap, String path) {
        File saveFile = new File(path);
        if (saveFile.exists()) {
            saveFile.delete();
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(saveFile);
            boolean compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            if (compress) {
                fileOutputStream.flush();
            }
            fileOutputStream.close();
            return saveFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
