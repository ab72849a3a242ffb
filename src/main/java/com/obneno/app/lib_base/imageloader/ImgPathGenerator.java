/*
 * Appends image-processing query strings to urls that contain static.example, and returns every
 * other url unchanged.
 */
package com.obneno.app.lib_base.imageloader;

import android.text.TextUtils;

/**
 * 图片加载路径生成器
 */
public class ImgPathGenerator {
    private static final String OFFICIALAVATAR = "static.example";

    private static boolean isOfficial(String url) {
        // A null or empty url never counts as official, so it comes back as it was.
        return !TextUtils.isEmpty(url) && url.contains(OFFICIALAVATAR);
    }

    /**
     * 指定返回图片的宽，高度自适应。  格式为原图大小。
     */
    public static String scaleW(String url, int w) {
        if (isOfficial(url)) {
            // For example, w = 200 appends ?imageView2/2/w/200/interlace/1.
            url += "?imageView2/2/w/" + w + "/interlace/1";
            return url;
        }
        return url;
    }

    /**
     * 指定返回图片的高度，宽度自适应。  格式为原图大小。
     */
    public static String scaleH(String url, int h) {
        if (isOfficial(url)) {
            url += "?imageView2/2/h/" + h + "/interlace/1";
            return url;
        }
        return url;
    }

    public static String scaleHW(String url, int width, int height) {
        if (isOfficial(url)) {
            // Unlike scaleW and scaleH, this uses mode 1, sets both sides and adds /format/jpg
            // instead of interlace.
            url += "?imageView2/1/w/" + width + "/h/" + height + "/format/jpg";
            return url;
        }
        return url;
    }
}
