/*
 * Holds process-wide image-loading settings in a singleton. init stores the context and cache
 * size, records the display's width and height once, and forwards the settings to the loader,
 * which is created lazily as a GlideLoader on first access. getWinWidth and getWinHeight reorder
 * the stored pair against the current orientation, and getMainHandler lazily builds a Handler on
 * the main Looper. The orientation helpers read context, so init should run before they are used.
 */
package com.obneno.app.lib_base.imageloader.config

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import com.bumptech.glide.MemoryCategory
import com.obneno.app.lib_base.imageloader.loader.GlideLoader
import com.obneno.app.lib_base.imageloader.loader.ILoader

/**
 * Global Config
 */
object GlobalConfig {
    var baseUrl: String? = null
    var context: Context? = null
    var cacheMaxSize = 0
    private var mainHandler: Handler? = null
    private var winWidth = 0
    private var winHeight = 0

    /**
     * 是否忽略证书
     */
    var ignoreCertificateVerify = false

    fun init(
        context: Context,
        cacheMaxSize: Int,
        category: MemoryCategory,
        ignoreCertificateVerify: Boolean
    ) {
        GlobalConfig.context = context
        GlobalConfig.cacheMaxSize = cacheMaxSize
        // The size is captured only here, so a later rotation leaves winWidth and winHeight as
        // they were; the getters reorder them by the orientation at call time.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        winWidth = wm.defaultDisplay.width
        winHeight = wm.defaultDisplay.height
        // The loader getter creates a GlideLoader when none exists, so this safe call always
        // reaches a loader.
        loader?.init(context, cacheMaxSize, category, ignoreCertificateVerify)
    }

    @JvmStatic
    fun getMainHandler(): Handler? {
        if (mainHandler == null) {
            mainHandler = Handler(Looper.getMainLooper())
        }
        return mainHandler
    }

    fun getWinHeight(): Int {
        // With a stored pair of 1080 by 1920, portrait returns 1920 (the larger) and landscape
        // returns 1080 (the smaller). Any other orientation, including a null context, returns the
        // stored height as it is.
        if (context?.resources?.configuration?.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return if (context?.resources
                    ?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
            ) {
                if (winHeight > winWidth) winHeight else winWidth
            } else winHeight
        }
        return if (winHeight < winWidth) winHeight else winWidth
    }

    fun getWinWidth(): Int {
        // This mirrors getWinHeight: portrait gives the smaller value, landscape the larger, and
        // anything else the stored width.
        if (context?.resources?.configuration?.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return if (context?.resources
                    ?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
            ) {
                if (winHeight < winWidth) winHeight else winWidth
            } else winWidth
        }
        return if (winHeight > winWidth) winHeight else winWidth
    }

    private var loaderField: ILoader? = null
    val loader: ILoader?
        get() {
            if (loaderField == null) {
                loaderField = GlideLoader()
            }
            return loaderField
        }
}
