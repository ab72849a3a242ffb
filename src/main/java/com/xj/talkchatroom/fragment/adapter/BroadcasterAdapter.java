/*
 * Drives the voice room seat grid, where each BroadcasterBean is one seat and its view type picks
 * a host, broadcaster or CP layout. fillHolder draws either an empty seat (open or locked status
 * icon, seat label, stopped wave) or an occupied one (nickname, avatar with frame, mute icon,
 * countdown). The open flag, the locked-seat bitmask and the room mode are kept as fields so every
 * later bind reuses them. setSeatOpen and setLockedSeats also repaint status icons of seats
 * already on screen. Countdowns are keyed by adapter position plus one, and animations are started
 * by playSeatAnimations and playEmotion and stopped in releaseHolder.
 */
package com.xj.talkchatroom.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.obneno.app.lib_base.bean.SignalEmotionBean;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.obneno.app.lib_base.utils.SvgaHelper;
import com.obneno.app.lib_base.utils.SvgaPlayBean;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.obneno.app.lib_base.view.WaveView;
import com.evroro.common.widght.VipOrSuperNameLayout;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.BroadcasterBean;
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse;
import com.xj.talkchatroom.retrofit.model.ModeUtil;
import com.xj.talkchatroom.util.CountdownManager;
import com.xj.talkchatroom.util.ItemRefreshable;

import java.util.ArrayList;
import java.util.List;

public class BroadcasterAdapter extends BaseMultiItemQuickAdapter<BroadcasterBean, BaseViewHolder> implements ItemRefreshable {


    /**
     * Room mode passed to ModeUtil. In pia mode, empty seat labels are numbered from idx + 1. It
     * is read only while binding, so a new value shows after the next bind.
     */
    private int mode;

    /**
     * 麦位锁定
     */
    private int lockedSeatMask;

    /**
     * 位开放
     */
    private boolean seatOpen;
    /**
     * 麦位锁定效果
     */
    private int lockDrawable = R.drawable.iv_live_lock;

    /**
     * Status image for an open empty seat. lockDrawable replaces it when seats are closed or the
     * seat's bit is set in lockedSeatMask.
     */
    private int emptyDrawable = R.drawable.room_set;
    /**
     * Runs the mic SVGA animations on both iv_bottom_mic and iv_mic, and is the helper
     * releaseHolder cancels them through.
     */
    private SvgaHelper micHelper;
    /**
     * Runs emotion SVGA animations on the svga_anim view; playEmotion starts them and
     * releaseHolder cancels them.
     */
    private SvgaHelper svgaAnimHelper;
    /**
     * Countdowns are always keyed by adapter position + 1, both when started in fillHolder and
     * when cancelled on rebind or detach.
     */
    private CountdownManager countdownTimer;

    /**
     * Set as the minimum width of every item view on each bind.
     */
    private int itemWidth;
    /**
     * TYPE_NORMAL_HOST and TYPE_BROADCASTER share one layout. The avatar is the only child-click
     * view. Default helpers and a timer are built here and can be replaced through the setters.
     */
    public BroadcasterAdapter(ArrayList<BroadcasterBean> data) {
        super(data);
        addItemType(BroadcasterBean.TYPE_TOP_HOST, R.layout.item_living_voice_host);
        addItemType(BroadcasterBean.TYPE_NORMAL_HOST, R.layout.item_living_voice_broadcaster);
        addItemType(BroadcasterBean.TYPE_BROADCASTER, R.layout.item_living_voice_broadcaster);
        addItemType(BroadcasterBean.TYPE_CP_LIVING, R.layout.item_living_voice_cp);

        addChildClickViewIds(R.id.chv_broadcaster_avatar);
        micHelper = new SvgaHelper();
        svgaAnimHelper = new SvgaHelper();
        countdownTimer = new CountdownManager();
    }


    @Override
    protected void convert(BaseViewHolder helper, BroadcasterBean item) {
        bindItem(helper, item);
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Cancels with the same position + 1 key that fillHolder used to start this seat's
        // countdown.
        countdownTimer.cancelCountdown(holder.getAdapterPosition() + 1);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        // Recycling goes through releaseHolder, so an explicit release and a framework recycle run
        // the same cleanup.
        releaseHolder(holder);
    }



    /**
     * Replaces the timer built in the constructor. Every later start and cancel, including the one
     * on detach, goes through the new instance.
     */
    public void setCountdownTimer(CountdownManager countdownTimer) {
        this.countdownTimer = countdownTimer;
    }

