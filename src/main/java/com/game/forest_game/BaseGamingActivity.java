package com.game.forest_game;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.view.MySVGAImageView;
import com.game.forest_game.dialog.GameSettingDialog;
import com.game.forest_game.small.GameRoomCallback;
import com.game.forest_game.small.GamingRoomController;
import com.game.forest_game.small.SmallRoomWindow;
import com.game.forest_game.voice2.VoiceManager;
import com.lxj.xpopup.XPopup;
import com.obneno.app.lib_base.bean.GiftUserBean;
import com.obneno.app.lib_base.dialog.UserInfoDialog;
import com.obneno.app.lib_base.view.Mp4AndSvgaGiftView;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.alrorix.forest.Room;
import com.alrorix.model.gaming.GameMessageBean;
import com.alrorix.model.living.LiveEmotionItemResponse;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the game room screens: the room id, mode and password the room was entered with, the
 * voice mute state, the settings sheet and its switches, entrance effects, and no-op defaults for
 * the room callbacks a screen does not handle. Java getters, so Kotlin callers may use either
 * getRoomId() or roomId.
 */
public abstract class BaseGamingActivity<P> extends BaseMVPActivity<P>
        implements GameRoomCallback, GameSettingDialog.SettingListener {

    private String roomId = "";
    private int mode = 1;
    private String currentPass = "";
    private FrameLayout enterAnimContainer;
    private FrameLayout svgaEnterAnimContainer;
    private List<LiveEmotionItemResponse> emotionList = new ArrayList<>();
    /**
     * Gift animation and gift hint switches of the settings sheet. Both start on; the hint
     * switch is also stored under "giftOpen", which GameStreamService reads.
     */
    private boolean giftAnimaOpen = true;
    private boolean giftHintOpen = true;
    /**
     * True while this user plays in a running game.
     */
    private boolean playing;

    @Override
    public Context getContext() {
        return this;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId == null ? "" : roomId;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public String getCurrentPass() {
        return currentPass;
    }

    public void setCurrentPass(String pass) {
        this.currentPass = pass == null ? "" : pass;
    }

    public void setEnterAnimContainer(FrameLayout container) {
        this.enterAnimContainer = container;
    }

    public void setSvgaEnterAnimContainer(FrameLayout container) {
        this.svgaEnterAnimContainer = container;
    }

    public List<LiveEmotionItemResponse> getEmotionList() {
        return emotionList;
    }

    public void setEmotionList(List<LiveEmotionItemResponse> list) {
        this.emotionList = list;
    }

    /**
     * A watcher is a user without a seat; the controller works this out from every room update.
     */
    public boolean isWatcher() {
        return GamingRoomController.getInstance().isAudience();
    }

    public boolean isMuteMic() {
        return VoiceManager.getInstance().isMuteSelf();
    }

    @Override
    public void muteSelf(boolean mute) {
        VoiceManager.getInstance().muteSelf(mute, false);
    }

    /**
     * Gift animations play only while the settings switch is on.
     */
    public boolean isChatEnabled() {
        return giftAnimaOpen;
    }

    /**
     * Gift messages join the chat strip only while the settings switch is on.
     */
    public boolean isEnterTipsEnabled() {
        return giftHintOpen;
    }

    /**
     * Overridden by screens that know the room owner.
     */
    public boolean isOwner() {
        return false;
    }

    @Override
    public void errorFinish(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showShort(errorMsg);
        }
        finish();
    }

    public void finishGame() {
        finish();
    }

    /**
     * Leaves the room on the server, then closes the screen.
     */
    public void exitRoom() {
        GamingRoomController.getInstance().quitRoom();
        finish();
    }

    public void updateState(int state) {
    }

    public void showSettingPop(String ownerUid) {
        GameSettingDialog dialog = new GameSettingDialog(this, getRoomId(), getCurrentPass(), ownerUid,
                giftAnimaOpen, giftHintOpen);
        dialog.setListener(this);
        dialog.show();
    }

    @Override
    public void onGiftAnimaToggled(boolean open) {
        giftAnimaOpen = open;
    }

    @Override
    public void onGiftHintToggled(boolean open) {
        giftHintOpen = open;
        MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv != null) {
            mmkv.putBoolean("giftOpen", open);
        }
    }

    @Override
    public void onPassChanged(String secret) {
        setCurrentPass(secret);
    }

    @Override
    public void onExitGame() {
        exitRoom();
    }

    /**
     * Moves the room into the floating window and closes the screen. Without the overlay
     * permission the user is only told so.
     */
    @Override
    public void onSmallGame() {
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
            ToastUtils.showShort("需要授予悬浮窗权限");
            return;
        }
        SmallRoomWindow.getInstance().show(this, getRoomId(), getCurrentPass(), getMode());
        finish();
    }

    /**
     * Takes any free seat; idx -1 lets the server choose.
     */
    @Override
    public void onUpSeat() {
        GamingRoomController.getInstance().sendAddBroadcaster(
                Room.AddBroadcasterRequest.newBuilder().setRoomId(getRoomId()).setIdx(-1).build());
    }

    @Override
    public void onVolumeChanged(float volume) {
        VoiceManager.getInstance().setRecordVolume((int) volume);
    }

    /**
     * Opens the user card of a seated player.
     */
    public void showPlayerInfo(Room.RoomPlayer player) {
        if (player == null || TextUtils.isEmpty(player.getId())) {
            return;
        }
        new XPopup.Builder(this).d(true).aK(true).asCustom(new UserInfoDialog(player.getId(), this)).show();
    }

    /**
     * Opens the gaming gift sheet (a talk-room action under the route below) with the seated
     * players as receivers. Nothing opens when no such route is registered.
     */
    public void showGiftDialog(List<Room.RoomPlayer> players) {
        ArrayList<GiftUserBean> users = new ArrayList<>();
        if (players != null) {
            for (Room.RoomPlayer player : players) {
                if (TextUtils.isEmpty(player.getId())) {
                    continue;
                }
                GiftUserBean bean = new GiftUserBean();
                bean.setUid(player.getId());
                bean.setNickName(player.getNickname());
                bean.setAvatar(player.getAvatar());
                bean.setIdx(player.getIdx());
                users.add(bean);
            }
        }
        int room;
        try {
            room = Integer.parseInt(getRoomId());
        } catch (NumberFormatException e) {
            room = 0;
        }
        try {
            ARouter.getInstance().build("/living/ShowGamingGiftAction")
                    .withInt("roomId", room)
                    .withParcelableArrayList("userlist", users)
                    .navigation(this);
        } catch (Exception ignored) {
            // no gift sheet registered
        }
    }

    /**
     * Entrance effects: svga files play in the svga container, mp4 files in the other one. A
     * remote mp4 is fetched by the view itself.
     */
    public void playSvgaEffect(GameMessageBean content) {
        if (svgaEnterAnimContainer == null || content.getEffect() == null) {
            return;
        }
        MySVGAImageView view = new MySVGAImageView(this);
        view.setJustPlayerOnce(true);
        svgaEnterAnimContainer.removeAllViews();
        svgaEnterAnimContainer.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.playSvga(content.getEffect().getEffect());
    }

    public void playMp4Effect(GameMessageBean content, File file) {
        playMp4(file.getAbsolutePath());
    }

    public void downloadEffect(GameMessageBean content) {
        if (content.getEffect() != null) {
            playMp4(content.getEffect().getEffect());
        }
    }

    private void playMp4(String url) {
        if (enterAnimContainer == null || TextUtils.isEmpty(url)) {
            return;
        }
        Mp4AndSvgaGiftView view = new Mp4AndSvgaGiftView(this);
        enterAnimContainer.removeAllViews();
        enterAnimContainer.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setAnimatorUrl(url, 1);
    }

    // Room callbacks a screen may leave unhandled.

    @Override
    public void onGameStart() {
    }

    @Override
    public void onGameEnd() {
    }

    @Override
    public void onPause2() {
    }

    @Override
    public void onResume2() {
    }

    @Override
    public void onDismiss2() {
    }

    @Override
    public void onPlayerStatus(String currentSpeak, int phase) {
    }

    @Override
    public void onCountdown(long time) {
    }

    @Override
    public void onMessageSent(String kind, String message, int messageType) {
    }

    @Override
    public void onRoomInfoRefresh(Room.CAUpdateRoomInfo updateRoomInfo) {
    }

    @Override
    public void onAllSeated() {
    }

    @Override
    public void onSeatsNotFull() {
    }

    @Override
    public void onJoinChannelSuccess(String channel, String uid, int elapsed) {
    }

    public void onDiscussCountDown(long time) {
    }

    public void onChoiceReset() {
    }

    public void onRoomReady() {
    }

    public void onRoomLeave() {
    }

    public void onAudioVolume(String channel, String uid, int volume) {
    }
}
