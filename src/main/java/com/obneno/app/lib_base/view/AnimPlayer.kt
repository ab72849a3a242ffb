/*
 * Plays an animation from a URL inside a FrameLayout, picking the player from the URL suffix: mp4
 * files go to AnimView (VAP), SVGA files are decoded by SVGAParser into an SVGAImageView, and WebP
 * or image files are loaded by Glide into that same SVGAImageView. Child views and their listeners
 * are created lazily on first use. VAP files must first sit in the gift cache under the MD5 of
 * their URL, so a missing file is queued on the shared MultiDownloadModule and played again from
 * its completion listener. A single-URL path reports to animCallback. A three-URL path runs a
 * looping bottom layer plus a clickable 75dp middle layer and reports to animationUpdateCallBack;
 * release() stops every child and unregisters the downloader.
 */
package com.obneno.app.lib_base.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.obneno.app.lib_base.download.loader.MultiDownloadListener
import com.obneno.app.lib_base.download.loader.MultiDownloadModule
import com.obneno.app.lib_base.imageloader.GlideApp
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener
import com.obneno.app.lib_base.utils.FileUtil
import com.obneno.app.lib_base.utils.MD5
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType

import java.io.File
import java.net.MalformedURLException
import java.net.URL

/**
 * 播放通用动画 支持 vap/mp4 svga png/jpg/jpeg webp
 */
