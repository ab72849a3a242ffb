/*
 * Runs the ranked match lobby: it loads season statistics through the presenter, starts or resumes
 * a match search and lists the players gathered in the match room. Clicks lead to presenter calls
 * or popups, presenter answers come back through the MatchGameContract.View methods, and room
 * events arrive through the VoiceRoomView methods once MatchManager holds this screen via
 * bindRoomView. The roomId field ties the flow together: it comes from the intent or from a
 * start-match or room-id answer, and onRoomClosed clears it. MatchManager.stateIdle is set to 1
 * when a search starts and back to 0 on leaving, closing or a failed start.
 */
package com.game.forest_game;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.game.forest_game.data.GameModeInfo;
import com.game.forest_game.event.Player;
import com.game.forest_game.match.FloatingMatchWindow;
import com.game.forest_game.match.MatchManager;
import com.game.forest_game.match.adapter.MatchGamePlayAdapter;
import com.game.forest_game.matchgamemvp.MatchGameContract;
import com.game.forest_game.matchgamemvp.MatchGamePresenter;
import com.game.forest_game.pop.MatchCreateRoomPop;
import com.game.forest_game.pop.MatchExpDetailPop;
import com.game.forest_game.pop.MatchGameSettingPop;
import com.game.forest_game.voice2.VoiceRoomView;
import com.lxj.xpopup.XPopup;
import com.obneno.app.lib_base.socketconnect.bean.LivingMsgBean;
import com.obneno.app.lib_base.utils.FloatPermissionChcker;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.model.gaming.GameMatchEnterRoomBean;
import com.alrorix.model.gaming.GetGameExperienceDetailResponse;
import com.alrorix.model.gaming.MatchCompetionBean;
import com.alrorix.model.gaming.MatchRoomInfoResponse;
import com.alrorix.model.gaming.MatchRoomStaticBean;
import com.alrorix.model.gaming.StartCompetitionMatchResponse;
import com.alrorix.model.user.UserInfoBean;
import com.evroro.basedata.utils.EventBusUtils;
import com.evroro.basedata.utils.GameRouter;
import com.evroro.view.ViewExtKt;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The ranked (race) match lobby: season statistics, the start button of the ranked queue, and
 * while a search runs the players gathered in the match room. Subclasses (the six/ten-player
 * lobby) reuse the screen and change the hooks below. The match room itself lives in
 * MatchManager, which survives this screen in the floating window.
 */