    /**
     * Replaces the constructor's mic helper. Later mic animation starts and releaseHolder's
     * cancels both use the new instance.
     */
    public void setMicHelper(SvgaHelper micHelper) {
        this.micHelper = micHelper;
    }

    /**
     * Replaces the constructor's emotion helper. Later playEmotion calls and releaseHolder's
     * cancel both use the new instance.
     */
    public void setSvgaAnimHelper(SvgaHelper svgaAnimHelper) {
        this.svgaAnimHelper = svgaAnimHelper;
    }

    /**
     * Calls super.onViewRecycled itself, because the onViewRecycled override delegates here
     * without calling it. It then cancels the emotion and mic animations and stops the wave at
     * once.
     */
    public void releaseHolder(BaseViewHolder holder){
        super.onViewRecycled(holder);
        SVGAImageView viewById = holder.getView(R.id.svga_anim);
        svgaAnimHelper.cancelAnim(viewById);
        SVGAImageView mic = holder.getView(R.id.iv_mic);
        micHelper.cancelAnim(mic);
        // Not every seat layout has a bottom mic view, so the lookup may return null and that case
        // is skipped.
        SVGAImageView bottomMic = holder.getViewOrNull(R.id.iv_bottom_mic);
        if (bottomMic != null) {
            micHelper.cancelAnim(bottomMic);
        }
        WaveView waveView = holder.getView(R.id.wv_voice);
        if (waveView != null) {
            waveView.stopImmediately();
        }

    }

    protected void bindItem(BaseViewHolder helper, BroadcasterBean broadcaster) {
        fillHolder(helper, broadcaster);
    }

