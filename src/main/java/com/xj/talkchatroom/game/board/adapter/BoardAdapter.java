/*
 * Binds seat entries for a drawing-and-guessing room into RecyclerView rows, each showing an
 * occupied seat's avatar, name, offline tag, score and last answer, or a numbered empty-seat
 * label. Full binds run through bindPlayer, while partial updates with the "score" or "word"
 * payload redraw only the score or the answer tip. setGameState decides whether scores or ready
 * icons appear, and updateEmptyDrawable repaints the seat background of bound rows in place.
 * Wrong-answer tips are hidden by per-position timers that are also added to the RxManage, and
 * recycling a row stops its SVGA animations and voice wave.
 */
package com.xj.talkchatroom.game.board.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.obneno.app.lib_base.bean.SignalEmotionBean;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.obneno.app.lib_base.utils.AccountManager;
import com.obneno.app.lib_base.utils.SvgaHelper;
import com.obneno.app.lib_base.utils.SvgaPlayBean;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.obneno.app.lib_base.view.WaveView;
import com.evroro.common.widght.VipOrSuperNameLayout;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.game.board.bean.BoardPlayerBean;
import com.xj.talkchatroom.game.board.manager.DrawBoardManager;
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;
import com.xj.talkchatroom.util.CountdownManager;
import com.xj.talkchatroom.util.ItemRefreshable;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class BoardAdapter extends BaseQuickAdapter<BoardPlayerBean, BaseViewHolder> implements ItemRefreshable {
    /**
     * Seat background used by bindPlayer whenever useEmptyDrawable is false.
     */
    private int defaultDrawable;
    /**
     * Derived from gameState != 0 and cached so setGameState rebinds the list only when visibility
     * actually flips.
     */
    private boolean scoreVisible;
    private boolean useEmptyDrawable;
    private final RxManage rxManager;
    /**
     * Zero means no game is running: ready icons may show and scores stay hidden; any other value
     * hides ready icons.
     */
    private int gameState;
    private int emptyDrawable;
    private final int smallPadding;
    private final int wrongTextColor;
    private final int rightTextColor;
    private final int normalTextColor;
    private final int highlightColor;
    private String accountId;
    private SvgaHelper signalAnimHelper;
    private SvgaHelper micAnimHelper;
    /**
     * Countdowns here are keyed by seat number, which is the adapter position plus one.
     */
    private CountdownManager seatIndexHelper;
    /**
     * Hide timers for wrong-answer tips, keyed by adapter position so a later bind of the same
     * position can dispose the previous timer first.
     */
    private SparseArray<Disposable> timerDisposables;
    /**
     * How long a wrong answer's tip stays visible before its timer hides it.
     */
    private final long delayMillis;

    public BoardAdapter(ArrayList<BoardPlayerBean> data, RxManage rxManage) {
        super(R.layout.item_live_board_player, (List) data);
        this.rxManager = rxManage;
        this.emptyDrawable = R.mipmap.zb_tx_jr_icon;
        this.defaultDrawable = R.mipmap.yxz_k_icon;
        this.smallPadding = com.blankj.utilcode.util.SizeUtils.dp2px(7.5f);
        this.wrongTextColor = Color.parseColor("#ffffff");
        this.rightTextColor = Color.parseColor("#ffffff");
        this.normalTextColor = Color.parseColor("#333333");
        this.highlightColor = Color.parseColor("#FFBB1D");
        this.accountId = AccountManager.instance().getId();
        this.signalAnimHelper = new SvgaHelper();
        this.micAnimHelper = new SvgaHelper();
        this.seatIndexHelper = new CountdownManager();
        this.timerDisposables = new SparseArray();
        this.delayMillis = 3000L;
    }

    /**
     * Full bind with no payload; everything in the row is redrawn, but no guess-result effect is
     * replayed.
     */
    @Override
    public void convert(BaseViewHolder helper, BoardPlayerBean item) {
        this.convertPlayer(helper, item);
    }


    /**
     * Partial bind from notifyItemChanged with a payload; see convertPayloads.
     */
    @Override
    protected void convert(BaseViewHolder helper, BoardPlayerBean item, List<? extends Object> payloads) {
        this.convertPayloads(helper, item, payloads);
    }

    /**
     * All cleanup lives in releaseHolder, which also makes the super call.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        this.releaseHolder(holder);
    }

    /**
     * Only a change across zero rebinds the list. For example, going from 0 to 2 flips
     * scoreVisible and calls notifyDataSetChanged, while going from 1 to 2 just stores the value,
     * since neither scores nor ready icons would change.
     */
    public final void setGameState(int gameState) {
        this.gameState = gameState;
        // Scores are only shown while a game state other than 0 is set
        boolean show = gameState != 0;
        if (this.scoreVisible != show) {
            this.scoreVisible = show;
            this.notifyDataSetChanged();
        }
    }

    /**
     * The flag is stored even when the drawable is unchanged, but then nothing is repainted. When
     * the drawable changes, bound rows get the new image directly, without a rebind.
     */
    public final void updateEmptyDrawable(int drawable, boolean isGameReady) {
        this.useEmptyDrawable = isGameReady;
        if (drawable != this.emptyDrawable) {
            this.emptyDrawable = drawable;
            int count = this.getItemCount();
            for (int position = 0; position < count; position++) {
                ImageView ivEmptyDrawable = (ImageView) this.getViewByPosition(position, R.id.ivEmptyDrawable);
                if (ivEmptyDrawable == null) {
                    // A position with no bound view is skipped. Rows bound later get
                    // emptyDrawable from bindPlayer only while useEmptyDrawable is set.
                    continue;
                }
                ivEmptyDrawable.setImageResource(this.emptyDrawable);
            }
        }
    }

    protected void convertPlayer(BaseViewHolder helper, BoardPlayerBean item) {
        this.bindPlayer(helper, item);
    }

    /**
     * Redraws every part of one row from item, cancelling any countdown for this seat first. An
     * empty seat gets a blank avatar, a stopped voice wave and hidden status, offline and tip
     * views.
     */
    private final void bindPlayer(BaseViewHolder helper, BoardPlayerBean item) {
        CommonHeaderView chvPlayerAvatar = (CommonHeaderView) helper.getView(R.id.chvPlayerAvatar);
        // The avatar's empty state is set to a transparent shape, so an empty seat shows only the
        // seat background behind it.
        chvPlayerAvatar.updateEmptyDrawable(R.drawable.bg_shape_transparent);
        this.seatIndexHelper.cancelCountdown(helper.getAdapterPosition() + 1);
        VipOrSuperNameLayout superLayout = (VipOrSuperNameLayout) helper.getView(R.id.super_layout);
        if (item.getPlayer() == null) {
            helper.setVisible(R.id.tvStatus, false);
            helper.setVisible(R.id.iv_offline_icon, false);
            helper.setVisible(R.id.ll_tips, false);
            chvPlayerAvatar.loadAvatar("", "");
            ((WaveView) helper.getView(R.id.wvVoice)).stopImmediately();

            // The empty-seat label comes from the item's seat index, for example 3 gives "3号麦位".
            superLayout.setNormalText(item.getMIndex() + "号麦位");
        } else {
            BroadcastersResponse player = item.getPlayer();
            chvPlayerAvatar.loadAvatar(player.getUser().getAvatar(), player.getUser().getAvatar_frame());
            Context context = this.getContext();
            String nickname = player.getUser().getNickname();
            superLayout.setNameAndIcon(context, nickname, player.getUser().getNickname_effect_idx(), player.getUser().getVip_icon());

            BroadcastersResponse player2 = item.getPlayer();
            // Offline shows both the status text and the offline icon; online hides both, so a
            // recycled row does not keep a stale tag.
            if (player2.isIs_offline()) {
                helper.setVisible(R.id.tvStatus, true);
                helper.setVisible(R.id.iv_offline_icon, true);
                helper.setText(R.id.tvStatus, (CharSequence) "离线");
            } else {
                helper.setVisible(R.id.tvStatus, false);
                helper.setVisible(R.id.iv_offline_icon, false);
            }
        }
        // Which seat background is used depends only on the current useEmptyDrawable flag.
        if (this.useEmptyDrawable) {
            helper.setImageResource(R.id.ivEmptyDrawable, this.emptyDrawable);
        } else {
            helper.setImageResource(R.id.ivEmptyDrawable, this.defaultDrawable);
        }
        this.updateScore(item, helper);
        // newAnswer is false here, so rebinding redraws the tip but plays no sound or effect.
        this.updateResult(item, helper, false);
    }

    /**
     * A payload list that holds both keys updates both the score and the answer; other payloads
     * redraw nothing here.
     */
    protected void convertPayloads(BaseViewHolder holder, BoardPlayerBean item, List<? extends Object> payloads) {
        super.convert(holder, item, payloads);
        if (payloads.contains("score")) {
            this.updateScore(item, holder);
        }

        if (payloads.contains("word")) {
            this.updateResult(item, holder, true);
        }
    }

    /**
     * The score is shown only while scoreVisible is set and the seat is occupied, so empty seats
     * never show a score, even during a game.
     */
    private final void updateScore(BoardPlayerBean item, BaseViewHolder helper) {
        if (this.scoreVisible && item.getPlayer() != null) {
            helper.setVisible(R.id.tvPlayerScore, true);
            helper.setText(R.id.tvPlayerScore, (CharSequence) String.valueOf(item.getScore()));
        } else {
            helper.setVisible(R.id.tvPlayerScore, false);
        }

    }

    /**
     * newAnswer is true only for the "word" payload, that is once per answer; a full rebind redraws
     * the tip without replaying the guess-result effect.
     */
    private final void updateResult(BoardPlayerBean item, BaseViewHolder helper, boolean newAnswer) {
        // Position 0 gets its own icon and shows it for any occupied seat while gameState is 0;
        // other seats show theirs only if the player is also ready.
        if (helper.getBindingAdapterPosition() == 0) {
            boolean show = this.gameState == 0 && item.getPlayer() != null;
            helper.setVisible(R.id.iv_prepare_icon, show);
            helper.setImageResource(R.id.iv_prepare_icon, R.drawable.board_manager_icon);
        } else {
            helper.setImageResource(R.id.iv_prepare_icon, R.mipmap.hc_zw_zb_icon);
            BroadcastersResponse player = item.getPlayer();
            helper.setVisible(R.id.iv_prepare_icon, player != null && player.getIs_ready() && this.gameState == 0);
        }
        TextView tvPlayerWord = (TextView) helper.getView(R.id.tvPlayerWord);
        ImageView iv_result = (ImageView) helper.getView(R.id.iv_result_flag);
        final LinearLayout ll_tips = (LinearLayout) helper.getView(R.id.ll_tips);
        // Any pending hide timer for this position is disposed before redrawing, so an old timer
        // cannot hide a tip drawn by this bind.
        int position = helper.getAdapterPosition();
        Disposable disposable = this.timerDisposables.get(position);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // An empty word or answer state 0 hides the tip. State 1 is drawn as wrong and hidden by a
        // timer, state 2 as right and left showing, state 3 shows the word in normal colour with
        // no result flag, and any other value hides the tip. INVISIBLE keeps the tip's layout
        // space.
        if (!TextUtils.isEmpty(item.getAnswerWord()) && item.getAnswerState() != 0) {
            ll_tips.setVisibility(View.VISIBLE);
            switch (item.getAnswerState()) {
                case 1:
                    tvPlayerWord.setTextColor(this.wrongTextColor);
                    iv_result.setImageResource(R.mipmap.hc_zw_cw_icon);
                    ll_tips.setBackground(ContextCompat.getDrawable(this.getContext(), R.mipmap.yxz_tx_cw_icon));
                    iv_result.setVisibility(View.VISIBLE);
                    tvPlayerWord.setText((CharSequence) item.getAnswerWord());
                    if (newAnswer) {
                        // The wrong case passes 2 to playGuessResult and the right case passes 1.
                        DrawBoardManager.getInstance().getBoardView().playGuessResult(2);
                    }
                    // A wrong answer's tip is hidden again after the delay, and its state cleared
                    // so that a later rebind keeps it hidden.
                    Disposable errorDisposable = Observable
                            .timer(this.delayMillis, TimeUnit.MILLISECONDS)
                            .compose(RxSchedulers.io_main())
                            .subscribe(tick -> {
                                item.setAnswerState(0);
                                hideTips(ll_tips, tick);
                            });

                    // The timer is held both by the RxManage and in timerDisposables under this
                    // row's position.
                    this.rxManager.add(errorDisposable);
                    this.timerDisposables.put(position, errorDisposable);
                    break;
                case 2:
                    tvPlayerWord.setTextColor(this.rightTextColor);
                    ll_tips.setBackground(ContextCompat.getDrawable(this.getContext(), R.mipmap.yxz_tx_zq_icon));
                    tvPlayerWord.setText((CharSequence) item.getAnswerWord());
                    iv_result.setVisibility(View.VISIBLE);
                    if (newAnswer) {
                        DrawBoardManager.getInstance().getBoardView().playGuessResult(1);
                    }
                    iv_result.setImageResource(R.mipmap.hc_zw_zq_icon);
                    break;
                case 3:
                    // The result flag is cleared and removed, because a recycled row may still
                    // hold a right or wrong flag.
                    iv_result.setImageBitmap(null);
                    iv_result.setVisibility(View.GONE);
                    tvPlayerWord.setTextColor(this.normalTextColor);
                    ll_tips.setBackground(ContextCompat.getDrawable(this.getContext(), R.mipmap.yxz_tx_hhz_icon));
                    tvPlayerWord.setText((CharSequence) item.getAnswerWord());
                    break;
                default:
                    ll_tips.setVisibility(View.INVISIBLE);
            }
        } else {
            ll_tips.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * The tick value from the timer is ignored; only the tip view is hidden.
     */
    private static final void hideTips(LinearLayout ll_tips, Long tick) {
        ll_tips.setVisibility(View.INVISIBLE);
    }

    /**
     * Rebinds one row without a payload, and only if its holder is currently attached; off-screen
     * rows are skipped and get redrawn when they are bound again.
     */
    @Override
    public void refresh(int index) {
        RecyclerView.ViewHolder holder = this.getRecyclerView().findViewHolderForAdapterPosition(index);
        BoardPlayerBean item = this.getItem(index);
        if (holder != null && holder instanceof BaseViewHolder) {
            BaseViewHolder helper = (BaseViewHolder) holder;
            this.bindPlayer(helper, item);
        }

    }

    /**
     * Nothing plays if the row for position is not bound or its svgaAnim view is not an
     * SVGAImageView.
     */
    public final void playSignalAnim(SignalEmotionBean signalEmotionBean, String path, int position) {
        View ivAnim = this.getViewByPosition(position, R.id.svgaAnim);
        if (ivAnim != null && ivAnim instanceof SVGAImageView) {
            this.signalAnimHelper.startAnim(signalEmotionBean, (SVGAImageView) ivAnim, path, position);
        }

    }

    /**
     * Out-of-range positions and empty seats are ignored. With no microphone asset the voice wave
     * starts; otherwise that asset plays on the bottom mic view, and it is not restarted while
     * already animating. A non-empty cos_microphone_n plays as well, on its own view.
     */
    public final void playMicAnim(int position) {
        if (position >= 0 && position < this.getData().size()) {
            BroadcastersResponse player = this.getData().get(position).getPlayer();
            if (player != null) {
                LiveUserResponse userInfo = player.getUser();
                if (StringUtils.isEmpty((CharSequence) userInfo.getMicrophone())) {
                    WaveView wvVoice = (WaveView) this.getViewByPosition(position, R.id.wvVoice);
                    if (wvVoice != null) {
                        wvVoice.start(1);
                    }
                } else {
                    SVGAImageView ivMic = (SVGAImageView) this.getViewByPosition(position, R.id.iv_bottom_mic);
                    if (ivMic != null && !ivMic.isAnimating()) {
                        SvgaHelper micAnimHelper = this.micAnimHelper;
                        SvgaPlayBean micPlayBean = new SvgaPlayBean(1, 1, 0, -1);
                        String microphone = userInfo.getMicrophone();
                        micAnimHelper.startAnim(micPlayBean, ivMic, microphone, position);
                    }
                }

                if (!StringUtils.isEmpty((CharSequence) userInfo.getCos_microphone_n())) {
                    SVGAImageView ivMic = (SVGAImageView) this.getViewByPosition(position, R.id.iv_mic);
                    if (ivMic != null && !ivMic.isAnimating()) {
                        SvgaHelper micAnimHelper = this.micAnimHelper;
                        SvgaPlayBean micPlayBean = new SvgaPlayBean(1, 1, 0, -1);
                        String cosMicrophone = userInfo.getCos_microphone_n();
                        micAnimHelper.startAnim(micPlayBean, ivMic, cosMicrophone, position);
                    }
                }
            }
        }

    }

    /**
     * Stops signal, mic and bottom-mic animations and the voice wave, so a recycled holder does
     * not keep playing them for another seat.
     */
    public void releaseHolder(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        this.signalAnimHelper.cancelAnim((SVGAImageView) holder.getView(R.id.svgaAnim));
        this.micAnimHelper.cancelAnim((SVGAImageView) holder.getView(R.id.iv_mic));
        this.micAnimHelper.cancelAnim((SVGAImageView) holder.getView(R.id.iv_bottom_mic));
        ((WaveView) holder.getView(R.id.wvVoice)).stopImmediately();
    }

}