@Presenter(MatchGamePresenter.class)
public class GameMatchActivity extends BaseMVPActivity<MatchGameContract.Presenter2>
        implements MatchGameContract.View, VoiceRoomView {

    /**
     * The single Companion instance; its constructor is private, so Java callers reach startGame
     * only through this field.
     */
    public static final Companion COMPANION = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Opens the ranked lobby for a competition in the given mode.
         */
        public final void startGame(Context context, int competionId, int mode) {
            // No roomId extra is sent this way, so initAllWidget sets roomId to "" and
            // resumeMatchIfRunning does nothing; the lobby opens on mode selection.
            context.startActivity(new Intent(context, GameMatchActivity.class)
                    .putExtra("competionId", competionId)
                    .putExtra("mode", mode));
        }
    }

    public static void start(Context context, String roomId, int mode) {
        // With a roomId extra, everyThingIsOk rejoins that room through resumeMatchIfRunning.
        context.startActivity(new Intent(context, GameMatchActivity.class)
                .putExtra("roomId", roomId)
                .putExtra("mode", mode));
    }

    /**
     * Back to the match room of a ranked search kept in the floating window.
     */
    public static void launch(Context context, int gameRoomId, int mode) {
        // The floating window is removed first, then the lobby reopens with the id as text, e.g.
        // 42 becomes "42".
        FloatingMatchWindow.getInstance().removeWindow();
        start(context, String.valueOf(gameRoomId), mode);
    }

    /**
     * Defaults to 1, which getPlayerCount maps to 6 seats; initAllWidget replaces it from the
     * intent, again with 1 as the default.
     */
    private int mode = 1;
    /**
     * An empty string means no room is joined; resumeMatchIfRunning tests for it.
     */
    private String roomId = "";
    private int appointment;
    /**
     * Stays 0 until showCompetitionInfo arrives, so a watch click before then sends season 0 to
     * getRandomRoom.
     */
    private int season;
    private MatchRoomInfoResponse roomInfo;
    private FloatPermissionChcker floatChecker;
    /**
     * Lists the room's players; showRoomInfo and refreshUsers replace the list, and onUserJoined
     * and onUserLeft change it one entry at a time.
     */
    private final MatchGamePlayAdapter playAdapter = new MatchGamePlayAdapter();

    @Override
    public int setLayout() {
        return R.layout.activity_game_match;
    }

    @Override
    public void initAllWidget() {
        mode = getIntent().getIntExtra("mode", 1);
        String extraRoomId = getIntent().getStringExtra("roomId");
        // A missing extra becomes "", so later code can test for emptiness instead of null.
        roomId = extraRoomId == null ? "" : extraRoomId;
        RecyclerView playRv = findViewById(R.id.match_play_rv);
        // Five columns, so a ten-player room fills two rows.
        playRv.setLayoutManager(new GridLayoutManager(this, 5));
        playRv.setAdapter(playAdapter);
        ViewExtKt.setDebouncedClickListener$default(findViewById(R.id.game_match_top_iv), 0L, view -> {
            openRankPage();
            return kotlin.Unit.INSTANCE;
        }, 1, null);
        ViewExtKt.setDebouncedClickListener$default(findViewById(R.id.match_rule_iv), 0L, view -> {
            openRulePage();
            return kotlin.Unit.INSTANCE;
        }, 1, null);
        ViewExtKt.setDebouncedClickListener$default(findViewById(R.id.match_record_iv), 0L, view -> {
            openRecordPage();
            return kotlin.Unit.INSTANCE;
        }, 1, null);
        ViewExtKt.setDebouncedClickListener$default(findViewById(R.id.start_gaming_rank), 0L, view -> {
            startMatch();
            return kotlin.Unit.INSTANCE;
        }, 1, null);
        ViewExtKt.setDebouncedClickListener$default(findViewById(R.id.game_watch_click), 0L, view -> {
            // Watches a random game of the current mode and season; the presenter's answer comes
            // back in showRandomRoom.
            getPresenter().getRandomRoom(getMode(), season);
            return kotlin.Unit.INSTANCE;
        }, 1, null);
        ViewExtKt.setDebouncedClickListener$default(findViewById(R.id.create_click_view), 0L, view -> {
            // The isPrivateRoom hook decides how the create popup is set up; a null password is
            // passed on as "".
            MatchCreateRoomPop pop = new MatchCreateRoomPop(this, isPrivateRoom());
            pop.setCreateListenerClick((createMode, pass) -> {
                onCreateRoomConfirmed(createMode, pass == null ? "" : pass);
                return kotlin.Unit.INSTANCE;
            });
            new XPopup.Builder(this).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(pop).show();
            return kotlin.Unit.INSTANCE;
        }, 1, null);
        ViewExtKt.setDebouncedClickListener$default(findViewById(R.id.match_setting_tv), 0L, view -> {
            // The settings popup gets the current appointment value; a change comes back as a
            // Player event handled by onAppointmentChanged.
            new XPopup.Builder(this).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(new MatchGameSettingPop(this, appointment)).show();
            return kotlin.Unit.INSTANCE;
        }, 1, null);
        ((TextView) findViewById(R.id.rank_title_tv)).setText(getRankTitle());
        // From here on MatchManager sends room events to this screen's VoiceRoomView methods;
        // onDestroy undoes this with clearRoomView.
        MatchManager.getInstance().bindRoomView(this);
        // Needed for onAppointmentChanged to receive events; onDestroy unregisters.
        EventBusUtils.register(this);
    }

    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
        // Statistics are requested first, then a room passed in the intent is rejoined.
        loadMatchInfo();
        resumeMatchIfRunning();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // Detaches this screen so MatchManager stops calling into a destroyed activity while the
        // room lives on.
        MatchManager.getInstance().clearRoomView();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        // Unlike the assignment in initAllWidget, this also passes the mode on to MatchManager.
        this.mode = mode;
        MatchManager.getInstance().setMode(mode);
    }

    public String getRoomId() {
        return roomId;
    }

    public MatchRoomInfoResponse getRoomInfo() {
        return roomInfo;
    }

    public FloatPermissionChcker getFloatChecker() {
        return floatChecker;
    }

    public void setFloatChecker(FloatPermissionChcker floatChecker) {
        this.floatChecker = floatChecker;
    }

    public int getAppointment() {
        return appointment;
    }

    public void setAppointment(int appointment) {
        this.appointment = appointment;
    }

    /**
     * Seats of a mode: 6 for mode 1, 11 for the faction mode 4, 10 otherwise.
     */
    public int getPlayerCount(int mode) {
        // Worked cases: mode 1 gives 6, mode 4 gives 11, and mode 2 or any other value gives 10.
        if (mode == 1) {
            return 6;
        }
        if (mode == 4) {
            return 11;
        }
        return 10;
    }

    // Hooks the six/ten-player lobby changes.

    public boolean isRaceMode() {
        // False here, so onEnterRoom does not call startMatch2; subclasses return true to have the
        // room queued on entry.
        return false;
    }

    public boolean isPrivateRoom() {
        return false;
    }

    public String getRankTitle() {
        return "排位赛";
    }

    public void openRankPage() {
    }

    public void openRecordPage() {
        com.game.forest_game.activity.GameRecordActivity.Companion.start(this);
    }

    public void openRulePage() {
        new XPopup.Builder(this).dismissOnTouchOutside(true).isDestroyOnDismiss(true)
                .asCustom(new com.game.forest_game.pop.MatchGamePushDesPop(this)).show();
    }

    public void loadMatchInfo() {
        getPresenter().loadCompetitionInfo();
    }

    /**
     * Rejoins the match room kept in the floating window, if this screen was opened for it.
     */
    public void resumeMatchIfRunning() {
        // No room id from the intent or an earlier answer means there is nothing to rejoin.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        // The player list and start area are shown right away, before the room answers.
        MatchManager.getInstance().enterRoom(new GameMatchEnterRoomBean(roomId, mode));
        onMatchingStarted();
    }

    /**
     * Any appointment above 0 shows the booked label; 0 or a negative value shows the plain one.
     */
    public void onMatchEntered(int appointment) {
        ((TextView) findViewById(R.id.match_setting_tv)).setText(appointment > 0 ? "已预约" : "预约");
    }

    public void onCreateRoomConfirmed(int mode, String pass) {
        // A null room id is passed together with the chosen mode and password.
        GameRouter.startGame(null, mode, pass);
    }

    /**
     * Starts the ranked search for the chosen mode.
     */
    public void startMatch() {
        // The presenter's answer arrives in showStartMatch, or in onStartMatchFailed, which sets
        // stateIdle back to 0.
        getPresenter().startCompetitionMatch(getMode());
        // Marks the manager as searching while the request is still pending.
        MatchManager.getInstance().stateIdle = 1;
        startMatchingAnimation();
    }

    public void onMatchingStarted() {
        // showModeSelection hides these same two views again.
        ViewExtKt.show(findViewById(R.id.start_match_rl));
        ViewExtKt.show(findViewById(R.id.match_play_rv));
    }

    public void startMatchingAnimation() {
        ((TextView) findViewById(R.id.start_match_tv)).setText("匹配中...");
        ViewExtKt.show(findViewById(R.id.start_match_tv));
    }

    public void showModeSelection() {
        ViewExtKt.setGone(findViewById(R.id.start_match_rl), true);
        ViewExtKt.setGone(findViewById(R.id.match_play_rv), true);
    }

    /**
     * The first-visit hint of the lobby, shown once.
     */
    public void showGuide() {
        com.tencent.mmkv.MMKV mmkv = com.tencent.mmkv.MMKV.defaultMMKV();
        // When MMKV returns null no hint is shown; the flag is written before the toast, so only
        // the first call shows it.
        if (mmkv != null && !mmkv.getBoolean("match_guide_shown", false)) {
            mmkv.putBoolean("match_guide_shown", true);
            ToastUtils.showShort("选择模式开始匹配");
        }
    }

    // MatchGameContract.View

    @Override
    public void showExpInfo(GetGameExperienceDetailResponse resbody) {
        ((TextView) findViewById(R.id.match_level_tv)).setText(String.valueOf(resbody.getLevel()));
        // the details pop: its level and experience from this answer, its list loaded by the pop itself
        MatchExpDetailPop pop = new MatchExpDetailPop(this, com.alrorix.forest.Room.GetExperienceResponse.newBuilder().setLevel(resbody.getLevel())
                .setBase(resbody.getBase()).setCurrent(resbody.getCurrent()).setTarget(resbody.getTarget()).build());
        // The popup is shown first, then told to load its own list.
        new XPopup.Builder(this).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(pop).show();
        pop.refreshExpInfo();
    }

    @Override
    public void showCompetitionInfo(MatchCompetionBean resbody) {
        // Kept for the watch button's getRandomRoom call.
        season = resbody.getSeason();
        ((TextView) findViewById(R.id.game_cred_tv)).setText(String.valueOf(resbody.getCredit()));
        ((TextView) findViewById(R.id.competion_count_tv)).setText(resbody.getCount() + "/" + resbody.getLimit());
        ((TextView) findViewById(R.id.gaming_open_time)).setText(resbody.getOpen_time());
        // The start button is visible only while the competition is open.
        ViewExtKt.setVisible(findViewById(R.id.start_gaming_rank), resbody.is_open());
    }

    @Override
    public void showJokerStatistics(MatchRoomStaticBean resbody) {
        ((TextView) findViewById(R.id.match_level_tv)).setText(String.valueOf(resbody.getLevel()));
    }

    /**
     * The ranked search got its match room: join it through the match manager.
     */
    @Override
    public void showStartMatch(StartCompetitionMatchResponse resbody) {
        // The response id becomes the room id as text, e.g. 42 gives "42"; the floating window and
        // MatchManager receive the same id.
        roomId = String.valueOf(resbody.getId());
        FloatingMatchWindow.getInstance().setRoomId(roomId);
        MatchManager.getInstance().enterRoom(new GameMatchEnterRoomBean(roomId, getMode()));
        onMatchingStarted();
    }

    @Override
    public void showRoomId(String roomId) {
        // The same flow as showStartMatch, but with an id given directly as text.
        this.roomId = roomId;
        FloatingMatchWindow.getInstance().setRoomId(roomId);
        MatchManager.getInstance().enterRoom(new GameMatchEnterRoomBean(roomId, getMode()));
        onMatchingStarted();
    }

    /**
     * Watching a random running game of the mode.
     */
    @Override
    public void showRandomRoom(int roomId) {
        // The random room id is sent as text with the current mode and an empty password.
        GameRouter.startGame(String.valueOf(roomId), getMode(), "");
    }

    @Override
    public void onLeaveRoom() {
        // roomId is kept here; only onRoomClosed clears it.
        MatchManager.getInstance().stateIdle = 0;
        showModeSelection();
    }

    @Override
    public void onRoomClosed() {
        // Clearing the id means no later resume rejoins the closed room.
        roomId = "";
        MatchManager.getInstance().stateIdle = 0;
        showModeSelection();
    }

    @Override
    public void onStartMatchFailed() {
        // The search flag set in startMatch is dropped and the mode selection is shown again.
        MatchManager.getInstance().stateIdle = 0;
        showModeSelection();
    }

    // VoiceRoomView: the match room's players and notices

    /**
     * In the match room: the six/ten lobby's room asks the server to start matching it with strangers (a ranked
     * room is queued by competition/start already).
     */
    @Override
    public void onEnterRoom() {
        onMatchingStarted();
        if (isRaceMode()) {
            // The room is queued with the id stored in roomId, so it must be set before this event
            // arrives.
            getPresenter().startMatch2(roomId);
        }
    }

    /**
     * The appointment setting changed (MatchGameSettingPop): the lobby's info is loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppointmentChanged(Player event) {
        // Reloads the lobby statistics so the changed appointment shows.
        loadMatchInfo();
    }

    @Override
    public void onUserJoined(UserInfoBean userInfoBean) {
        playAdapter.addData(userInfoBean);
    }

    @Override
    public void onUserLeft(UserInfoBean userInfoBean) {
        playAdapter.remove(userInfoBean);
    }

    @Override
    public void refreshMessages(List<LivingMsgBean> list) {
    }

    @Override
    public void refreshUsers(List<UserInfoBean> list) {
        // Replaces the whole list, including entries added through onUserJoined.
        playAdapter.setList(list);
    }

    @Override
    public void addMessages(List<LivingMsgBean> msgList) {
    }

    @Override
    public void setMuteState(boolean isMute, boolean isLocalMute) {
    }

    @Override
    public void setVolumeState(boolean isMute, boolean isLocalMute) {
    }

    @Override
    public void showNotice(String notice) {
        // Null or empty notices are ignored.
        if (!TextUtils.isEmpty(notice)) {
            ToastUtils.showShort(notice);
        }
    }

    /**
     * The seconds the match room has been matching (MatchManager's room timer), shown in the start area; the
     * games count field keeps the statistics.
     */
    @Override
    public void showOnlineCount(int onlineCount) {
        ((TextView) findViewById(R.id.start_match_tv)).setText("匹配中 " + com.obneno.app.lib_base.utils.TimeUtil.secToTime(onlineCount));
    }

    @Override
    public void showRoomInfo(MatchRoomInfoResponse roomInfo) {
        this.roomInfo = roomInfo;
        // The owner id is set before the list so rows are bound with it already known.
        playAdapter.setOwnerId(roomInfo.getOwner_id());
        // A null user list leaves the previous list in place.
        if (roomInfo.getUser_list() != null) {
            playAdapter.setList(roomInfo.getUser_list());
        }
        ((TextView) findViewById(R.id.game_name_tv)).setText("· " + GameModeInfo.INSTANCE.getModeLabel(getMode()) + " ·");
    }
}
