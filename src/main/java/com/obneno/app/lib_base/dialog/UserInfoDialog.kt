/*
 * Shows one user's profile in a bottom popup: avatar, wealth and charm badges, level, gift wall,
 * signature, and an optional image, mp4 or SVGA background. onCreate wires the click handlers and
 * the gift list, then starts the profile request. When the request succeeds, info is stored and
 * showUserInfo fills the views, so the gift, more, copy-id and follow actions see a null info
 * until then. Following or unfollowing goes through FollowUtil; its callback flips
 * info.is_followed and animates the button between two widths. Mp4 effects are cached on disk
 * under an MD5 of their URL and downloaded with OkHttp when the file is missing.
 */
package com.obneno.app.lib_base.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.demo.base.router.RouteNavigator
import com.demo.base.rx.RxUtils
import com.demo.base.ui.view.MySVGAImageView
import com.demo.base.ui.view.shape.ShapeLinearLayout
import com.demo.base.ui.view.shape.ShapeRelativeLayout
import com.demo.base.utils.TextViewUtils
import com.demo.base.utils.res.ColorUtils
import com.demo.base.utils.res.drawable.ImageResUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.obneno.app.lib_base.R
import com.obneno.app.lib_base.adapter.MineGiftAdapter
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.utils.CharmColorUtil
import com.obneno.app.lib_base.utils.CommonPopUtils
import com.obneno.app.lib_base.utils.FileUtil
import com.obneno.app.lib_base.utils.MD5
import com.obneno.app.lib_base.view.CommonHeaderView
import com.obneno.app.lib_base.view.StrokeTextView
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType
import com.alrorix.model.user.UserInfoBean
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.FollowUtil
import com.evroro.basedata.http.UserService
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.common.ServiceCreator
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setGone
import com.evroro.view.setVisible
import com.evroro.view.show
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * userId picks the profile to load and is compared with the logged-in user's id to decide whether
 * the viewer sees their own card.
 */
