/*
 * Provides static helpers for the image loader. A dynamic proxy moves BitmapListener callbacks
 * onto the main thread through GlobalConfig's handler. URL builders prefix GlobalConfig.baseUrl to
 * relative paths and append resize query strings to URLs on one recognized host. Small checks read
 * a SingleConfig's placeholder and error resource ids. The resize helpers alter only URLs that
 * isOfficial accepts; all others pass through, with null turned into an empty string.
 */
package com.obneno.app.lib_base.imageloader.utils

import android.graphics.Bitmap
import android.text.TextUtils
import com.blankj.utilcode.util.ScreenUtils
import com.obneno.app.lib_base.imageloader.config.GlobalConfig
import com.obneno.app.lib_base.imageloader.config.SingleConfig
import com.obneno.app.lib_base.imageloader.inter.BitmapListener
import com.obneno.app.lib_base.imageloader.mode.ShapeMode
import java.io.ByteArrayOutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

object ImageUtil {
    /**
     * 通过动态代理的方式，处理所有方法的回调是运行在主线程的
     *
     * @param listener listener
     */
    @JvmStatic
    fun getBitmapListenerProxy(listener: BitmapListener): BitmapListener {
        // Each call on the proxy is posted to the main handler and the proxy returns null at once,
        // so the caller never waits for the listener. Exceptions from the listener are printed,
        // not rethrown. The proxy implements only the interfaces declared directly on the
        // listener's own class.
        return Proxy.newProxyInstance(
            SingleConfig::class.java.classLoader,
            listener.javaClass.interfaces
        ) { proxy, method, os ->
            runOnUIThread {
                try {
                    // Proxy passes null arguments for methods without parameters
                    method.invoke(listener, *(os ?: emptyArray<Any?>()))
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
            }
            null
        } as BitmapListener
    }


    /**
     * 运行在主线程
     *
     * @param runnable runnable
     */
    @JvmStatic
    fun runOnUIThread(runnable: Runnable) {
        // Posting queues the runnable on the main looper, so even a call made on the main thread
        // runs later, not inline.
        GlobalConfig.getMainHandler()?.post(runnable)
    }

    /**
     * 拼接请求地址

     * @return path
     */
    @JvmStatic
    fun appendUrl(url: String): String {
        if (TextUtils.isEmpty(url)) {
            return url
        }
        // Any URL containing http: or https: anywhere is treated as absolute. For example, baseUrl
        // "base/" plus "a.png" gives "base/a.png"; a null or empty baseUrl leaves the path
        // unchanged.
        return if (url.contains("http:") || url.contains("https:")) {
            url
        } else {
            if (!TextUtils.isEmpty(GlobalConfig.baseUrl)) GlobalConfig.baseUrl + url else url
        }
    }

    @JvmStatic
    fun appendUrl(url: String, config: SingleConfig): String {
        if (TextUtils.isEmpty(url)) {
            return url
        }
        var url = url
        // WebP and SVGA loads are never rewritten. Others get a width limit only when the URL is
        // on the recognized host, no thumbnail is set and no query is present, so a URL that
        // already carries parameters stays intact.
        if (!(config.isWebP() || config.isSvga())) {
            if (isOfficial(url) && config.getThumbnail() == 0f
                && !url.contains("?")
            ) {
                // The width is the screen width for max, 200 for OVAL shapes and 400 otherwise.
                // For example, an oval avatar becomes url?imageView2/2/w/200/interlace/1.
                url = if (config.isMax()) {
                    url + "?imageView2/2/w/" + ScreenUtils.getScreenWidth() +
                        "/interlace/1"
                } else if (config.shapeMode === ShapeMode.OVAL) {
                    "$url?imageView2/2/w/200/interlace/1"
                } else {
                    "$url?imageView2/2/w/400/interlace/1"
                }
            }
        }
        return url
    }

    private val OFFICIALAVATAR = "static.cdn.example"

    /**
     * 是否官方图片

     * @param url url
     * @return boolean
     */
    private fun isOfficial(url: String?): Boolean {
        return !TextUtils.isEmpty(url) && url!!.contains(OFFICIALAVATAR)
    }

    /**
     * 宽拉伸

     * @param urlFrom  url
     * @param newWidth 新宽度
     * @return path
     */
    @JvmStatic
    fun scaleW(urlFrom: String?, newWidth: Int): String {
        var url = urlFrom
        return if (isOfficial(url)) {
            // A URL that already has a query is returned unchanged here; scaleH and scaleHW append
            // without this check.
            if (!url!!.contains("?")) "$url?imageView2/2/w/$newWidth/interlace/1" else url
        } else {
            url ?: ""
        }
    }

    /**
     * 高拉伸

     * @param urlFrom   url
     * @param newHeight 新的高度
     * @return path
     */
    @JvmStatic
    fun scaleH(urlFrom: String?, newHeight: Int): String {
        var url = urlFrom
        return if (isOfficial(url)) {
            "$url?imageView2/2/h/$newHeight/interlace/1"
        } else {
            url ?: ""
        }
    }

    /**
     * 高宽拉伸

     * @param urlFrom url
     * @param newW 新宽度
     * @param newH 新的高度
     * @return path
     */
    @JvmStatic
    fun scaleHW(urlFrom: String?, newW: Int, newH: Int): String {
        var url = urlFrom
        // For example, newW 100 and newH 50 append ?imageView2/1/w/100/h/50/format/jpg to a
        // recognized URL.
        return if (isOfficial(url)) {
            "$url?imageView2/1/w/$newW/h/$newH/format/jpg"
        } else url ?: ""
    }

    /**
     * 是否需要展位图

     * @return boolean
     */
    @JvmStatic
    fun shouldSetPlaceHolder(config: SingleConfig): Boolean {
        // A resource id of 0 or below means no placeholder; Android never assigns 0 as a valid
        // resource id.
        return config.placeHolderResId > 0
    }

    fun getByteForBitmap(tmp: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect; the whole encoded image is held
        // in memory as one byte array.
        tmp.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    /**
     * 是否需要错误占位图
     */
    @JvmStatic
    fun shouldSetError(config: SingleConfig): Boolean {
        // This uses the same rule as shouldSetPlaceHolder, applied to errorResId.
        return config.errorResId > 0
    }
}