open class AnimPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Created once by whichever init overload runs first. playVapAnim and the bottom and middle
     * paths use it without a check, so an init must have run before them.
     */
    private lateinit var multiDownload: MultiDownloadModule
    /**
     * URL of the latest single-URL request. Download callbacks compare against it when they fire,
     * so a download for a URL that has since been replaced is neither played nor reported.
     */
    var currentAnim: String? = null

    /**
     * vap 动画
     */
    lateinit var vapAnim: AnimView

    /**
     * svga 动画
     */
    lateinit var svgaAnim: SVGAImageView

    /**
     * svga 解析器
     */
    private lateinit var svgaParser: SVGAParser

    /**
     * 动画监听
     */
    private lateinit var svgaAnimCallback: SVGACallback

    /**
     * vap 动画监听
     */
    lateinit var vapAnimCallback: IAnimListener

    /**
     * svga 动画资源加载监听
     */
    private lateinit var decodeCallback: SVGAParser.ParseCompletion

    /**
     * 播放状态监听
     */
    var animCallback: AnimUpdateCallback? = null

    /**
     * 底部动画 是否开启循环
     */
    var isBotOpenLooper = true

    /**
     * 中间动画 是否开启循环
     */
    var isMidOpenLooper = true
    /**
     * Read only when the single-path VAP or SVGA view is first created, so changing it later does
     * not affect those views; the WebP path reads it on every load.
     */
    var infinityLoop = false

    /**
     * 底部 动画资源
     */
    var bottomAnimationUrl: String? = null

    /**
     * 点击前动画资源
     */
    var beforeClickAnimationUrl: String? = null

    /**
     * 点击后动画资源
     */
    var afterClickAnimationUrl: String? = null

    /**
     * 当前点击动画资源
     */
    var curClickAnimationUrl: String? = null
    /**
     * Middle-layer views, created on first use by playMidVapAnim and playMidSvgaAnim and kept for
     * later plays.
     */
    lateinit var midAnimationVap: AnimView
    lateinit var midAnimationSvga: SVGAImageView
    /**
     * Built together with midAnimationSvga and reused for every later middle SVGA decode.
     */
    lateinit var midDecodeCallback: SVGAParser.ParseCompletion


    /**
     * 底部动画，Vap 或 Svga
     */
    lateinit var botAnimationVap: AnimView
    /**
     * Created on the first bottom SVGA play; its loop count is fixed at that moment from
     * isBotOpenLooper.
     */
    lateinit var botAnimationSvga: SVGAImageView
    lateinit var botVapAnimationCB: IAnimListener
    lateinit var botDecodeCallback: SVGAParser.ParseCompletion
    lateinit var midVapAnimationCB: IAnimListener
    /**
     * Receives bottom and middle events from the three-URL path, while animCallback serves the
     * single-URL path.
     */
    var animationUpdateCallBack: AnimationUpdateCallBack? = null

    /**
     * Vap适应界面，默认填充
     */
    var scaleType = 0


    /**
     * 对于vap视频播放的时候出现open file error这种情况，调用播放之前，先把enableVapRetryShrinkSize置为true，如果还失败，可以缩小view的宽高再尝试，默认为false
     */
    var enableVapRetryShrinkSize = false

    /**
     * 播放vap时，是否要缩小view的宽高，默认为false
     */
    private var shouldShrinkVapSize = false

    /**
     * 最近一次播放的 vap 地址
     */
    private var lastVapUrl: String? = null


    /**
     * Builds the downloader for the single-URL path. Failures are reported only for the URL still
     * in currentAnim, and a completion hands the URL to playVapAnim, which now finds the cached
     * file and starts it. If the three-URL init ran first, nothing is created here.
     */
    fun init() {
        if (!::multiDownload.isInitialized) {
            multiDownload = MultiDownloadModule(object : MultiDownloadListener {
                override fun onFailed(url: String) {
                    if (url == currentAnim) {
                        animCallback?.onPlayError("下载动画资源失败了")
                    }
                }

                override fun onComplete(url: String) {
                    if (url == currentAnim) {
                        // Example: playAnim("…/a.mp4") with no cached file queues a download and
                        // returns; when it completes and currentAnim is still that URL,
                        // playVapAnim finds the file and plays it.
                        playVapAnim(url)
                    }
                }
            })
        }
    }

    /**
     * 停止播放vap动画
     */
    fun vapStopPlayAnim() {
        // vapAnim exists only after the first VAP play, so the isInitialized check keeps this
        // callable before any play.
        if (::vapAnim.isInitialized && vapAnim.isRunning) {
            vapAnim.stopPlay()
        }
    }

    /**
     * 停止播放Svga动画
     */
    fun svgaStopPlayAnim() {
        // Only a visible, animating SVGA view is stopped; otherwise the call does nothing.
        if (::svgaAnim.isInitialized && svgaAnim.visibility == View.VISIBLE && svgaAnim.isAnimating) {
            svgaAnim.stopAnimation(true)
        }
    }

    /**
     * 公共播放
     * @param currentAnim  播放动画的地址
     */
    open fun playAnim(currentAnim: String?) {
        // playVapAnim needs the downloader to queue missing files.
        if (!::multiDownload.isInitialized) {
            init()
        }
        // Set before stopping, so a download still pending for the previous URL no longer matches
        // and is ignored.
        this.currentAnim = currentAnim
        vapStopPlayAnim()
        svgaStopPlayAnim()
        // The base getAnimType returns only IMAGE_ANIM, SVGA_ANIM, VAP_ANIM or WEBP_ANIM, so
        // UNKNOWM_ANIM arrives only from an override. IMAGE_ANIM falls to else and is loaded by
        // Glide.
        when (getAnimType(currentAnim)) {
            VAP_ANIM -> {
                // Null or empty input maps to IMAGE_ANIM, so the typed branches only ever see a
                // non-empty URL and the !! holds.
                playVapAnim(currentAnim!!)
            }

            SVGA_ANIM -> {
                playSvgaAnim(currentAnim!!)
            }

            WEBP_ANIM -> {
                playWebPAnim(currentAnim!!)
            }

            UNKNOWM_ANIM -> {
                animCallback?.onPlayError("未知的动画格式")
            }

            else -> {
                // A null URL arrives here as "", URL("") throws MalformedURLException, and
                // playWebPAnim catches it and reports it through onPlayError.
                playWebPAnim(currentAnim.orEmpty())
            }
        }
    }

    /**
     * 动态添加 vap 资源使用
     */
    open fun playVapAnim(animUrl: String?) {
        // The first call builds the view: scaleType 0 gives CENTER_CROP and any other value
        // FIT_CENTER. It is added at full size and its listener is created once.
        if (!::vapAnim.isInitialized) {
            vapAnim = AnimView(context).apply {
                setScaleType(
                    if (this@AnimPlayer.scaleType == 0) ScaleType.CENTER_CROP else ScaleType.FIT_CENTER
                )
            }
            addView(vapAnim, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            if (infinityLoop) {
                // Loop count is set only here, at creation.
                vapAnim.setLoop(9999)
            }
            vapAnimCallback = object : IAnimListener {
                override fun onFailed(errorType: Int, errorMsg: String?) {
                    // One retry only: the flag is cleared before retrying, so a second failure of
                    // type 1002 goes to onPlayError.
                    if (errorType == 1002 && enableVapRetryShrinkSize) {
                        enableVapRetryShrinkSize = false
                        // Never reset, so every later VAP play on this view also halves its size.
                        shouldShrinkVapSize = true
                        //另起一帧重新播放
                        post {
                            // Posted so the retry runs after this failure callback returns. It
                            // replays lastVapUrl, the URL that just failed.
                            playVapAnim(lastVapUrl)
                        }
                    } else {
                        animCallback?.onPlayError(errorMsg)
                    }
                }

                override fun onVideoComplete() {
                    animCallback?.onFinished()
                }

                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                    animCallback?.onVideoRender(frameIndex, config)
                }

                override fun onVideoStart() {
                    animCallback?.onVideoStart()
                }

                override fun onVideoConfigReady(config: AnimConfig): Boolean {
                    // Integer halving; for example 750x1334 becomes 375x667, and an odd 751
                    // becomes 375. The method returns true in every case.
                    if (shouldShrinkVapSize) {
                        config.width = config.width / 2
                        config.height = config.height / 2
                    }
                    return true
                }

                override fun onVideoDestroy() {

                }
            }
            // Subclass hook, called once after the view and its listener exist and before the
            // first play.
            onInitVap(vapAnim)
        }
        lastVapUrl = animUrl
        // The listener is detached while the previous play stops and while the file may still be
        // missing. It is attached again only just before startPlay, so stale events do not reach
        // animCallback.
        vapAnim.setAnimListener(null)
        if (vapAnim.isRunning) {
            vapAnim.stopPlay()
        }
        val giftCache = FileUtil.getGiftCache()
        // The same URL always maps to the same cache file name, so the replay after a download
        // finds what the download wrote.
        val file = File(giftCache, MD5.getStringMD5(animUrl))
        // Only existence is checked. A missing file is queued and the method returns; play resumes
        // from the downloader's onComplete.
        if (!file.exists()) {
            multiDownload.addDownloadTask(animUrl, file.absolutePath)
            return
        }
        vapAnim.setAnimListener(vapAnimCallback)
        vapAnim.startPlay(file)
    }

    /**
     * 动态添加 svga 资源使用
     */
    private fun playSvgaAnim(url: String) {
        // Creation is skipped when the WebP path built svgaAnim first. Loops are 0 with
        // infinityLoop, otherwise 1.
        if (!::svgaAnim.isInitialized) {
            svgaAnim = SVGAImageView(context).apply {
                scaleType =
                    if (this@AnimPlayer.scaleType == 0) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
                clearsAfterStop = true
                loops = if (infinityLoop) 0 else 1
            }
            addView(svgaAnim, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            svgaParser = SVGAParser.shareParser()
            svgaAnimCallback = object : SVGACallback {
                override fun onPause() {}
                override fun onFinished() {
                    animCallback?.onFinished()
                }

                override fun onRepeat() {}
                override fun onStep(i: Int, v: Double) {}
            }
            onInitSvga(svgaAnim)
            // Sets the decoded item and starts it, then attaches the finish callback. That
            // callback was cleared before the decode, so a previous item's finish is not
            // forwarded.
            decodeCallback = object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaAnim.setVideoItem(videoItem)
                    svgaAnim.startAnimation()
                    svgaAnim.setCallback(svgaAnimCallback)
                }

                override fun onError() {
                    animCallback?.onPlayError(null)
                }
            }
        }
        // URL(url) throws on strings without a protocol; for example "gift.svga" goes to the
        // MalformedURLException branch and is reported with a null message.
        try {
            svgaAnim.setCallback(null)
            if (svgaAnim.isAnimating) {
                svgaAnim.stopAnimation(true)
            }
            svgaParser.decodeFromURL(URL(url), decodeCallback)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            animCallback?.onPlayError(null)
        } catch (e: Exception) {
            animCallback?.onPlayError(null)
        }
    }

    /**
     * 播放 WebP 动画 或图片
     */
    private fun playWebPAnim(url: String) {
        // Reuses svgaAnim as a plain image target. When it is created here, the scale type is
        // always CENTER_CROP whatever scaleType holds.
        if (!::svgaAnim.isInitialized) {
            svgaAnim = SVGAImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                clearsAfterStop = true
                loops = if (infinityLoop) 0 else 1
            }
            addView(svgaAnim, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        try {
            // The request is bound to this view. Glide loads the drawable into svgaAnim once the
            // listener returns.
            GlideApp.with(this).load(URL(url))
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, request: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        animCallback?.onPlayError(e?.message)
                        // Returning false lets Glide go on with its normal failure handling on the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?, model: Any?, target: Target<Drawable?>?,
                        dataSource: DataSource?, isFirstResource: Boolean
                    ): Boolean {
                        // Only an animated WebP gets a loop count and an end callback. A static
                        // png or jpg never triggers onFinished.
                        if (resource is WebpDrawable) {
                            resource.setLoopCount(if (infinityLoop) Int.MAX_VALUE else 1)
                            resource.registerAnimationCallback(object :
                                Animatable2Compat.AnimationCallback() {
                                override fun onAnimationStart(drawable: Drawable?) {
                                    super.onAnimationStart(drawable)
                                }

                                override fun onAnimationEnd(drawable: Drawable?) {
                                    super.onAnimationEnd(drawable)
                                    animCallback?.onFinished()
                                }
                            })
                        }
                        // false lets Glide place the drawable into svgaAnim itself.
                        return false
                    }

                }).into(svgaAnim)
        } catch (e: Exception) {
            e.printStackTrace()
            animCallback?.onPlayError(e.message)
        }
    }

    /**
     * 判断 播放动画的 类型
     */
    open fun getAnimType(url: String?): Int {
        // Suffix tests are case-sensitive except for "WEBP", and anything unmatched counts as
        // SVGA. For example "a.PNG" and "a.mp4?x=1" both give SVGA_ANIM, and "" gives IMAGE_ANIM.
        return if (TextUtils.isEmpty(url)) {
            IMAGE_ANIM
        } else if ((url!!.endsWith("png") || url.endsWith("jpg") || url.endsWith("jpeg"))) {
            IMAGE_ANIM
        } else if (url.endsWith("svga")) {
            SVGA_ANIM
        } else if (url.endsWith("mp4")) {
            VAP_ANIM
        } else if (url.endsWith("webp") || url.endsWith("WEBP")) {
            WEBP_ANIM
        } else {
            SVGA_ANIM
        }
    }

    /**
     * Touches only the single-path views; the bottom and middle layers keep playing.
     */
    fun stopAnim() {
        vapStopPlayAnim()
        svgaStopPlayAnim()
    }

    /**
     * 判断是否正在播放动画
     */
    val isPlayAnim: Boolean
        get() {
            // Checks only vapAnim and svgaAnim; bottom and middle playback is not counted.
            if (::vapAnim.isInitialized && vapAnim.isRunning) {
                return true
            }
            return if (::svgaAnim.isInitialized && svgaAnim.isAnimating) {
                true
            } else false
        }

    /**
     * 释放资源
     */
    fun release() {
        // A throw in any stop skips the remaining stops but is caught, so the unregister below
        // still runs.
        try {
            if (::svgaAnim.isInitialized) {
                svgaAnim.clear()
            }
            if (::vapAnim.isInitialized) {
                vapAnim.stopPlay()
            }
            if (::botAnimationSvga.isInitialized) {
                botAnimationSvga.clear()
            }
            if (::botAnimationVap.isInitialized) {
                botAnimationVap.stopPlay()
            }
            if (::midAnimationSvga.isInitialized) {
                midAnimationSvga.clear()
            }
            if (::midAnimationVap.isInitialized) {
                midAnimationVap.stopPlay()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (::multiDownload.isInitialized) {
            multiDownload.unregister()
        }
    }


    /**
     * 初始化 播放器
     *
     * bottomAnimationUrl 底部 动画资源
     * beforeClickAnimationUrl 点击前动画资源
     * afterClickAnimationUrl 点击后动画资源
     */
    open fun playAnim(
        bottomAnimationUrl: String, beforeClickAnimationUrl: String, afterClickAnimationUrl: String
    ) {
        // Stored first because the download listener and clickMidAnimation compare incoming URLs
        // against these fields.
        this.bottomAnimationUrl = bottomAnimationUrl
        this.beforeClickAnimationUrl = beforeClickAnimationUrl
        this.afterClickAnimationUrl = afterClickAnimationUrl
        if (!::multiDownload.isInitialized) {
            init(
                bottomAnimationUrl, beforeClickAnimationUrl, afterClickAnimationUrl
            )
        }
        // The bottom layer plays first, then the before-click middle, then the after-click file is
        // preloaded so the first click can start from cache.
        playBottomAnimation(bottomAnimationUrl)
        playMidAnimation(beforeClickAnimationUrl)
        preLoadMidCheckAnimation(afterClickAnimationUrl)
    }

    fun init(
        bottomAnimationUrl: String,
        beforeClickAnimationUrl: String,
        afterClickAnimationUrl: String
    ) {
        // Whichever init variant runs first owns multiDownload. The URLs compared here are read
        // from the current fields when a download ends, and later three-URL calls reuse this
        // listener.
        if (!::multiDownload.isInitialized) {
            multiDownload = MultiDownloadModule(object : MultiDownloadListener {
                override fun onFailed(url: String) {
                    // Checked in order: if one URL is both bottom and before-click, a failure is
                    // reported only to the bottom layer.
                    if (url == this@AnimPlayer.bottomAnimationUrl) {
                        animationUpdateCallBack?.onBotPlayError("下载动画资源失败了")
                    } else if (url == this@AnimPlayer.beforeClickAnimationUrl) {
                        animationUpdateCallBack?.onMidPlayError("下载动画资源失败了")
                    } else if (url == this@AnimPlayer.afterClickAnimationUrl) {
                        animationUpdateCallBack?.onMidPlayError("下载动画资源失败了")
                    }
                }

                override fun onComplete(url: String) {
                    if (url == this@AnimPlayer.bottomAnimationUrl) {
                        // A finished download replays the layer whose URL still matches, and that
                        // play now finds the cached file.
                        playBottomAnimation(url)
                    } else if (url == this@AnimPlayer.beforeClickAnimationUrl) {
                        playMidAnimation(url)
                    } else if (url == this@AnimPlayer.afterClickAnimationUrl) {
                        // A finished after-click download is played at once if the middle view
                        // was already switched to it; otherwise it is only reported.
                        if (url == curClickAnimationUrl) {
                            playMidAnimation(url)
                        } else {
                            animationUpdateCallBack?.onMidFinished()
                        }
                    }
                }
            })
        }
    }

    /**
     * Stops both bottom views, then dispatches by type. Only VAP and SVGA are played here; for
     * example "x.png" gives IMAGE_ANIM and goes to onBotPlayError.
     */
    private fun playBottomAnimation(bottomAnimationUrl: String) {
        if (::botAnimationVap.isInitialized) {
            vapStopPlayAnim(botAnimationVap)
        }
        if (::botAnimationSvga.isInitialized) {
            svgaStopPlayAnim(botAnimationSvga)
        }
        when (getAnimType(bottomAnimationUrl)) {
            VAP_ANIM -> {
                playBotVapAnim(bottomAnimationUrl)
            }

            SVGA_ANIM -> {
                playBotSvgaAnim(bottomAnimationUrl)
            }

            else -> {
                animationUpdateCallBack?.onBotPlayError("未知的动画格式")
            }
        }
    }

    private fun playMidAnimation(
        beforeClickAnimationUrl: String
    ) {
        // Set before any play or download, so it names the URL the middle layer is meant to show.
        // Clicks and the after-click completion read it.
        curClickAnimationUrl = beforeClickAnimationUrl
        if (::midAnimationVap.isInitialized) {
            vapStopPlayAnim(midAnimationVap)
        }
        if (::midAnimationSvga.isInitialized) {
            svgaStopPlayAnim(midAnimationSvga)
        }
        when (getAnimType(beforeClickAnimationUrl)) {
            VAP_ANIM -> {
                playMidVapAnim(
                    beforeClickAnimationUrl, 20, 200, 20, 20
                )
            }

            SVGA_ANIM -> {
                playMidSvgaAnim(
                    beforeClickAnimationUrl, 20, 200, 20, 20
                )
            }

            else -> {
                animationUpdateCallBack?.onMidPlayError("未知的动画格式")
            }
        }
    }

    /**
     * Only VAP files are fetched ahead; an SVGA after-click URL is decoded when it is first shown.
     * Nothing plays here, and the completion goes through the listener's after-click branch.
     */
    private fun preLoadMidCheckAnimation(afterClickAnimationUrl: String) {
        val type = getAnimType(afterClickAnimationUrl)
        if (type == VAP_ANIM) {
            //只缓存VAP动画
            val giftCache = FileUtil.getGiftCache()
            val file = File(giftCache, MD5.getStringMD5(afterClickAnimationUrl))
            if (!file.exists()) {
                multiDownload.addDownloadTask(afterClickAnimationUrl, file.absolutePath)
            }
        }
    }

    /**
     * 停止播放vap动画
     */
    fun vapStopPlayAnim(vapAnim: AnimView) {
        // Variant for an explicitly given view, used by the bottom and middle layers.
        if (vapAnim.isRunning) {
            vapAnim.stopPlay()
        }
    }

    /**
     * 停止播放Svga动画
     */
    fun svgaStopPlayAnim(svgaAnim: SVGAImageView) {
        // Same visible-and-animating rule as the single-path version, applied to the given view.
        if (svgaAnim.visibility == VISIBLE && svgaAnim.isAnimating) {
            svgaAnim.stopAnimation(true)
        }
    }

    /**
     * 底部资源 播放动态添加 vap 资源使用
     */
    fun playBotVapAnim(animUrl: String?) {
        // Bottom VAP is always CENTER_CROP and full size. Its 9999-loop setting comes from
        // isBotOpenLooper at creation only.
        if (!::botAnimationVap.isInitialized) {
            botAnimationVap = AnimView(context)
            botAnimationVap.setScaleType(ScaleType.CENTER_CROP)
            addView(
                botAnimationVap, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            )
            if (isBotOpenLooper) {
                botAnimationVap.setLoop(9999)
            }
            // Forwards only failure and completion; start, render and destroy events are dropped.
            botVapAnimationCB = object : IAnimListener {
                override fun onFailed(errorType: Int, errorMsg: String?) {
                    animationUpdateCallBack?.onBotPlayError(errorMsg)
                }

                override fun onVideoComplete() {
                    animationUpdateCallBack?.onBotFinished()
                }

                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

                }

                override fun onVideoStart() {

                }

                override fun onVideoDestroy() {

                }
            }
        }
        // Detached until the file is known to exist, so stopping the old play or a pending
        // download emits nothing.
        botAnimationVap.setAnimListener(null)
        if (botAnimationVap.isRunning) {
            botAnimationVap.stopPlay()
        }
        val giftCache = FileUtil.getGiftCache()
        val file = File(giftCache, MD5.getStringMD5(animUrl))

        // A missing file is queued, and the three-URL listener replays it if bottomAnimationUrl
        // still equals this URL.
        if (!file.exists()) {
            multiDownload.addDownloadTask(animUrl, file.absolutePath)
            return
        }
        botAnimationVap.setAnimListener(botVapAnimationCB)
        botAnimationVap.startPlay(file)
    }

    /**
     * 底部资源 播放动态添加 svga 资源使用
     */
    fun playBotSvgaAnim(url: String?) {
        // loops 0 when isBotOpenLooper, otherwise 1; fixed at creation.
        if (!::botAnimationSvga.isInitialized) {
            botAnimationSvga = SVGAImageView(context)
            botAnimationSvga.scaleType = ImageView.ScaleType.CENTER_CROP
            botAnimationSvga.clearsAfterStop = true
            if (isBotOpenLooper) {
                botAnimationSvga.loops = 0
            } else {
                botAnimationSvga.loops = 1
            }
            addView(
                botAnimationSvga,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            )
            // Captured by botDecodeCallback, so both are created once along with the view.
            val svgaAnimCallback: SVGACallback = object : SVGACallback {
                override fun onPause() {}
                override fun onFinished() {
                    animationUpdateCallBack?.onBotFinished()
                }

                override fun onRepeat() {}
                override fun onStep(i: Int, v: Double) {}
            }
            botDecodeCallback = object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    botAnimationSvga.setVideoItem(videoItem)
                    botAnimationSvga.startAnimation()
                    botAnimationSvga.setCallback(svgaAnimCallback)
                }

                override fun onError() {
                    animationUpdateCallBack?.onBotPlayError(null)
                }
            }
        }
        try {
            // The bottom and middle SVGA paths fetch the shared parser on every call; it is the
            // same one the single-URL path keeps in svgaParser.
            val parser = SVGAParser.shareParser()
            botAnimationSvga.setCallback(null)
            if (botAnimationSvga.isAnimating) {
                botAnimationSvga.stopAnimation(true)
            }
            // As in the single path, a URL without a protocol or any other throw is reported with
            // a null message.
            parser.decodeFromURL(URL(url), botDecodeCallback)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            animationUpdateCallBack?.onBotPlayError(null)
        } catch (e: Exception) {
            animationUpdateCallBack?.onBotPlayError(null)
        }
    }

    /**
     * 动态添加 vap 资源使用 中间动画的播放
     */
    private fun playMidVapAnim(
        animUrl: String, left: Int, top: Int, right: Int, bottom: Int
    ) {
        // On the first three-URL call this view is added after the bottom view, so FrameLayout
        // draws it above. It is then resized to a 75dp square.
        if (!::midAnimationVap.isInitialized) {
            midAnimationVap = AnimView(context)
            midAnimationVap.setScaleType(ScaleType.CENTER_CROP)
            addView(
                midAnimationVap, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            )
            // addView above supplied FrameLayout.LayoutParams, so this cast holds.
            val layoutParams = midAnimationVap.layoutParams as LayoutParams
            //靠右并垂直居中
            layoutParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            layoutParams.height = com.blankj.utilcode.util.SizeUtils.dp2px(75f)
            layoutParams.width = com.blankj.utilcode.util.SizeUtils.dp2px(75f)
            midAnimationVap.layoutParams = layoutParams
            if (isMidOpenLooper) {
                midAnimationVap.setLoop(9999)
            }
            midVapAnimationCB = object : IAnimListener {
                override fun onFailed(errorType: Int, errorMsg: String?) {
                    animationUpdateCallBack?.onMidPlayError(errorMsg)
                }

                override fun onVideoComplete() {
                    animationUpdateCallBack?.onMidFinished()
                }

                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

                }

                override fun onVideoStart() {

                }

                override fun onVideoDestroy() {
                }
            }
        }
        midAnimationVap.setAnimListener(null)
        // Replaced on every play. The click reads curClickAnimationUrl at click time, not the URL
        // of this call.
        midAnimationVap.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                curClickAnimationUrl?.let { clickMidAnimation(it, left, top, right, bottom) }
            }
        })
        if (midAnimationVap.isRunning) {
            midAnimationVap.stopPlay()
        }

        val giftCache = FileUtil.getGiftCache()
        val file = File(giftCache, MD5.getStringMD5(animUrl))

        if (!file.exists()) {
            multiDownload.addDownloadTask(animUrl, file.absolutePath)
            return
        }
        // The listener is attached now, but startPlay runs 200 ms later on the UI thread.
        midAnimationVap.setAnimListener(midVapAnimationCB)

        postDelayed({
            midAnimationVap.startPlay(file)
        }, 200)
    }

    /**
     * 动态添加 svga 资源使用 ，中间动画的播放
     */
    private fun playMidSvgaAnim(
        url: String, left: Int, top: Int, right: Int, bottom: Int
    ) {
        // Same 75dp end-aligned placement as the middle VAP view; loops 0 when isMidOpenLooper,
        // otherwise 1.
        if (!::midAnimationSvga.isInitialized) {
            midAnimationSvga = SVGAImageView(context)
            midAnimationSvga.scaleType = ImageView.ScaleType.CENTER_CROP
            midAnimationSvga.clearsAfterStop = true
            if (isMidOpenLooper) {
                midAnimationSvga.loops = 0
            } else {
                midAnimationSvga.loops = 1
            }
            addView(
                midAnimationSvga,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            )
            val layoutParams = midAnimationSvga.layoutParams as LayoutParams
            //靠右并垂直居中
            layoutParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            layoutParams.height = com.blankj.utilcode.util.SizeUtils.dp2px(75f)
            layoutParams.width = com.blankj.utilcode.util.SizeUtils.dp2px(75f)
            midAnimationSvga.layoutParams = layoutParams

            val svgaAnimCallback: SVGACallback = object : SVGACallback {
                override fun onPause() {}
                override fun onFinished() {
                    animationUpdateCallBack?.onMidFinished()
                }

                override fun onRepeat() {}
                override fun onStep(i: Int, v: Double) {}
            }
            midDecodeCallback = object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    midAnimationSvga.setVideoItem(videoItem)
                    midAnimationSvga.startAnimation()
                    midAnimationSvga.setCallback(svgaAnimCallback)
                }

                override fun onError() {
                    animationUpdateCallBack?.onMidPlayError(null)
                }
            }
        }
        // Same toggle handler as the VAP view, so a click works whichever middle view is showing.
        midAnimationSvga.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                curClickAnimationUrl?.let { clickMidAnimation(it, left, top, right, bottom) }
            }
        })
        try {
            val parser = SVGAParser.shareParser()
            midAnimationSvga.setCallback(null)
            if (midAnimationSvga.isAnimating) {
                midAnimationSvga.stopAnimation(true)
            }
            parser.decodeFromURL(URL(url), midDecodeCallback)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            animationUpdateCallBack?.onMidPlayError(null)
        } catch (e: Exception) {
            animationUpdateCallBack?.onMidPlayError(null)
        }
    }

    /**
     * 点击在点击前动画与点击后动画之间切换
     */
    private fun clickMidAnimation(
        animUrl: String, left: Int, top: Int, right: Int, bottom: Int
    ) {
        // Toggles on the shown URL. Example: before "a.svga" and after "b.mp4". The first click
        // plays "b.mp4" and sets curClickAnimationUrl to it; the next click matches
        // afterClickAnimationUrl and returns to "a.svga".
        if (animUrl == afterClickAnimationUrl) {
            beforeClickAnimationUrl?.let { playMidAnimation(it) }
        } else {
            afterClickAnimationUrl?.let { playMidAnimation(it) }
        }
    }

    /**
     * Empty hook, called only for the single-path vapAnim, not for the bottom or middle views.
     */
    open fun onInitVap(vapAnim: AnimView) {

    }

    /**
     * Empty hook, called once when playSvgaAnim creates svgaAnim; not called when the WebP path
     * creates it.
     */
    open fun onInitSvga(svga: SVGAImageView) {

    }

    /**
     * Type codes for getAnimType; playAnim and playBottomAnimation dispatch on them.
     */
    companion object {
        const val UNKNOWM_ANIM = -1
        const val VAP_ANIM = 1
        const val SVGA_ANIM = 2
        const val IMAGE_ANIM = 3
        const val WEBP_ANIM = 4
    }
}
