/*
 * Shows one gift asset from a URL in one of three stacked views: an MP4 in an AnimView, an SVGA in
 * a MySVGAImageView, or any other URL as an image loaded through GlideUtils. setAnimatorUrl
 * chooses the view by URL suffix and makes only that view visible. An MP4 plays from a cache file
 * named by the MD5 of its URL under FileUtil.getMp4Dir(), and is downloaded through multiDownload
 * on a cache miss. currentPlayUrl is set on each request, so the download listener starts only the
 * URL asked for last.
 */
package com.obneno.app.lib_base.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.demo.base.ui.view.MySVGAImageView
import com.obneno.app.lib_base.R
import com.obneno.app.lib_base.download.loader.MultiDownloadListener
import com.obneno.app.lib_base.download.loader.MultiDownloadModule
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.utils.FileUtil
import com.obneno.app.lib_base.utils.MD5
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType
import com.evroro.view.show
import java.io.File

/**
 * desc : 播放 mp4、svga 动画或图片
 */
class Mp4AndSvgaGiftView : FrameLayout {
    private lateinit var multiDownload: MultiDownloadModule
    var out_mp4_bg_view: AnimView? = null
    var out_svga_bg_view: MySVGAImageView? = null
    var out_img_bg_view: ImageView? = null
    var currentPlayUrl: String? = null
    var hideIcon: Boolean = false

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * Binds the three child views from the inflated layout; with a null context all three stay
     * null and later calls do nothing.
     */
    fun init(context: Context?, attrs: AttributeSet?) {
        if (context == null) {
            return
        }
        var view =
            LayoutInflater.from(context).inflate(R.layout.layout_mp4_svga_view, this, true)
        out_mp4_bg_view = view.findViewById<AnimView?>(R.id.out_mp4_bg_view)
        out_svga_bg_view = view.findViewById<MySVGAImageView?>(R.id.out_svga_bg_view)
        out_img_bg_view = view.findViewById<ImageView?>(R.id.out_img_bg_view)
    }


    /**
     * init() must run first, because a cache miss hands the URL and its target path to
     * multiDownload. On a cache hit, any running MP4 is stopped and the new one starts 200 ms
     * later.
     */
    private fun startMp4(url: String) {
        val dir = FileUtil.getMp4Dir()
        val file = File(dir, MD5.getStringMD5(url))
        if (file.exists()) {
            if (out_mp4_bg_view?.isRunning == true) {
                out_mp4_bg_view?.stopPlay()
            }
            out_mp4_bg_view?.postDelayed({
                out_mp4_bg_view?.startPlay(file)
            }, 200)
        } else {
            downloadVideo(url, file.absolutePath)
        }
    }

    /**
     * @param url mp4、svga 或图片的地址
     * @param loopCount 循环的次数 为1时只播放一次 其他值无限循环
     */
    fun setAnimatorUrl(url: String, loopCount: Int? = -1) {
        currentPlayUrl = url
        if (!TextUtils.isEmpty(url)) {
            // The suffix test is case-sensitive, so a URL ending in "MP4" falls through to the
            // image branch.
            if (url.endsWith("mp4")) {
                init()
                out_mp4_bg_view?.setScaleType(ScaleType.FIT_XY)
                // Only 1 plays once; -1, null or any other count loops Integer.MAX_VALUE times.
                if (loopCount != 1) {
                    out_mp4_bg_view?.setLoop(Integer.MAX_VALUE)
                } else {
                    out_mp4_bg_view?.setLoop(1)
                }
                out_mp4_bg_view?.show()
                out_svga_bg_view?.visibility = INVISIBLE
                out_img_bg_view?.visibility = INVISIBLE
                startMp4(url)
            } else if (url.endsWith("svga")) {
                out_svga_bg_view?.visibility = VISIBLE
                out_mp4_bg_view?.visibility = INVISIBLE
                out_img_bg_view?.visibility = INVISIBLE
                out_svga_bg_view?.loadImageDefault(url)
                // -1 is set for every loopCount other than 1, matching the endless loop of the MP4
                // branch.
                if (loopCount != 1) {
                    out_svga_bg_view?.loops = -1
                } else {
                    out_svga_bg_view?.loops = 1
                }
            } else {
                out_img_bg_view?.visibility = VISIBLE
                out_svga_bg_view?.visibility = INVISIBLE
                out_mp4_bg_view?.visibility = INVISIBLE
                GlideUtils.loadImg(out_img_bg_view, url)
            }
        }
    }

    /**
     * Creates the downloader on the first MP4 request only; the same instance is kept for the life
     * of this view.
     */
    fun init() {
        if (!::multiDownload.isInitialized) {
            multiDownload = MultiDownloadModule(object : MultiDownloadListener {
                override fun onComplete(url: String) {
                    // A download that finishes after the view has moved to another URL is ignored.
                    // For example, if x.mp4 is requested and then y.png, the completion of x.mp4
                    // sees currentPlayUrl as y.png and does nothing.
                    if (url == currentPlayUrl) {
                        currentPlayUrl = url
                        startMp4(url)
                    }
                }

                override fun onFailed(url: String) {
                }
            })
        }
    }

    /**
     * Queues the download to the MD5-named cache path that startMp4 computed.
     */
    private fun downloadVideo(url: String, filePath: String) {
        multiDownload.addDownloadTask(url, filePath)
    }
}