    @Override
    public void refresh(int position) {
        // Only seats currently laid out have a holder. Off-screen positions give null and are
        // skipped; they are bound normally when scrolled into view.
        RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(position);
        BroadcasterBean bean = getItem(position);
        if (holder != null && holder instanceof BaseViewHolder) {
            fillHolder((BaseViewHolder) holder, bean);
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Stores the mask for later binds, then puts the lock icon on visible empty seats whose bit is
     * set. Bit n is adapter position n, so mask 6 (binary 110) locks positions 1 and 2. A zero
     * mask only stores the value, and lock icons already shown stay until the seat is rebound.
     */
    public void setLockedSeats(int lockedSeats) {
        lockedSeatMask = lockedSeats;
        if (lockedSeats == 0) return;
        int itemCount = getItemCount();
        for (int pos = 0; pos < itemCount; pos++) {
            // Top-host seats are never repainted by the mask here.
            if (getItemViewType(pos) == BroadcasterBean.TYPE_TOP_HOST) continue;
            // getViewByPosition gives null for seats not on screen, and those are skipped.
            ImageView status = (ImageView) getViewByPosition(pos, R.id.iv_broadcaster_status);
            if (status == null) {
                continue;
            }
            boolean isHost = getItemViewType(pos) == BroadcasterBean.TYPE_TOP_HOST || getItemViewType(pos) == BroadcasterBean.TYPE_NORMAL_HOST;
            // Only empty seats are painted; occupied seats keep their status icon hidden.
            if (getItem(pos).getBroadcaster() == null) {
                if (isHost) {
                    // 2^pos cast to int selects the seat's bit. For pos 3 that is 8, and mask 10
                    // (binary 1010) & 8 = 8 > 0, so the seat is locked. The host and non-host
                    // branches do the same thing.
                    if (((int) Math.pow(2, pos) & lockedSeats) > 0) {
                        //这个位置被锁
                        status.setImageResource(lockDrawable);
                    }
                } else {
                    if (((int) Math.pow(2, pos) & lockedSeats) > 0) {
                        //这个位置被锁
                        status.setImageResource(lockDrawable);
                    }

                }


            }
        }
    }

    /**
     * Stores the flag and repaints visible empty seats that are not the top host. Open shows the
     * empty icon (CP seats get their own placeholder), and closed shows the lock. The locked mask
     * is not checked here; fillHolder applies it again on the next bind.
     */
    public void setSeatOpen(boolean seatOpen) {
        this.seatOpen = seatOpen;
        int itemCount = getItemCount();
        for (int pos = 0; pos < itemCount; pos++) {
            if (getItemViewType(pos) == BroadcasterBean.TYPE_TOP_HOST) continue;
            ImageView status = (ImageView) getViewByPosition(pos, R.id.iv_broadcaster_status);
            if (status == null) {
                continue;
            }
            boolean isHost = getItemViewType(pos) == BroadcasterBean.TYPE_TOP_HOST || getItemViewType(pos) == BroadcasterBean.TYPE_NORMAL_HOST;
            if (getItem(pos).getBroadcaster() == null) {
                BroadcasterBean bean1 = getItem(pos);

                if (isHost) {
                    if (seatOpen) {

                        status.setImageResource(emptyDrawable);
                    } else {

                        status.setImageResource(lockDrawable);
                    }

                } else {
                    if (seatOpen) {
                        // CP seats get the CP placeholder. Every other type gets emptyDrawable,
                        // whichever way hasTopHost answers.
                        if (getItemViewType(pos) == BroadcasterBean.TYPE_CP_LIVING) {
                            status.setImageResource(R.drawable.cp_item_room_place);
                        }else {
                            if (ModeUtil.hasTopHost(mode)) {
                                status.setImageResource(emptyDrawable);
                            } else {
                                status.setImageResource(emptyDrawable);
                            }
                        }
                    } else {
                        status.setImageResource(lockDrawable);
                    }


                }

            }
        }
    }

    /**
     * Shared by convert, through bindItem, and by refresh. It first cancels any countdown at this
     * position so a previous occupant's timer does not carry over, then branches on whether the
     * seat has a broadcaster.
     */
    private void fillHolder(BaseViewHolder helper, BroadcasterBean item) {
        int itemViewType = helper.getItemViewType();
        boolean isHost = helper.getItemViewType() == BroadcasterBean.TYPE_TOP_HOST || helper.getItemViewType() == BroadcasterBean.TYPE_NORMAL_HOST;
        helper.itemView.setMinimumWidth(itemWidth);
        BroadcastersResponse broadcasters = item.getBroadcaster();
        countdownTimer.cancelCountdown(helper.getAdapterPosition() + 1);
        CommonHeaderView headerView = helper.getView(R.id.chv_broadcaster_avatar);
        ImageView broadcaster_status = helper.getView(R.id.iv_broadcaster_status);

        VipOrSuperNameLayout superLayout = helper.getView(R.id.super_layout);
        if (broadcasters == null) {
            //麦位解析
            if (itemViewType == BroadcasterBean.TYPE_RECORDING || itemViewType == BroadcasterBean.TYPE_CP_LIVING) {
                if (seatOpen) {
                    if (itemViewType == BroadcasterBean.TYPE_CP_LIVING) {
                        broadcaster_status.setImageResource(R.drawable.cp_item_room_place);
                    }else {
                        if (ModeUtil.hasTopHost(mode)) {
                            broadcaster_status.setImageResource(emptyDrawable);
                        } else {
                            broadcaster_status.setImageResource(emptyDrawable);
                        }
                    }
                } else {
                    broadcaster_status.setImageResource(lockDrawable);
                }
            } else {
                // Host seats get a fixed host label, and their status follows seatOpen alone.
                superLayout.setNormalTextColor(R.color.white);
                if (isHost) {
                    superLayout.setNormalText("主持人");
                    if (seatOpen) {
                        broadcaster_status.setImageResource(emptyDrawable);
                    } else {
                        broadcaster_status.setImageResource(lockDrawable);
                    }
                } else {
                    // The label is hidden only for CP seats that are not at position 0. A CP seat
                    // at position 0 keeps its label, while one at position 2 hides it.
                    superLayout.setNormalTextVisibility(!(itemViewType == BroadcasterBean.TYPE_CP_LIVING && helper.getAdapterPosition() != 0));
                    // For a seat with idx 2, the label reads 3 in pia mode and 2 otherwise.
                    int idx = ModeUtil.isPiaMode(mode) ? item.getIdx() + 1 : item.getIdx();
                    superLayout.setNormalText(idx + "号麦位");
                    if (seatOpen) {
                        if (itemViewType == BroadcasterBean.TYPE_CP_LIVING) {
                            broadcaster_status.setImageResource(emptyDrawable);
                        }else {
                            if (ModeUtil.hasTopHost(mode)) {
                                broadcaster_status.setImageResource(emptyDrawable);
                            } else {
                                broadcaster_status.setImageResource(emptyDrawable);
                            }
                        }
                    } else {
                        broadcaster_status.setImageResource(lockDrawable);
                    }
                }
            }

            // Checked after the open/closed choice, so a seat whose bit is set always ends up
            // locked even when seats are open. Position 1 with mask 2 gives 2 & 2 = 2 > 0, so it
            // is locked.
            if ((lockedSeatMask & (int) Math.pow(2, helper.getAdapterPosition())) > 0) {
                //这个位置被锁
                broadcaster_status.setImageResource(lockDrawable);
            }

            // Empty seats always show the status icon. Occupied seats hide it as INVISIBLE below,
            // which keeps its space in the layout.
            broadcaster_status.setVisibility(View.VISIBLE);

            headerView.loadAvatar("", "");
            // The wave, countdown and mute icon are reset because a reused holder may last have
            // shown an occupied seat.
            WaveView waveView = helper.getView(R.id.wv_voice);
            waveView.stopImmediately();
            helper.setVisible(R.id.tv_count_down, false);
            helper.setVisible(R.id.iv_mic_state, false);

        } else {
            // Recording seats keep their name layout as it is; every other type shows the nickname
            // with its effect index and VIP icon.
            if (itemViewType != BroadcasterBean.TYPE_RECORDING) {
                Context context = getContext();
                superLayout.setNameAndIcon(context, broadcasters.getUser().getNickname(), item.getBroadcaster().getUser().getNickname_effect_idx(), item.getBroadcaster().getUser().getVip_icon());
            }
            headerView.loadAvatar(broadcasters.getUser().getAvatar(), broadcasters.getUser().getAvatar_frame());
            broadcaster_status.setVisibility(View.INVISIBLE);
            if (broadcasters.isIs_muted()) {
                helper.setVisible(R.id.iv_mic_state, true);
            } else {
                helper.setVisible(R.id.iv_mic_state, false);
            }
            TextView mTvCountDown = helper.getView(R.id.tv_count_down);
            // A positive countdown_until starts a countdown on this TextView under the key
            // position + 1. Zero or a negative value hides the view with INVISIBLE.
            if (broadcasters.getCountdown_until() > 0) {
                helper.setVisible(R.id.tv_count_down, true);
                countdownTimer.startCountdown(helper.getAdapterPosition() + 1, mTvCountDown, broadcasters.getCountdown_until());
            } else {
                mTvCountDown.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * idx is used both as the data index and as the adapter position, and out-of-range values and
     * empty seats are ignored. With no microphone animation set, the wave view runs instead of the
     * bottom mic. A non-empty cos_microphone_n also plays on the top mic view, independently of
     * the bottom one.
     */
    public void playSeatAnimations(int idx) {
        if (getData() !=null && idx >= 0 && idx < getData().size()) {
            BroadcasterBean broadcasterBean = getData().get(idx);
            BroadcastersResponse brr = broadcasterBean.getBroadcaster();
            if (brr != null) {
                LiveUserResponse userResponse = brr.getUser();
                if (StringUtils.isEmpty(userResponse.getMicrophone())) {
                    WaveView waveView = (WaveView) getViewByPosition(idx, R.id.wv_voice);
                    if (waveView != null) {
                        waveView.start(1);
                    }
                } else {
                    //不在播放才播放
                    SVGAImageView viewById = (SVGAImageView) getViewByPosition(idx, R.id.iv_bottom_mic);
                    // The isAnimating check stops repeated calls from restarting an animation that
                    // is already running.
                    if (viewById != null && !viewById.isAnimating()) {
                        micHelper.startAnim(new SvgaPlayBean(1, 1, 0, -1), viewById, userResponse.getMicrophone(), idx);
                    }
                }
                if(!StringUtils.isEmpty(userResponse.getCos_microphone_n())){
                    SVGAImageView viewById = (SVGAImageView) getViewByPosition(idx, R.id.iv_mic);
                    if (viewById != null && !viewById.isAnimating()) {
                        micHelper.startAnim(new SvgaPlayBean(1, 1, 0, -1), viewById, userResponse.getCos_microphone_n(), idx);

                    }
                }

            }
        }
    }

    /**
     * Plays only when the seat's svga_anim view is laid out and is an SVGAImageView; any other
     * case is silently ignored.
     */
    public void playEmotion(SignalEmotionBean bean, String groupIds, int idx){
        View child = getViewByPosition(idx, R.id.svga_anim);
        if (child instanceof SVGAImageView) {
            svgaAnimHelper.startAnim(bean, (SVGAImageView) child, groupIds, idx);
        }
    }

}
