/*
 * Season-match variant of the forest game screen. It keeps the parent's room flow but shows a
 * four-column seat grid and a single join/prepare button. Each room update rebuilds the grid from
 * the player list, ranking the own player, then ready players, then the rest. While the room is in
 * Init status, each update also drives a 30-second ready countdown through GamingRoomController.
 * Mic up/down events, prepare state and game resets switch the button between join, prepare and
 * prepared. Launcher removes the floating room window and may release another room before it
 * starts the screen.
 */
package com.game.forest_game;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.game.forest_game.adapter.SeasonPLayAdapter;
import com.game.forest_game.forestgamemvp.ForestGamePresenter;
import com.game.forest_game.small.GamingRoomController;
import com.game.forest_game.small.SmallRoomWindow;
import com.obneno.app.lib_base.bean.SignalEmotionBean;
import com.obneno.app.lib_base.view.StrokeTextView;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.forest.Room;
import com.alrorix.model.gaming.SeasonPlayBean;
import com.evroro.basedata.user.UserInfo;
import com.evroro.view.ViewExtKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Presenter(ForestGamePresenter.class)
public final class SeasonGameActivity extends ForestGameActivity {

    /**
     * Single shared launcher; its constructor is private, so callers use this instance.
     */
    public static final Launcher launcher = new Launcher();
    private SeasonPLayAdapter seasonAdapter;

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * The extras are roomId, pass and mode; no season value is passed on.
         */
        public final void launch(Context context, String roomId, int mode, String password) {
            Intent intent = new Intent(context, SeasonGameActivity.class)
                    .putExtra("roomId", roomId)
                    .putExtra("pass", password)
                    .putExtra("mode", mode);
            
            // A visible floating room window is removed before the full screen opens.
            if (SmallRoomWindow.getInstance().isShowing()) {
                SmallRoomWindow.getInstance().removeWindow();
            }
            
            // Together with the next two lines, this releases the current room only when the
            // floating window tracks a different, non-empty room id. For example, window id 123
            // with target 456 releases the room, while an empty window id or one equal to the
            // target keeps it.
            if (!Intrinsics.areEqual(roomId, SmallRoomWindow.getInstance().getRoomId())) {
                CharSequence roomIdSeq = SmallRoomWindow.getInstance().getRoomId();
                if (!((roomIdSeq != null && roomIdSeq.length() != 0)) ? false : true) {
                    GamingRoomController.Companion.getInstance().releaseRoom();
                }
            }
            context.startActivity(intent);
        }
    }

    /**
     * Click action for the season button: a player already in the game marks ready, and anyone
     * else asks to become a broadcaster with seat index -1 for this room.
     */
    private final class PrepareClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        public PrepareClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            if (SeasonGameActivity.this.isInGame()) {
                SeasonGameActivity.this.prepare();
            } else {
                GamingRoomController.Companion.getInstance().sendAddBroadcaster(
                        Room.AddBroadcasterRequest.newBuilder()
                                .setIdx(-1)
                                .setRoomId(SeasonGameActivity.this.getRoomId().toString())
                                .build()
                );
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void initAllWidget() {
        super.initAllWidget();
        ((TextView) findViewById(R.id.tv_room_id)).setText("巅峰赛");
        
        RelativeLayout centerPlaceLayout = (RelativeLayout) findViewById(R.id.center_place_layout);
        ViewExtKt.setGone(centerPlaceLayout, false);
        
        RecyclerView centerRv = (RecyclerView) findViewById(R.id.center_rv);
        ViewExtKt.setGone(centerRv, false);
        
        StrokeTextView prepareIv = (StrokeTextView) findViewById(R.id.prepare_iv);
        ViewExtKt.setGone(prepareIv, false);
        
        ((ImageView) findViewById(R.id.forest_voice_tv)).setImageResource(R.drawable.voice_not_open);
        
        ((RecyclerView) findViewById(R.id.season_rv)).setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter is kept in a field so that room updates, mic status and emotion events can
        // reach the grid later.
        seasonAdapter = new SeasonPLayAdapter();
        ((RecyclerView) findViewById(R.id.season_rv)).setAdapter(seasonAdapter);
        
        // 0L with default mask 1: the interval argument falls back to its default value
        StrokeTextView seasonPrepareIv = (StrokeTextView) findViewById(R.id.season_prepare_iv);
        ViewExtKt.setDebouncedClickListener(seasonPrepareIv, 0L, new PrepareClickListener(), 1, null);
        
        ImageView gameInviteIv = (ImageView) findViewById(R.id.iv_game_invite);
        ViewExtKt.setDebouncedClickListener(gameInviteIv, 0L, ShareDisabledClickListener.INSTANCE, 1, null);
        
        // This flag lives on the floating window singleton, so it is shared beyond this screen.
        SmallRoomWindow.getInstance().seasonMode = true;
    }

    @Override
    public void onCountdown(long seconds) {
        super.onCountdown(seconds);
        // A zero tick leaves the label as it was; any other value shows it, e.g. 12 shows the
        // ready prompt with 12 seconds.
        if (seconds == 0L) {
            return;
        }
        
        TextView seasonCountTv = (TextView) findViewById(R.id.season_count_tv);
        ViewExtKt.show(seasonCountTv);
        
        ((TextView) findViewById(R.id.season_count_tv)).setText("请在" + seconds + "s内准备");
    }

    /**
     * The empty body replaces the parent's handling, so nothing happens here.
     */
    @Override
    public void showPlayerInfo(Room.RoomPlayer data) {
    }

    @Override
    public void updateChatLayout() {
    }

    private boolean hasVoiceIconSet;

    @Override
    public void onUpdateRoomInfo(Room.CAUpdateRoomInfo data) {
        super.onUpdateRoomInfo(data);
        // The voice icon changes once per round; the flag stops every later room update from
        // setting it again until the game state is reset.
        if (isRoomStarted() && !hasVoiceIconSet) {
            hasVoiceIconSet = true;
            ((ImageView) findViewById(R.id.forest_voice_tv)).setImageResource(R.drawable.lrhouse_voice_btn);
        }
        
        // The list is rebuilt on every update, so the grid mirrors the latest player list.
        ArrayList<SeasonPlayBean> players = new ArrayList<>();
        
        View comInclude = findViewById(R.id.com_include);
        // Null data compares unequal to Init, so com_include gets false and center_rv gets true.
        ViewExtKt.setVisible(comInclude, (data != null ? data.getStatus() : null) == Room.RoomStatus.Init);
        
        RecyclerView centerRv = (RecyclerView) findViewById(R.id.center_rv);
        ViewExtKt.setVisible(centerRv, (data != null ? data.getStatus() : null) != Room.RoomStatus.Init);
        
        if (data != null) {
            List<Room.RoomPlayer> playersList = data.getPlayersList();
            if (playersList != null) {
                for (Room.RoomPlayer player : playersList) {
                    String avatarUrl;
                    if (Intrinsics.areEqual(player.getId(), String.valueOf(UserInfo.getInstance().getUserId()))) {
                        avatarUrl = UserInfo.getInstance().getAvatarUrl();
                        
                        // Only the own player's entry drives the countdown, and only while the
                        // room is in Init.
                        if (data.getStatus() == Room.RoomStatus.Init) {
                            // When the broadcaster count equals the player count, a ready own
                            // player stops the countdown and hides its label, and an unready one
                            // restarts a 30-second countdown. When the counts differ, the
                            // countdown is stopped and its label hidden.
                            if (data.getBroadcasterCount() == data.getPlayersList().size()) {
                                if (player.getIsReady()) {
                                    isPrepared = true;
                                    TextView seasonCountTv = (TextView) findViewById(R.id.season_count_tv);
                                    ViewExtKt.setGone(seasonCountTv, false);
                                    GamingRoomController.Companion.getInstance().clearCountDown();
                                } else {
                                    isPrepared = false;
                                    GamingRoomController.Companion.getInstance().startCountDown(30L);
                                }
                            } else {
                                TextView seasonCountTv = (TextView) findViewById(R.id.season_count_tv);
                                ViewExtKt.setGone(seasonCountTv, false);
                                GamingRoomController.Companion.getInstance().clearCountDown();
                            }
                        }
                    } else {
                        // Other players get a fixed default avatar instead of their own.
                        avatarUrl = "https://static.game-cdn.example/app/avatar/avatar0.png";
                    }
                    
                    // own player first, then ready players, then the rest
                    int rank = Intrinsics.areEqual(player.getId(), String.valueOf(UserInfo.getInstance().getUserId())) ? 999 
                            : (player.getIsReady() ? 100 : 0);
                    String playerId = player.getId();
                    boolean isReady = player.getIsReady();
                    // Example ranks: self 999, a ready player 100, an unready player 0. The bean
                    // carries the rank so that RankComparator can order the entries.
                    players.add(new SeasonPlayBean(playerId, avatarUrl, isReady, rank));
                }
            }
        }
        
        // Lists with zero or one entry skip sorting. The stable sort keeps entries of equal rank
        // in server order.
        if (players.size() > 1) {
            CollectionsKt.sortWith(players, new RankComparator());
        }
        
        if (seasonAdapter != null) {
            seasonAdapter.setList(players);
        }
    }

    /**
     * True means the click is blocked: before the room starts, every call shows a toast and
     * returns true.
     */
    @Override
    public boolean isClickBlocked() {
        if (!isRoomStarted()) {
            ToastUtils.showShort("未开局，无法操作");
        }
        return !isRoomStarted();
    }

    /**
     * Records whether the own player was ready at the last full-seat Init update; onResume2
     * restarts the countdown while it is false.
     */
    private boolean isPrepared;

    @Override
    public void updatePrepareButton(boolean isPrepared) {
        super.updatePrepareButton(isPrepared);
        // Prepared shows the gray done state; otherwise the label depends on whether the player is
        // in the game.
        if (isPrepared) {
            ((StrokeTextView) findViewById(R.id.season_prepare_iv)).setText("已准备");
            ((StrokeTextView) findViewById(R.id.season_prepare_iv)).setBackgroundResource(R.drawable.game_gray_btn_bg);
        } else if (isInGame()) {
            showPrepareButton();
        } else {
            showJoinButton();
        }
    }

    private void showJoinButton() {
        ((StrokeTextView) findViewById(R.id.season_prepare_iv)).setText("加入对局");
        ((StrokeTextView) findViewById(R.id.season_prepare_iv)).setBackgroundResource(R.drawable.game_red_btn_bg);
    }

    public void showPrepareButton() {
        ((StrokeTextView) findViewById(R.id.season_prepare_iv)).setText("准备");
        ((StrokeTextView) findViewById(R.id.season_prepare_iv)).setBackgroundResource(R.drawable.game_red_btn_bg);
    }

    @Override
    public void onRoomInfoApplied(Room.CAUpdateRoomInfo data) {
        super.onRoomInfoApplied(data);
        // The heading is the broadcaster count followed by a player-count suffix, e.g. 6 gives
        // 6人局.
        Integer count = data != null ? Integer.valueOf(data.getBroadcasterCount()) : null;
        ((TextView) findViewById(R.id.center_com_logo_tv)).setText(count + "人局");
    }

    @Override
    public void onMicUp(Room.CAMicUp data) {
        super.onMicUp(data);
        String userId = data != null ? data.getUserId() : null;
        // Only the own user's mic events change the button; the id from getUserId2 is compared as
        // text.
        if (userId != null && userId.equals(String.valueOf(getUserId2()))) {
            showPrepareButton();
        }
    }

    @Override
    public void onMicDown(Room.CAMicDown data) {
        super.onMicDown(data);
        String userId = data != null ? data.getUserId() : null;
        if (userId != null && userId.equals(String.valueOf(getUserId2()))) {
            showJoinButton();
            // Leaving the mic also stops any running ready countdown.
            GamingRoomController.Companion.getInstance().clearCountDown();
        }
    }

    @Override
    public void resetGameState() {
        super.resetGameState();
        // After a reset, the button returns to prepare, and clearing hasVoiceIconSet lets the next
        // start swap the voice icon again.
        showPrepareButton();
        
        RelativeLayout centerPlaceLayout = (RelativeLayout) findViewById(R.id.center_place_layout);
        ViewExtKt.setShown(centerPlaceLayout, false, 1, null);
        
        ((ImageView) findViewById(R.id.forest_voice_tv)).setImageResource(R.drawable.voice_not_open);
        hasVoiceIconSet = false;
    }

    @Override
    public boolean isWatcher() {
        // Returns true for every caller, whatever the room state.
        return true;
    }

    @Override
    public void onDismiss2() {
        // Only a running countdown is stopped and its label hidden; otherwise dismissal changes
        // nothing.
        if (GamingRoomController.Companion.getInstance().isCountingDown()) {
            TextView seasonCountTv = (TextView) findViewById(R.id.season_count_tv);
            ViewExtKt.setGone(seasonCountTv, false);
            GamingRoomController.Companion.getInstance().clearCountDown();
        }
    }

    @Override
    public void onResume2() {
        // An unready player gets a fresh countdown each time this runs, restarting from 30 rather
        // than resuming.
        if (!isPrepared) {
            TextView seasonCountTv = (TextView) findViewById(R.id.season_count_tv);
            ViewExtKt.show(seasonCountTv);
            GamingRoomController.Companion.getInstance().startCountDown(30L);
        }
    }

    @Override
    public void onMsgEmotionShow(SignalEmotionBean signalEmotionBean, String emotionAnimPath) {
        super.onMsgEmotionShow(signalEmotionBean, emotionAnimPath);
        
        if (seasonAdapter != null) {
            String userId = signalEmotionBean.getEmotion().getUser().getId();
            // The emoting user's id is mapped to a seat position so the adapter animates the right
            // cell.
            seasonAdapter.playEmotionAnim(signalEmotionBean, emotionAnimPath, getPlayerPosition(userId));
        }
    }

    @Override
    public void refreshSelfEntry() {
        super.refreshSelfEntry();
        if (seasonAdapter != null) {
            // The own entry's mic views are reset with status 0.
            seasonAdapter.updateMicViews(getPlayerId(), 0);
        }
    }

    @Override
    public void onPlayerStatus(String id, int status) {
        super.onPlayerStatus(id, status);
        if (seasonAdapter != null) {
            // Each player's status is forwarded so that the adapter's mic views match it.
            seasonAdapter.updateMicViews(id, status);
        }
    }

    @Override
    public void onMessageSent(String channel, String account, int errorCode) {
        super.onMessageSent(channel, account, errorCode);
        if (seasonAdapter != null) {
            // Any sent message redraws all item views.
            seasonAdapter.refreshItemViews();
        }
    }
}
