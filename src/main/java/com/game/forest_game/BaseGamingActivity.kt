package com.game.forest_game

import com.evroro.basedata.utils.router.RouteFinder
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.demo.base.ui.view.MySVGAImageView
import com.game.forest_game.dialog.GameSettingDialog
import com.game.forest_game.small.GameRoomCallback
import com.game.forest_game.small.GamingRoomController
import com.game.forest_game.small.SmallRoomWindow
import com.game.forest_game.voice2.VoiceManager
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.bean.GiftUserBean
import com.obneno.app.lib_base.dialog.UserInfoDialog
import com.obneno.app.lib_base.view.Mp4AndSvgaGiftView
import com.obneno.app.swtbase.BaseMVPActivity
import com.alrorix.forest.Room
import com.alrorix.model.gaming.GameMessageBean
import com.alrorix.model.living.LiveEmotionItemResponse
import com.tencent.mmkv.MMKV
import java.io.File

/**
 * Base of the game room screens: the room id, mode and password the room was entered with, the
 * voice mute state, the settings sheet and its switches, entrance effects, and no-op defaults for
 * the room callbacks a screen does not handle.
 */
abstract class BaseGamingActivity<P : Any> : BaseMVPActivity<P>(), GameRoomCallback,
    GameSettingDialog.SettingListener {

    /**
     * Readable as a property in Kotlin and through getRoomId()/getMode() from Java and callers
     * written that way.
     */
    var roomId: String = ""
        @JvmName("roomIdValue") get
        @JvmName("roomIdValue") set
    var mode: Int = 1
        @JvmName("modeValue") get
        @JvmName("modeValue") set

    private var currentPass = ""
    private var enterAnimContainer: FrameLayout? = null
    private var svgaEnterAnimContainer: FrameLayout? = null
    private var emotionList: List<LiveEmotionItemResponse> = ArrayList()

    /**
     * Gift animation and gift hint switches of the settings sheet. Both start on; the hint switch
     * is also stored under "giftOpen", which GameStreamService reads.
     */
    private var giftAnimaOpen = true
    private var giftHintOpen = true

    /**
     * True while this user plays in a running game.
     */
    private var playing = false

    fun getRoomId(): String = roomId

    fun setRoomId(id: String?) {
        roomId = id ?: ""
    }

    fun getMode(): Int = mode

    fun setMode(value: Int) {
        mode = value
    }

    fun isPlaying(): Boolean = playing

    fun setPlaying(value: Boolean) {
        playing = value
    }

    fun getCurrentPass(): String = currentPass

    fun setCurrentPass(pass: String?) {
        currentPass = pass ?: ""
    }

    fun setEnterAnimContainer(container: FrameLayout?) {
        enterAnimContainer = container
    }

    fun setSvgaEnterAnimContainer(container: FrameLayout?) {
        svgaEnterAnimContainer = container
    }

    fun getEmotionList(): List<LiveEmotionItemResponse> = emotionList

    fun setEmotionList(list: List<LiveEmotionItemResponse>) {
        emotionList = list
    }

    /**
     * A watcher is a user without a seat; the controller works this out from every room update.
     */
    open fun isWatcher(): Boolean = GamingRoomController.getInstance().isAudience

    fun isMuteMic(): Boolean = VoiceManager.getInstance().isMuteSelf

    override fun muteSelf(isMute: Boolean) {
        VoiceManager.getInstance().muteSelf(isMute, false)
    }

    /**
     * Gift animations play only while the settings switch is on.
     */
    fun isChatEnabled(): Boolean = giftAnimaOpen

    /**
     * Gift messages join the chat strip only while the settings switch is on.
     */
    fun isEnterTipsEnabled(): Boolean = giftHintOpen

    /**
     * Overridden by screens that know the room owner.
     */
    open fun isOwner(): Boolean = false

    override fun errorFinish(errorMsg: String) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showShort(errorMsg)
        }
        finish()
    }

    open fun finishGame() {
        finish()
    }

    /**
     * Leaves the room on the server, then closes the screen.
     */
    open fun exitRoom() {
        GamingRoomController.getInstance().quitRoom()
        finish()
    }

    open fun updateState(state: Int) {}

    fun showSettingPop(ownerUid: String?) {
        val dialog = GameSettingDialog(this, roomId, currentPass, ownerUid, giftAnimaOpen, giftHintOpen)
        dialog.listener = this
        dialog.show()
    }

    override fun onGiftAnimaToggled(z: Boolean) {
        giftAnimaOpen = z
    }

    override fun onGiftHintToggled(z: Boolean) {
        giftHintOpen = z
        MMKV.defaultMMKV()?.putBoolean("giftOpen", z)
    }

    override fun onPassChanged(str: String) {
        setCurrentPass(str)
    }

    override fun onExitGame() {
        exitRoom()
    }

    /**
     * Moves the room into the floating window and closes the screen. Without the overlay
     * permission the user is only told so.
     */
    override fun onSmallGame() {
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
            ToastUtils.showShort("需要授予悬浮窗权限")
            return
        }
        SmallRoomWindow.getInstance().show(this, roomId, currentPass, mode)
        finish()
    }

    /**
     * Takes any free seat; idx -1 lets the server choose.
     */
    override fun onUpSeat() {
        GamingRoomController.getInstance().sendAddBroadcaster(
            Room.AddBroadcasterRequest.newBuilder().setRoomId(roomId).setIdx(-1).build()
        )
    }

    override fun onVolumeChanged(f: Float) {
        VoiceManager.getInstance().setRecordVolume(f.toInt())
    }

    /**
     * Opens the user card of a seated player.
     */
    open fun showPlayerInfo(player: Room.RoomPlayer?) {
        if (player == null || player.id.isNullOrEmpty()) {
            return
        }
        XPopup.Builder(this).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(UserInfoDialog(player.id, this)).show()
    }

    /**
     * Opens the gaming gift sheet (a talk-room action under the route below) with the seated
     * players as receivers. Nothing opens when no such route is registered.
     */
    fun showGiftDialog(players: List<Room.RoomPlayer>?) {
        val users = ArrayList<GiftUserBean>()
        players?.filter { !it.id.isNullOrEmpty() }?.forEach { player ->
            val bean = GiftUserBean()
            bean.uid = player.id
            bean.nickName = player.nickname
            bean.avatar = player.avatar
            bean.idx = player.idx
            users.add(bean)
        }
        RouteFinder.findRoute("/living/ShowGamingGiftAction")
            ?.withInt("roomId", roomId.toIntOrNull() ?: 0)
            ?.withParcelableArrayList("userlist", users)
            ?.apply()
    }

    /**
     * Entrance effects: svga files play in the svga container, mp4 files in the other one. A
     * remote mp4 is fetched by the view itself.
     */
    fun playSvgaEffect(content: GameMessageBean) {
        val container = svgaEnterAnimContainer ?: return
        val url = content.effect?.effect ?: return
        val view = MySVGAImageView(this)
        view.setJustPlayerOnce(true)
        container.removeAllViews()
        container.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        view.playSvga(url)
    }

    fun playMp4Effect(content: GameMessageBean, file: File) {
        playMp4(file.absolutePath)
    }

    fun downloadEffect(content: GameMessageBean) {
        playMp4(content.effect?.effect)
    }

    private fun playMp4(url: String?) {
        val container = enterAnimContainer ?: return
        if (url.isNullOrEmpty()) {
            return
        }
        val view = Mp4AndSvgaGiftView(this)
        container.removeAllViews()
        container.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        view.setAnimatorUrl(url, 1)
    }

    // Room callbacks a screen may leave unhandled.

    override fun onGameStart() {}

    override fun onGameEnd() {}

    override fun onPause2() {}

    override fun onResume2() {}

    override fun onDismiss2() {}

    override fun onPlayerStatus(currentSpeak: String, phase: Int) {}

    override fun onCountdown(time: Long) {}

    override fun onMessageSent(kind: String, message: String, messageType: Int) {}

    override fun onRoomInfoRefresh(updateRoomInfo: Room.CAUpdateRoomInfo?) {}

    override fun onAllSeated() {}

    override fun onSeatsNotFull() {}

    override fun onJoinChannelSuccess(channel: String, uid: String, elapsed: Int) {}

    open fun onDiscussCountDown(time: Long) {}

    open fun onChoiceReset() {}

    open fun onRoomReady() {}

    open fun onRoomLeave() {}

    open fun onAudioVolume(channel: String, uid: String, volume: Int) {}
}