open class UserInfoDialog(val userId: String, context: Context) :
    FoBottomPopupView(context) {

    /**
     * Button widths in pixels, converted from dp. The wide width fits the icon plus label of the
     * unfollowed state; the narrow width fits the icon-only followed state.
     */
    var followWidth = SizeUtils.dp2px(135f)
    var followedWidth = SizeUtils.dp2px(55f)
    /**
     * Set only when getUserInfo succeeds, so it stays null before the response arrives.
     */
    var info: UserInfoBean? = null
    var mineGiftAdapter: MineGiftAdapter? = null

    /**
     * Callbacks for the host; both receive the current info, which can still be null, and the
     * dialog dismisses right after calling them.
     */
    open interface DialogInfoListener {
        fun giftClick(info: UserInfoBean?)

        fun moreClick(info: UserInfoBean?)
    }

    /**
     * Mic and speaking actions a host can supply; this class only keeps the reference in
     * functionCallback.
     */
    open interface FunctionCallback {
        fun downMic()
        fun forbidMic()
        fun forbidSpeak(time: Int)
        fun changeHost()
    }

    var listener: DialogInfoListener? = null

    var functionCallback: FunctionCallback? = null

    // Whether the dialog shows the logged-in user's own profile
    val isMine: Boolean
        get() = TextUtils.equals("${UserInfo.getInstance().userId}", userId)

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_info
    }

    /**
     * The popup may grow to the full screen height.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 1).toInt()
    }

    /**
     * initGiftRv runs before getUserInfo, so mineGiftAdapter already exists when showUserInfo
     * later calls setList on it.
     */
    override fun onCreate() {
        initGiftRv()

        findViewById<View>(R.id.dismiss_view).setDebouncedClickListener {
            dismiss()
        }
        // The level badge opens the level page only on the viewer's own profile; on other profiles
        // the tap does nothing.
        findViewById<ImageView>(R.id.level_bg_iv).setDebouncedClickListener {
            if (isMine) {
                RouteNavigator.navigate("/userinfo/UserLevelActivity")
            }
        }

        // Own profile: the action row and more button are hidden and the close icon is shown; any
        // other profile gets the reverse.
        findViewById<LinearLayout>(R.id.bottom_btn_layout).setVisible(!isMine)
        findViewById<ImageView>(R.id.info_more).setVisible(!isMine)
        findViewById<ImageView>(R.id.info_close).setVisible(isMine)

        getUserInfo(userId)
        findViewById<ShapeLinearLayout>(R.id.follow_layout).setDebouncedClickListener {
            // Unfollowing asks for confirmation first, while following happens at once. Before
            // info loads, this check is false, so a tap takes the follow branch.
            if (info?.is_followed == true) {
                CommonPopUtils.showNoTitlePop(context, "是否取消关注${info?.nickname}", "确定", "取消", {
                    // Runs only after the server accepts the unfollow. It restores the unfollowed
                    // look and widens the button, for example from 55dp to 135dp in pixels.
                    FollowUtil.unfollow(userId) {
                        info?.is_followed = false
                        findViewById<ShapeLinearLayout>(R.id.follow_layout).setBackground(Color.parseColor("#FF80FB94"))
                        findViewById<TextView>(R.id.follow_tv).text = "关注"
                        ImageResUtils.setDrawableLeft(findViewById(R.id.follow_tv), R.drawable.person_follow_icon)
                        // Each frame writes the animated width into the layout params and requests
                        // a layout, because changing params alone does not resize the view.
                        val animator = ValueAnimator.ofFloat(followedWidth.toFloat(), followWidth.toFloat())
                        animator.addUpdateListener { animation ->
                            val animatedValue = animation.animatedValue as Float
                            val params: ViewGroup.LayoutParams = findViewById<ShapeLinearLayout>(R.id.follow_layout).layoutParams
                            params.width = animatedValue.toInt()
                            findViewById<ShapeLinearLayout>(R.id.follow_layout).requestLayout()
                        }
                        animator.start()
                    }
                })
            } else {
                // On a successful follow, the label is cleared and the button shrinks from
                // followWidth to followedWidth, leaving only the followed icon.
                FollowUtil.follow(userId) {
                    info?.is_followed = true
                    findViewById<ShapeLinearLayout>(R.id.follow_layout).setBackground(Color.parseColor("#fff8f8f8"))
                    findViewById<TextView>(R.id.follow_tv).text = ""
                    ImageResUtils.setDrawableLeft(findViewById(R.id.follow_tv), R.drawable.person_followed_icon)
                    val animator = ValueAnimator.ofFloat(followWidth.toFloat(), followedWidth.toFloat())
                    animator.addUpdateListener { animation ->
                        val animatedValue = animation.animatedValue as Float
                        val params: ViewGroup.LayoutParams = findViewById<ShapeLinearLayout>(R.id.follow_layout).layoutParams
                        params.width = animatedValue.toInt()
                        findViewById<ShapeLinearLayout>(R.id.follow_layout).requestLayout()
                    }
                    animator.start()
                }
            }
        }
        findViewById<CommonHeaderView>(R.id.info_dialog_adv).setDebouncedClickListener {
            AppRouter.openUserDetail(context, userId)
        }
        findViewById<ShapeLinearLayout>(R.id.message_layout).setDebouncedClickListener {
            AppRouter.openChat(context, "$userId")
        }
        findViewById<ShapeLinearLayout>(R.id.gift_layout).setDebouncedClickListener {
            listener?.giftClick(info)
            dismiss()
        }
        findViewById<ImageView>(R.id.info_more).setDebouncedClickListener {
            listener?.moreClick(info)
            dismiss()
        }
        findViewById<ShapeLinearLayout>(R.id.mine_id_layout).setDebouncedClickListener {
            // The toast is shown before ClipboardUtils.copyText runs. If info has not loaded, the click does nothing.
            val copyId = info?.user_id ?: return@setDebouncedClickListener
            ToastUtils.showShort("复制成功")
            ClipboardUtils.copyText("$copyId")
        }
        findViewById<ImageView>(R.id.info_close).setOnClickListener { 
            dismiss()
        }
    }

    /**
     * Applies the followed state at once, with no animation. It is used by showUserInfo for the
     * initial state; the animated path is in the follow click handler.
     */
    fun setFollowed() {
        val params: ViewGroup.LayoutParams = findViewById<ShapeLinearLayout>(R.id.follow_layout).layoutParams
        params.width = followedWidth
        findViewById<ShapeLinearLayout>(R.id.follow_layout).requestLayout()
        findViewById<ShapeLinearLayout>(R.id.follow_layout).setBackground(Color.parseColor("#fff8f8f8"))
        findViewById<TextView>(R.id.follow_tv).text = ""
        ImageResUtils.setDrawableLeft(findViewById(R.id.follow_tv), R.drawable.person_followed_icon)
    }

    /**
     * Mirror of setFollowed for the unfollowed state: full width, label text and follow icon.
     */
    fun setUnFollow() {
        val params: ViewGroup.LayoutParams = findViewById<ShapeLinearLayout>(R.id.follow_layout).layoutParams
        params.width = followWidth
        findViewById<ShapeLinearLayout>(R.id.follow_layout).requestLayout()
        findViewById<ShapeLinearLayout>(R.id.follow_layout).setBackground(Color.parseColor("#FF80FB94"))
        findViewById<TextView>(R.id.follow_tv).text = "关注"
        ImageResUtils.setDrawableLeft(findViewById(R.id.follow_tv), R.drawable.person_follow_icon)
    }

    /**
     * The subscription's Disposable goes to addReqDisposable. There is no failure override here,
     * so a failed request leaves info null and the views unfilled.
     */
    private fun getUserInfo(id: String) {
        val service: UserService = ServiceCreator.createApi(UserService::class.java)
        RxUtils.callHttpMain(service.getUserInfoForId(id))
            .subscribe(object : BaseResponseSubscriber<UserInfoBean>() {

                override fun onSuccess(responseDto: UserInfoBean) {
                    super.onSuccess(responseDto)
                    info = responseDto
                    showUserInfo(responseDto)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addReqDisposable(d)
                }

            })
    }

    /**
     * The gift wall scrolls horizontally with nested scrolling turned off. The item click listener
     * is registered with an empty body.
     */
    private fun initGiftRv() {
        findViewById<RecyclerView>(R.id.gift_rv).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mineGiftAdapter = MineGiftAdapter()
        findViewById<RecyclerView>(R.id.gift_rv).adapter = mineGiftAdapter
        mineGiftAdapter?.run {
            setOnItemClickListener { adapter, view, position ->
            }
        }
        findViewById<RecyclerView>(R.id.gift_rv).setNestedScrollingEnabled(false)
    }

    /**
     * Null numbers fall back to 0 before formatting and colour lookup. For example, a null rich
     * shows formatCount(0), and a null rich_level picks the badge background and stroke colour for
     * level 0. The wealth badge follows rich_level and the charm badge follows charm_level.
     */
    private fun showUserInfo(bean: UserInfoBean) {
        if (bean.is_followed == true) {
            setFollowed()
        } else {
            setUnFollow()
        }
        findViewById<TextView>(R.id.mine_birthday).text = "${bean.sex} · ${bean.age_info}"
        findViewById<CommonHeaderView>(R.id.info_dialog_adv).loadAvatar(bean.avatar, bean.avatar_frame)
        findViewById<StrokeTextView>(R.id.mine_health_level_tv).text = "${bean.rich_level}"
        GlideUtils.loadImg(findViewById(R.id.mine_wealth_iv), bean.rich_icon)
        findViewById<StrokeTextView>(R.id.mine_health_tv).text = "${TextViewUtils.formatCount(bean.rich ?: 0)}"
        GlideUtils.loadImg(findViewById(R.id.level_bg_iv), bean.level_icon)
        findViewById<TextView>(R.id.mine_level_tv).text = "${bean.level}"
        findViewById<StrokeTextView>(R.id.mine_charm_level_tv).text = "${bean.charm_level}"
        GlideUtils.loadImg(findViewById(R.id.mine_charm_iv), bean.charm_icon)
        findViewById<StrokeTextView>(R.id.mine_charm_tv).text = "${TextViewUtils.formatCount(bean.charm ?: 0)}"
        findViewById<RelativeLayout>(R.id.mine_health_rl).setBackgroundResource(CharmColorUtil.getCharmBg(bean.rich_level ?: 0))
        findViewById<StrokeTextView>(R.id.mine_health_tv).setStoreColor(ColorUtils.getColor(context, CharmColorUtil.getCharmColor(bean.rich_level ?: 0)))
        findViewById<StrokeTextView>(R.id.mine_health_level_tv).setStoreColor(ColorUtils.getColor(context, CharmColorUtil.getCharmColor(bean.rich_level ?: 0)))
        findViewById<RelativeLayout>(R.id.mine_charm_rl).setBackgroundResource(CharmColorUtil.getCharmBg(bean.charm_level ?: 0))
        findViewById<StrokeTextView>(R.id.mine_charm_tv).setStoreColor(ColorUtils.getColor(context, CharmColorUtil.getCharmColor(bean.charm_level ?: 0)))
        findViewById<StrokeTextView>(R.id.mine_charm_level_tv).setStoreColor(ColorUtils.getColor(context, CharmColorUtil.getCharmColor(bean.charm_level ?: 0)))

        // Exactly one of the two background views is made visible. Without effect_image the
        // placeholder layout is used; otherwise the image view shows the loaded image.
        if (bean.effect_image.isNullOrEmpty()) {
            findViewById<RoundedImageView>(R.id.bg_view_place_iv).setGone(false)
            findViewById<ShapeRelativeLayout>(R.id.bg_view_place_rl).show()
        } else {
            findViewById<RoundedImageView>(R.id.bg_view_place_iv).show()
            findViewById<ShapeRelativeLayout>(R.id.bg_view_place_rl).setGone(false)
            GlideUtils.loadImg(findViewById(R.id.bg_view_place_iv), bean.effect_image)
        }
        findViewById<TextView>(R.id.dialog_info_name).text = bean.nickname

        findViewById<TextView>(R.id.mine_id).text = "ID: ${bean.user_id}"
        mineGiftAdapter?.setList(bean.gift_wall)
        // An empty motto shows placeholder text in grey with a right-hand icon. A real motto
        // clears that icon and switches to the darker text colour.
        if (bean.motto.isNullOrEmpty()) {
            findViewById<TextView>(R.id.mine_sign_tv).text = "签名"
            findViewById<TextView>(R.id.mine_sign_tv).setTextColor(ContextCompat.getColor(context, R.color.c9a9a9a))
            ImageResUtils.setDrawableRight((findViewById(R.id.mine_sign_tv)), R.drawable.mine_sign_empty)
        } else {
            TextViewUtils.clearDrawables(findViewById<TextView>(R.id.mine_sign_tv))
            findViewById<TextView>(R.id.mine_sign_tv).setTextColor(ContextCompat.getColor(context, R.color.cFF333333))
            findViewById<TextView>(R.id.mine_sign_tv).text = bean.motto
        }
        // Only an effect URL ending in "mp4" uses the AnimView, which stretches to fill and loops
        // Int.MAX_VALUE times. The SVGA view is set INVISIBLE, so it keeps its space. Any other
        // non-empty effect, such as one ending in "svga", goes to the SVGA view.
        if (!TextUtils.isEmpty(bean.effect)) {
            if (bean.effect?.endsWith("mp4") == true) {
                findViewById<AnimView>(R.id.mp4_bg_view).scaleType = ScaleType.FIT_XY
                findViewById<AnimView>(R.id.mp4_bg_view).setLoop(Int.MAX_VALUE)
                findViewById<MySVGAImageView>(R.id.svga_bg_view).visibility =View.INVISIBLE
                startMp4(findViewById<AnimView>(R.id.mp4_bg_view),bean.effect)
            } else {
                findViewById<MySVGAImageView>(R.id.svga_bg_view).visibility =View.VISIBLE
                findViewById<MySVGAImageView>(R.id.svga_bg_view).loadImageDefault(bean.effect)
            }
        }
        if (!TextUtils.isEmpty(bean.float)) {

        }
    }

    /**
     * Holds the URL of the most recent download that completed successfully.
     */
    var currentPlayUrl:String? = null

    // Plays the cached video, downloading it first when it is not cached yet
    open fun startMp4(mp4SkinGift: AnimView, path: String?) {
        // The cache name is the MD5 of the URL, so the same URL always maps to the same file in
        // the mp4 directory. A second call for that URL plays straight from disk.
        val file = File(FileUtil.getMp4Dir(), MD5.getStringMD5(path))
        if (file.exists()) {
            mp4SkinGift.startPlay(file)
        } else {
            downloadVideo(mp4SkinGift, path, file.absolutePath)
        }
    }

    var okHttpClient: OkHttpClient? = null
    /**
     * One OkHttpClient is created lazily and reused for later downloads. url!! throws if it is
     * called with a null URL.
     */
    open fun downloadVideo(view: AnimView?, url: String?, filePath: String?) {
        val request = Request.Builder().url(url!!).build()
        if (okHttpClient == null) {
            okHttpClient = OkHttpClient()
        }
        // enqueue runs the request asynchronously, so the callbacks below run on an OkHttp worker
        // thread rather than the main thread.
        okHttpClient?.newCall(request)?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx response is closed and dropped without writing anything, so the next
                // startMp4 tries to download again.
                if (!response.isSuccessful) {
                    response.close()
                    return
                }
                val body = response.body ?: return
                var `is`: InputStream? = null
                val buf = ByteArray(2048)
                var len = 0
                var fos: FileOutputStream? = null
                try {
                    `is` = body.byteStream()
                    val file = File(filePath)
                    // Any old file at the path is removed, then the body is copied in 2048-byte
                    // chunks until read returns -1.
                    if (file.exists()) file.delete()
                    fos = FileOutputStream(file)
                    while (`is`.read(buf).also { len = it } != -1) {
                        fos.write(buf, 0, len)
                    }
                    fos.flush()
                    // This is reached only after the whole body is written and flushed, so the
                    // file that startMp4 then finds is complete.
                    downloadVideoSuccess(view, url)
                } catch (e: Exception) {
                    // Deleting a partial file on error means a truncated video is never treated as
                    // cached.
                    File(filePath).delete()
                } finally {
                    // Errors while closing are ignored, and each stream is closed separately so
                    // one failure does not skip the other.
                    try {
                        `is`?.close()
                    } catch (e: IOException) {
                    }
                    try {
                        fos?.close()
                    } catch (e: IOException) {
                    }
                }
            }
        })
    }
    /**
     * Records the URL and runs startMp4 again. This time the cache file exists, so playback
     * starts. view!! throws if the view passed in was null.
     */
    open fun downloadVideoSuccess(view: AnimView?, url: String?) {
        currentPlayUrl = url
        startMp4(view!!, url)
    }
}
