/*
 * Shows one seat of a monopoly game per list item: the player's avatar, an offline badge, a
 * muted-mic icon, a countdown and a game-status badge, or an empty-seat image when nobody sits
 * there. A full bind goes through bindPlayer, reached from convert and from refresh. updatePlayers
 * rebuilds a uid-keyed map of game-side player info and sends a "PlayerStatus" payload to occupied
 * seats, and convertPayload answers that payload by redrawing only the status badge. Countdowns
 * are keyed by adapter position plus one in a shared CountdownManager, while emote and mic
 * animations run through two SvgaHelper instances; releaseAnims stops all of them when a holder is
 * recycled.
 */
package com.xj.talkchatroom.fragment.monopoly;

import android.content.Context;
import android.content.res.Resources;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.AppContextHolder;
import com.demo.base.utils.resource.ColorUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.obneno.app.lib_base.bean.SignalEmotionBean;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.obneno.app.lib_base.utils.AccountManager;
import com.obneno.app.lib_base.utils.SvgaHelper;
import com.obneno.app.lib_base.utils.SvgaPlayBean;
import com.obneno.app.lib_base.utils.string.StringUtil;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.obneno.app.lib_base.view.WaveView;
import com.alrorix.model.living.MonopolyPlayerInfo;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse;
import com.xj.talkchatroom.retrofit.model.MonopolyPlayerBean;
import com.xj.talkchatroom.util.CountdownManager;
import com.xj.talkchatroom.util.ItemRefreshable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MonopolyAdapter extends BaseQuickAdapter<MonopolyPlayerBean, BaseViewHolder> implements ItemRefreshable {
    public static final Companion companion = new Companion(null);
    private final Context context;
    private final RxManage rxManager;
    /**
     * Game-side player info keyed by uid, read by updateGameStatus to match a seat to its status;
     * updatePlayers clears and refills it on each call.
     */
    private final ArrayMap<String, MonopolyPlayerInfo> playersById;
    /**
     * Image resource for seats without a player, read on every bind so off-screen seats pick up a
     * change when they are next bound.
     */
    private int emptyDrawable;
    /**
     * Resolved once from the app-wide context, and left null when that context or its resources
     * are missing.
     */
    private final Integer highlightColor;
    private String userId;
    private SvgaHelper emoteAnimHelper;
    private SvgaHelper micAnimHelper;
    /**
     * Countdowns are started and cancelled under the key adapter position + 1, so a holder at
     * position 2 uses key 3.
     */
    private CountdownManager countdownHelper;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Each adapter owns its own animation and countdown helpers, so two adapters never cancel each
     * other's animations.
     */
    public MonopolyAdapter(Context context, ArrayList<MonopolyPlayerBean> data, RxManage rxManage) {
        super(R.layout.item_live_monopoly_player, data);
        Intrinsics.checkParameterIsNotNull(context, "Montext");
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(rxManage, "rxManage");
        this.context = context;
        this.rxManager = rxManage;
        this.playersById = new ArrayMap();
        this.emptyDrawable = R.drawable.mon_empty_iv;
        Integer valueOf;
        Context context2 = AppContextHolder.context;
        if (context2 != null) {
            Resources res = context2.getResources();
            valueOf = res != null ? Integer.valueOf(res.getColor(R.color.color_FFEA74)) : null;
        } else {
            valueOf = null;
        }
        this.highlightColor = valueOf;
        this.userId = AccountManager.instance().getId();
        this.emoteAnimHelper = new SvgaHelper();
        this.micAnimHelper = new SvgaHelper();
        this.countdownHelper = new CountdownManager();
    }

    @Override
    public void convert(BaseViewHolder holder, MonopolyPlayerBean item) {
        // Full bind, used when no payload applies.
        convertItem(holder, item);
    }

    @Override
    public void convert(BaseViewHolder holder, MonopolyPlayerBean item, List<? extends Object> payloads) {
        // Partial bind for payload-carrying notifications such as the "PlayerStatus" refresh sent
        // by updatePlayers.
        convertPayload(holder, item, payloads);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        // Stops countdowns and animations so a reused holder does not keep playing the previous
        // seat's effects.
        releaseAnims(holder);
    }

    /**
     * If two entries share a uid, the later one replaces the earlier in the map. For example, with
     * players [A, B] and seats [A, empty, B], only positions 0 and 2 get the "PlayerStatus"
     * payload, and the empty seat keeps its current view.
     */
    public final void updatePlayers(List<MonopolyPlayerInfo> players) {
        Intrinsics.checkParameterIsNotNull(players, "players");
        this.playersById.clear();
        for (MonopolyPlayerInfo it : players) {
            this.playersById.put(it.getUid(), it);
        }
        // Only occupied seats get their status badge refreshed
        int i = 0;
        for (Object item : getData()) {
            int index = i + 1;
            // Guard from an indexed loop: it throws once the counter wraps past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (((MonopolyPlayerBean) item).getPlayer() != null) {
                notifyItemChanged(i, "PlayerStatus");
            }
            i = index;
        }
    }

    /**
     * Does nothing when the drawable is unchanged. Otherwise it repaints only seats whose views
     * are currently laid out and whose item has no player. Seats without a laid-out view get the
     * new image from bindPlayer later.
     */
    public final void updateEmptyDrawable(int emptyDrawable) {
        if (emptyDrawable != this.emptyDrawable) {
            this.emptyDrawable = emptyDrawable;
            int size = getItemCount();
            for (int i = 0; i < size; i++) {
                ImageView iv;
                boolean isEmptySeat = false;
                MonopolyPlayerBean item = getItem(i);
                if ((item != null ? item.getPlayer() : null) == null) {
                    isEmptySeat = true;
                }
                if (isEmptySeat && (iv = (ImageView) getViewByPosition(i, R.id.ivEmptyDrawable)) != null) {
                    iv.setImageResource(this.emptyDrawable);
                }
            }
        }
    }

    /**
     * A seat with no player, or a player with no uid, is looked up under an empty-string key.
     * Status 1 shows the prepared text, 3 the unprepared text in grey, and 5 the in-game text. Any
     * other status keeps the badge visible, but with blank text and the default white styling.
     */
    private final void updateGameStatus(BaseViewHolder holder, MonopolyPlayerBean item) {
        BaseViewHolder resObj;
        ArrayMap arrayMap = this.playersById;
        BroadcastersResponse player = item.getPlayer();
        String uid;
        if (player == null || (uid = player.getUid()) == null) {
            uid = "";
        }
        MonopolyPlayerInfo playerInfo = (MonopolyPlayerInfo) arrayMap.get(uid);
        // The seat's uid has no entry in the last updatePlayers list, so the badge is hidden
        // rather than showing stale text.
        if (playerInfo == null) {
            holder.setVisible(R.id.tvGameStatus, false);
            return;
        }
        holder.setVisible(R.id.tvGameStatus, true);
        switch (playerInfo.getStatus()) {
            case 1:
                BaseViewHolder holder2 = holder.setText(R.id.tvGameStatus, R.string.prepared);
                // Each setter returns the holder for chaining, and a null result ends the styling
                // early.
                if (holder2 == null) return;
                BaseViewHolder holder3 = holder2.setTextColor(R.id.tvGameStatus, ColorUtils.getColor(getContext(), R.color.white));
                if (holder3 == null) return;
                holder3.setBackgroundResource(R.id.tvGameStatus, R.drawable.bg_monopoly_game_status);
                break;
            case 3:
                BaseViewHolder holder4 = holder.setText(R.id.tvGameStatus, R.string.unprepared);
                if (holder4 == null) return;
                BaseViewHolder holder5 = holder4.setTextColor(R.id.tvGameStatus, ColorUtils.getColor(getContext(), R.color.cbebebe));
                if (holder5 == null) return;
                holder5.setBackgroundResource(R.id.tvGameStatus, R.drawable.bg_radius_6_solid_969696);
                break;
            case 5:
                BaseViewHolder holder6 = holder.setText(R.id.tvGameStatus, R.string.is_gaming_mon);
                if (holder6 == null) return;
                BaseViewHolder holder7 = holder6.setTextColor(R.id.tvGameStatus, ColorUtils.getColor(getContext(), R.color.white));
                if (holder7 == null) return;
                holder7.setBackgroundResource(R.id.tvGameStatus, R.drawable.bg_monopoly_game_status);
                break;
            default:
                resObj = holder.setText(R.id.tvGameStatus, "");
                resObj = resObj.setTextColor(R.id.tvGameStatus, ColorUtils.getColor(getContext(), R.color.white));
                resObj.setBackgroundResource(R.id.tvGameStatus, R.drawable.bg_monopoly_game_status);
                break;
        }
    }

    protected void convertItem(BaseViewHolder helper, MonopolyPlayerBean item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        bindPlayer(helper, item);
    }

    protected void convertPayload(BaseViewHolder holder, MonopolyPlayerBean item, List<? extends Object> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // The base call runs first. Only the "PlayerStatus" marker triggers work here, and any
        // other payload value leaves the item view unchanged.
        super.convert(holder, item, payloads);
        if (payloads.contains("PlayerStatus")) {
            updateGameStatus(holder, item);
        }
    }

    /**
     * The avatar placeholder is reset before anything else. Any countdown for this position is
     * cancelled first, so a reused holder does not keep ticking toward the previous seat's
     * deadline. The game status is updated for empty and occupied seats alike.
     */
    private final void bindPlayer(BaseViewHolder holder, MonopolyPlayerBean item) {
        CommonHeaderView chvPlayerAvatar = (CommonHeaderView) holder.getView(R.id.chvPlayerAvatar);
        chvPlayerAvatar.updateEmptyDrawable(R.drawable.bg_oval_solid_30ffffff);
        this.countdownHelper.cancelCountdown(holder.getAdapterPosition() + 1);
        updateGameStatus(holder, item);
        // Empty seat: the avatar, offline badge, countdown and mic icon are all cleared, and the
        // current empty-seat image is shown.
        if (item.getPlayer() == null) {
            holder.setVisible(R.id.tvStatus, false);
            chvPlayerAvatar.loadAvatar("", "");
            holder.setVisible(R.id.tvCountDown, false);
            holder.setVisible(R.id.ivMicState, false);
            holder.setImageResource(R.id.ivEmptyDrawable, this.emptyDrawable);
            holder.setVisible(R.id.tvStatus, false);
            return;
        }
        BroadcastersResponse player = item.getPlayer();
        Intrinsics.checkNotNull(player);
        // A player without user data gets a blank avatar and frame instead of a stale image from a
        // reused view.
        if (player.getUser() != null) {
            player = item.getPlayer();
            Intrinsics.checkNotNull(player);
            String avatar = player.getUser().getAvatar();
            player = item.getPlayer();
            Intrinsics.checkNotNull(player);
            chvPlayerAvatar.loadAvatar(avatar, player.getUser().getAvatar_frame());
        } else {
            chvPlayerAvatar.loadAvatar("", "");
        }
        player = item.getPlayer();
        Intrinsics.checkNotNull(player);
        if (player.isIs_offline()) {
            holder.setVisible(R.id.tvStatus, true);
            holder.setText(R.id.tvStatus, StringUtil.getString(R.string.off_line));
        } else {
            holder.setVisible(R.id.tvStatus, false);
        }
        player = item.getPlayer();
        Intrinsics.checkNotNull(player);
        if (player.isIs_muted()) {
            holder.setVisible(R.id.ivMicState, true);
        } else {
            holder.setVisible(R.id.ivMicState, false);
        }
        player = item.getPlayer();
        Intrinsics.checkNotNull(player);
        // Only a positive deadline starts a countdown; zero or negative hides the timer. The key
        // is the adapter position + 1, matching the keys used in the cancels at the start of this
        // method and in releaseAnims.
        if (player.getCountdown_until() > 0L) {
            holder.setVisible(R.id.tvCountDown, true);
            CountdownManager countdownManager = this.countdownHelper;
            int adapterPosition = holder.getAdapterPosition() + 1;
            TextView textView = (TextView) holder.getView(R.id.tvCountDown);
            BroadcastersResponse player2 = item.getPlayer();
            Intrinsics.checkNotNull(player2);
            countdownManager.startCountdown(adapterPosition, textView, player2.getCountdown_until());
            return;
        }
        holder.setVisible(R.id.tvCountDown, false);
    }

    @Override
    public void refresh(int position) {
        // Rebinds only when a holder for this position is attached. Off-screen positions are left
        // alone and bind normally when they scroll in.
        RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(position);
        MonopolyPlayerBean info = getItem(position);
        if (holder != null && (holder instanceof BaseViewHolder)) {
            BaseViewHolder baseHolder = (BaseViewHolder) holder;
            // Throws if getItem gives no item for this position.
            Intrinsics.checkNotNull(info);
            bindPlayer(baseHolder, info);
        }
    }

    /**
     * Plays only when the seat's svgaAnim view is currently laid out and is an SVGAImageView;
     * otherwise the emotion is dropped. The index serves both as the adapter position and as the
     * key passed to the helper.
     */
    public final void playEmotion(SignalEmotionBean signalEmotionBean, String animPath, int index) {
        Intrinsics.checkParameterIsNotNull(signalEmotionBean, "signalEmotionBean");
        Intrinsics.checkParameterIsNotNull(animPath, "animPath");
        View itemView = getViewByPosition(index, R.id.svgaAnim);
        if (itemView != null && (itemView instanceof SVGAImageView)) {
            this.emoteAnimHelper.startAnim(signalEmotionBean, (SVGAImageView) itemView, animPath, index);
        }
    }

    public final void playMicAnim(int position) {
        // Out-of-range positions and seats without a player or without user data return without
        // animating.
        if (getData() == null || position < 0 || position >= getData().size()) {
            return;
        }
        MonopolyPlayerBean item = getData().get(position);
        Intrinsics.checkNotNull(item);
        BroadcastersResponse broad = item.getPlayer();
        if (broad != null) {
            LiveUserResponse userInfo = broad.getUser();
            if (userInfo == null) {
                return;
            }
            // With no microphone animation path, the plain wave effect is shown. Otherwise the
            // SVGA at that path plays on iv_bottom_mic.
            if (StringUtils.isEmpty(userInfo.getMicrophone())) {
                WaveView wvv = (WaveView) getViewByPosition(position, R.id.wv_voice);
                if (wvv != null) {
                    wvv.start(1);
                }
            } else {
                SVGAImageView view = (SVGAImageView) getViewByPosition(position, R.id.iv_bottom_mic);
                // Skipping a view that is already animating keeps repeated speaking events from
                // restarting the animation.
                if (!(view == null || view.isAnimating())) {
                    SvgaHelper svgaHelper = this.micAnimHelper;
                    SvgaPlayBean svgaPlayBean = new SvgaPlayBean(1, 1, 0, -1);
                    String microphone = userInfo.getMicrophone();
                    Intrinsics.checkExpressionValueIsNotNull(microphone, "user.microphone");
                    svgaHelper.startAnim(svgaPlayBean, view, microphone, position);
                }
            }
            // The cos_microphone_n overlay on iv_mic is handled separately from the bottom mic, so
            // both can play at once.
            if (!StringUtils.isEmpty(userInfo.getCos_microphone_n())) {
                SVGAImageView iv = (SVGAImageView) getViewByPosition(position, R.id.iv_mic);
                if (iv != null && !iv.isAnimating()) {
                    SvgaHelper svgaHelper2 = this.micAnimHelper;
                    SvgaPlayBean svgaPlayBean2 = new SvgaPlayBean(1, 1, 0, -1);
                    String cos_microphone_n = userInfo.getCos_microphone_n();
                    Intrinsics.checkExpressionValueIsNotNull(cos_microphone_n, "user.cos_microphone_n");
                    svgaHelper2.startAnim(svgaPlayBean2, iv, cos_microphone_n, position);
                }
            }
        }
    }

    /**
     * Called from onViewRecycled, so the base recycle runs here first. It then cancels the
     * countdown under the same position + 1 key used in bindPlayer, cancels the emote and both mic
     * animations, and stops the wave at once rather than letting it fade.
     */
    public void releaseAnims(BaseViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        super.onViewRecycled(holder);
        this.countdownHelper.cancelCountdown(holder.getAdapterPosition() + 1);
        this.emoteAnimHelper.cancelAnim((SVGAImageView) holder.getView(R.id.svgaAnim));
        this.micAnimHelper.cancelAnim((SVGAImageView) holder.getView(R.id.iv_mic));
        this.micAnimHelper.cancelAnim((SVGAImageView) holder.getView(R.id.iv_bottom_mic));
        WaveView wvv = (WaveView) holder.getView(R.id.wv_voice);
        if (wvv != null) {
            wvv.stopImmediately();
        }
    }
}
