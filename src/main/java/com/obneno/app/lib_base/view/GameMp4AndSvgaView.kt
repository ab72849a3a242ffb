/*
 * Plays one animation at a time from a URL, either an MP4 in an AnimView or an SVGA in a
 * MySVGAImageView, and forwards each SVGA frame step to stepCallBack. setAnimatorUrl picks the
 * player by URL suffix, shows that player and hides the other. An MP4 plays from a cache file
 * named by the MD5 of its URL, and is downloaded through multiDownload first when that file is
 * absent. currentPlayUrl is shared between setAnimatorUrl and the download listener, so only the
 * most recently requested MP4 starts when its download completes.
 */
package com.obneno.app.lib_base.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.demo.base.ui.view.MySVGAImageView
import com.opensource.svgaplayer.SVGACallback
import com.obneno.app.lib_base.R
import com.obneno.app.lib_base.download.loader.MultiDownloadListener
import com.obneno.app.lib_base.download.loader.MultiDownloadModule
import com.obneno.app.lib_base.utils.FileUtil
import com.obneno.app.lib_base.utils.MD5
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType
import com.evroro.view.show
import java.io.File

/**
 * desc : 播放 mp4 或 svga 动画 并回调 svga 的播放进度
 */
class GameMp4AndSvgaView : FrameLayout {
    private lateinit var multiDownload: MultiDownloadModule
    var out_mp4_bg_view: AnimView? = null
    var out_svga_bg_view: MySVGAImageView? = null
    var currentPlayUrl: String? = null
    var isAnimating = false
    var hideIcon: Boolean = false
    /**
     * Receives (frame, percentage) from the SVGA player's onStep; while null, steps are dropped.
     */
    var stepCallBack: ((Int, Double) -> Unit)? = null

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
     * Inflates the layout into this view and binds both players. The SVGA callback is attached
     * once here and reads stepCallBack on every step, so stepCallBack can be replaced later
     * without re-registering. A null context returns early, which leaves both player fields null
     * and makes every later call a no-op through the safe calls.
     */
    fun init(context: Context?, attrs: AttributeSet?) {
        if (context == null) {
            return
        }
        var view = LayoutInflater.from(context)
            .inflate(R.layout.layout_game_mp4_svga_view, this, true)
        out_mp4_bg_view = view.findViewById<AnimView?>(R.id.out_mp4_bg_view)
        out_svga_bg_view = view.findViewById<MySVGAImageView?>(R.id.out_svga_bg_view)
        out_svga_bg_view?.setCallback(object : SVGACallback {
            override fun onFinished() {
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
                stepCallBack?.invoke(frame, percentage)
            }

        })
    }

    /**
     * True only while the SVGA player reports animating; MP4 playback is not taken into account.
     */
    fun getAnimator(): Boolean = out_svga_bg_view?.isAnimating == true

    /**
     * Stops both players but leaves visibility and currentPlayUrl unchanged, so a download that
     * later completes for the current URL still starts the MP4.
     */
    fun reset() {
        out_mp4_bg_view?.stopPlay()
        out_svga_bg_view?.stopAnimation()
    }

    /**
     * The cache file is FileUtil.getMp4Dir()/MD5(url), so the same URL always maps to the same
     * file and a repeat call plays without downloading. init() must have run first, because a
     * cache miss uses multiDownload.
     */
    private fun startMp4(url: String) {
        val dir = FileUtil.getMp4Dir()
        val file = File(dir, MD5.getStringMD5(url))
        if (file.exists()) {
            if (out_mp4_bg_view?.isRunning == true) {
                out_mp4_bg_view?.stopPlay()
            }
            // Playback starts 200 ms later on the view's message queue, after any running MP4 has
            // been stopped above.
            out_mp4_bg_view?.postDelayed({
                out_mp4_bg_view?.startPlay(file)
            }, 200)
        } else {
            downloadVideo(url, file.absolutePath)
        }
    }

    /**
     * @param url mp4 或者svga的地址
     * @param loopCount 循环的次数 为1时只播放一次 其他值无限循环
     */
    fun setAnimatorUrl(url: String, loopCount: Int? = 1) {
        // Set before any branch runs, so the download listener can tell whether a finished
        // download is still the one wanted.
        currentPlayUrl = url
        if (!TextUtils.isEmpty(url)) {
            // The suffix test is case-sensitive: a URL ending in "MP4" matches neither branch and
            // hides both players.
            if (url.endsWith("mp4")) {
                // Creates the downloader before startMp4 may need it on a cache miss.
                init()
                out_mp4_bg_view?.setScaleType(ScaleType.FIT_XY)
                // A loopCount of 1 plays once; any other value, including null, loops
                // Integer.MAX_VALUE times.
                if (loopCount != 1) {
                    out_mp4_bg_view?.setLoop(Integer.MAX_VALUE)
                } else {
                    out_mp4_bg_view?.setLoop(1)
                }
                out_mp4_bg_view?.show()
                out_svga_bg_view?.visibility = INVISIBLE
                startMp4(url)
            } else if (url.endsWith("svga")) {
                out_svga_bg_view?.visibility = VISIBLE
                out_mp4_bg_view?.visibility = INVISIBLE
                out_svga_bg_view?.loadImageDefault(url)
                if (loopCount != 1) {
                    // -1 is set for every loopCount other than 1, matching the endless loop of the
                    // MP4 branch.
                    out_svga_bg_view?.loops = -1
                } else {
                    out_svga_bg_view?.loops = 1
                }
            } else {
                out_svga_bg_view?.visibility = INVISIBLE
                out_mp4_bg_view?.visibility = INVISIBLE
            }
        }
    }

    /**
     * Creates the downloader lazily, only once; later calls keep the first instance and its
     * listener.
     */
    fun init() {
        if (!::multiDownload.isInitialized) {
            multiDownload = MultiDownloadModule(object : MultiDownloadListener {
                override fun onComplete(url: String) {
                    // Skips stale downloads: after setAnimatorUrl("a.mp4") and then
                    // setAnimatorUrl("b.svga"), the completion of a.mp4 is compared against
                    // "b.svga" and nothing plays. On a match, startMp4 checks the cache file
                    // again.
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

    private fun downloadVideo(url: String, filePath: String) {
        multiDownload.addDownloadTask(url, filePath)
    }

    /**
     * Delegates to the SVGA player only and has no effect on MP4 playback.
     */
    fun stepToFrame(frame: Int, andPlay: Boolean) {
        out_svga_bg_view?.stepToFrame(frame, andPlay)
    }
}
