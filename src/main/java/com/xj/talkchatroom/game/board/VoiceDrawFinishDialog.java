/*
 * Shows the end-of-round dialog of a draw-and-guess turn: the answer, how many guessed it, avatars
 * of the correct guessers, the drawn board image, and like and gift buttons. The caller passes
 * round data through setDrawData and the board image through setBitmap. onViewCreated binds the
 * views, wires the clicks, fills in the data and starts loadDrawGift, whose result the two gift
 * buttons need. Like taps call drawLike and queue an SVGA clip, and a callback plays queued clips
 * one after another. dismiss unregisters the dialog from DrawBoardManager, clears the queue, shuts
 * down the barrage and drops the static bitmap.
 */
package com.xj.talkchatroom.game.board;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.rx.RxUtils;
import com.demo.base.rx.permission.PermissionRequester;
import com.demo.base.svga.SvgaCallback;
import com.demo.base.ui.view.AvatarLayout;
import com.demo.base.ui.view.MySVGAImageView;
import com.demo.base.ui.view.shape.ShapeLinearLayout;
import com.demo.base.utils.ActivityStack;
import com.demo.base.utils.FileCopier;
import com.demo.base.utils.ImageLoader2;
import com.demo.base.utils.TimeUtils;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.utils.PriceTypeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.model.mall.DrawFinishGiftBean;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.basedata.http.model.res.LivePropPresentResponse;
import com.evroro.basedata.ui.dialog.BaseFragmentDialog;
import com.evroro.basedata.user.UserInfo;
import com.evroro.common.ServiceCreator;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.game.board.bean.BoardPlayerBean;
import com.xj.talkchatroom.game.board.bean.LiveDrawStatusResponse;
import com.xj.talkchatroom.game.board.manager.DrawBoardManager;
import com.xj.talkchatroom.game.board.view.VoiceDrawFlowerBarrageLayout;
import com.xj.talkchatroom.retrofit.model.SignalDrawLikeResponse;
import com.xj.talkchatroom.retrofit.model.VoiceDrawSkinBean;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 你画我猜 对局结束
 */
public class VoiceDrawFinishDialog extends BaseFragmentDialog {
    /**
     * Static, so all instances share one board image. setBitmap sets it, the share button reads
     * it, and dismiss sets it back to null.
     */
    static Bitmap bitmap;
    boolean isReplay;
    private VoiceDrawFlowerBarrageLayout flowerBarrageLayout;
    //------------ 外部设置回来的 ------------
    VoiceDrawSkinBean skinBean;
    /**
     * Round data set through setDrawData. onViewCreated reads drawStatus, players, avatarUrl and
     * hostUserId without checking them, so setDrawData must run before the view is created.
     */
    LiveDrawStatusResponse drawStatus;
    BoardPlayerBean hostPlayer;
    String avatarUrl;
    String hostUserId;
    List<BoardPlayerBean> players;

    AvatarLayout avatarLayout;
    TextView answerText;
    TextView answerTipsText;
    View downloadView;
    View shareView;
    View closeView;
    TextView timeText;

    ImageView drawBoardImage;

    //右侧成员
    ViewGroup rightMembersLayout;
    /**
     * Holds one entry for each child of rightMembersLayout. Its length, taken in onViewCreated,
     * caps how many correct guessers can be shown.
     */
    CircleImageView[] memberAvatars;

    TextView likeCountText;
    TextView likeFlagCountText;
    TextView unlikeFlagCountText;

    MySVGAImageView svgaPlayView;
    ImageView likeFlagImage;
    ImageView unlikeFlagImage;
    ImageView likeImage;
    //结束背景图
    ImageView boardBgImage;
    ShapeLinearLayout topBgLayout;

    ConstraintLayout needImpLayout;
    ViewGroup drawImgContainer;//绘图区域
    View needImpClickView;
    View dontNeedImpClickView;
    ImageView dontNeedImpSelected;
    ImageView needImpSelected;

    /**
     * Shared by both feedback options: the first tap on either one clears it, and later taps on
     * both are ignored.
     */
    boolean choiceEnabled = true;
    Group bottomBtnGroup;

    String lastShownText = "";

    /**
     * Pending SVGA clips. enqueueLikeAnimation adds to it and the SVGA finish callback takes from
     * it, so clips play one at a time in tap order.
     */
    Queue<String> animationQueue = new ConcurrentLinkedQueue<>();
    /**
     * Set when a clip starts and cleared in onFinished. Together with svgaPlayView.isAnimating(),
     * it decides whether a new clip waits in the queue.
     */
    boolean isAnimationPlaying = false;
    /**
     * Only the first entry is used, by the like button's success handler.
     */
    String[] likeSvgaUrls = new String[]{
            "file:///assets/svga/draw_finish_gift_like.svga"
    };

    /**
     * Stays null until loadDrawGift succeeds. While it is null, both gift buttons show a toast and
     * send nothing.
     */
    DrawFinishGiftBean drawFinishGift;

    String roomId;
    public ShareListener shareListener;

    /**
     * The arguments Bundle stays empty. Round data lives only in fields set by setDrawData, not in
     * the fragment arguments.
     */
    public static VoiceDrawFinishDialog newInstance() {

        Bundle args = new Bundle();

        VoiceDrawFinishDialog fragment = new VoiceDrawFinishDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setDrawData(LiveDrawStatusResponse drawStatus, String avatarUrl, String hostUserId, String roomId, BoardPlayerBean hostPlayer, List<BoardPlayerBean> players, VoiceDrawSkinBean skinBean, boolean isReplay) {
        this.drawStatus = drawStatus;
        this.avatarUrl = avatarUrl;
        this.hostUserId = hostUserId;
        this.roomId = roomId;
        this.skinBean = skinBean;
        this.hostPlayer = hostPlayer;
        this.players = players;
        this.isReplay = isReplay;
    }

    @Override
    public int getLayoutId() {
        return R.layout.voice_dialog_draw_finish;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        drawImgContainer = view.findViewById(R.id.cl_content_draw_img);
        needImpLayout = view.findViewById(R.id.need_imp_layout);
        needImpClickView = view.findViewById(R.id.need_imp_click_view);
        needImpSelected = view.findViewById(R.id.iv_need_imp_selected);
        dontNeedImpSelected = view.findViewById(R.id.iv_dont_need_imp_selected);
        dontNeedImpClickView = view.findViewById(R.id.dont_need_imp_click_view);

        // Both feedback options share choiceEnabled, so only one answer can be picked. This option
        // passes 1 as findWrongAnswer and the other passes 0, each with the round's right word.
        dontNeedImpClickView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (choiceEnabled) {
                    choiceEnabled = false;
                    dontNeedImpSelected.setImageResource(R.drawable.ic_box_selected);
                    submitAnswerFeedback(drawStatus.getResult().getRight_word(), 1);
                }
            }
        });
        needImpClickView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (choiceEnabled) {
                    choiceEnabled = false;
                    needImpSelected.setImageResource(R.drawable.ic_box_selected);
                    submitAnswerFeedback(drawStatus.getResult().getRight_word(), 0);
                }
            }
        });
        boardBgImage = view.findViewById(R.id.iv_board_bg);
        bottomBtnGroup = view.findViewById(R.id.g_bottom_btn);
        topBgLayout = view.findViewById(R.id.sll_top_bg);
        likeCountText = view.findViewById(R.id.tv_like_cnt);
        likeFlagCountText = view.findViewById(R.id.tv_like_flag_cnt);
        unlikeFlagCountText = view.findViewById(R.id.tv_unlike_flag_cnt);
        svgaPlayView = view.findViewById(R.id.svg_play);
        likeImage = view.findViewById(R.id.iv_like);
        likeFlagImage = view.findViewById(R.id.iv_like_flag);
        unlikeFlagImage = view.findViewById(R.id.iv_unlike_flag);
        drawBoardImage = view.findViewById(R.id.iv_draw_board);
        avatarLayout = view.findViewById(R.id.iv_avatar);
        answerText = view.findViewById(R.id.tv_answer);
        answerTipsText = view.findViewById(R.id.tv_answer_tips);
        downloadView = view.findViewById(R.id.iv_download);
        shareView = view.findViewById(R.id.iv_share);
        rightMembersLayout = view.findViewById(R.id.ll_right_members);
        closeView = view.findViewById(R.id.iv_close);
        timeText = view.findViewById(R.id.tv_time);
        flowerBarrageLayout = view.findViewById(R.id.layout_flower_barrage);

        // The user id is turned into a string so it can be compared with hostUserId. For the host,
        // the bottom button group is hidden.
        String userId = "" + UserInfo.getInstance().getUserId();
        if (userId.equals(hostUserId)) {
            bottomBtnGroup.setVisibility(View.GONE);
        }

        downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //权限申请
                new PermissionRequester(ActivityStack.getCurrentActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).
                        subscribe(this::onPermissionResult);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            private void onPermissionResult(Boolean granted) throws Exception {
                if (granted) {
                    // Saves the drawing container as a PNG whose name is made from the current
                    // time in milliseconds.
                    FileCopier.saveViewAsImage("wsm_" + TimeUtils.getCurrentTimeMillis() + ".png", drawImgContainer);
                } else {
                    //拒绝了
                    ToastUtils.showShort("您拒绝了权限申请!");
                }
            }
        });
        shareView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Sends the static board image and the round's hint to shareListener.
                // setDismissListener must be called before this button is tapped, because
                // shareListener is used without a null check.
                shareListener.onShare(bitmap, drawStatus.getHint());
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        likeFlagImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawFinishGift == null) {
                    ToastUtils.showShort("获取礼物列表失败");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // free is true when the user's bag still holds the like gift (bag_count above
                // zero), and it is passed to sendRoomGift. The gift goes to the host player, and
                // addReqDisposable keeps the request's subscription.
                boolean free = drawFinishGift.getLike().getBag_count() > 0;
                addReqDisposable(RxUtils.callHttpMain(LiveRepository.getInstance(new LiveRemoteSource()).sendRoomGift(roomId, hostPlayer.getUid(), 0, "" + drawFinishGift.getLike().getId(), 1, free))
                        .subscribe(new Consumer() {
                            public void accept(Object object) throws Exception {
                                onGiftResponse((LivePropPresentResponse) object);
                            }

                            public void onGiftResponse(LivePropPresentResponse objectBaseResponse) throws Exception {

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showShort(throwable.getMessage());
                            }
                        }));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
        unlikeFlagImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sendUnlikeGift(v);
            }
        });
        likeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a like for this round's turn index. Only a successful response queues the
                // like animation; a failure shows the error message in a toast.
                addReqDisposable(RxUtils.callHttpMain(LiveRepository.getInstance(new LiveRemoteSource()).drawLike(roomId, drawStatus.getTurn_idx()))
                        .subscribe(new Consumer() {
                            public void accept(Object object) throws Exception {
                                onLikeResponse((BaseResponse) object);
                            }

                            public void onLikeResponse(BaseResponse objectBaseResponse) throws Exception {
                                enqueueLikeAnimation(likeSvgaUrls[0]);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showShort(throwable.getMessage());
                            }
                        }));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        avatarLayout.setData(avatarUrl);
        // For example, a right_count of 3 fills the format as "共3人答对".
        answerTipsText.setText(String.format("共%s人答对", drawStatus.getResult().getRight_count()));
        answerText.setText("答案：" + drawStatus.getResult().getRight_word());
        //设置对局结束背景图
        if (skinBean != null) {
            topBgLayout.setBackground(Color.parseColor(skinBean.getFrame().getFrame_bg_color()));
            ImageLoader2.getInstance().loadImageWithPlaceholder(skinBean.getFrame().getFrame_end_img(), R.mipmap.hc_js_mr_bj_def, boardBgImage);
        }

        // The finish callback must be set before any like tap can queue a clip; otherwise clips
        // after the first would never be taken from the queue.
        setupSvgaCallback();
        //设置麦位头像
        int childCount = rightMembersLayout.getChildCount();
        memberAvatars = new CircleImageView[childCount];
        // All slots start hidden, so only the slots filled below become visible. A null or empty
        // right_idx leaves every slot hidden.
        for (int i = 0; i < childCount; i++) {
            memberAvatars[i] = (CircleImageView) rightMembersLayout.getChildAt(i);
            memberAvatars[i].setVisibility(View.GONE);
        }
        Integer[] right_idx = drawStatus.getResult().getRight_idx();
        List<BoardPlayerBean> winPlayers = new ArrayList<>();
        if (right_idx != null && right_idx.length > 0) {
            for (int i = 0; i < right_idx.length; i++) {
                // Takes the players at the positions listed in right_idx, so each index must fall
                // within players.
                winPlayers.add(players.get(right_idx[i]));
            }

            int size = winPlayers.size();
            int newIndex = 0;
            // newIndex counts only the slots that were filled, so null players use no slot. For
            // example, with 4 slots and 5 non-null winners, slots 0 to 3 show the first four and
            // the fifth is skipped.
            for (int index = 0; index < size; index++) {
                BoardPlayerBean livePlayer = winPlayers.get(index);
                if (livePlayer != null && newIndex < childCount) {
                    memberAvatars[newIndex].setVisibility(View.VISIBLE);
                    if (livePlayer != null) {
                        ImageLoader2.getInstance().loadCircleAvatar(livePlayer.getPlayer().getUser().getAvatar(), memberAvatars[newIndex]);
                    }
                    newIndex++;
                }
            }
        }
        // Started after every view is bound, because the response handler writes to
        // likeFlagCountText and unlikeFlagCountText.
        loadDrawGift();
    }

    /**
     * Does the same as the like flag handler, but uses the unlike gift's bag count and id.
     */
    private void sendUnlikeGift(View v) {
        if (drawFinishGift == null) {
            ToastUtils.showShort("获取礼物列表失败");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        boolean free = drawFinishGift.getUnlike().getBag_count() > 0;
        addReqDisposable(RxUtils.callHttpMain(LiveRepository.getInstance(new LiveRemoteSource()).sendRoomGift(roomId, hostPlayer.getUid(), 0, "" + drawFinishGift.getUnlike().getId(), 1, free))
                .subscribe(new Consumer() {
                    public void accept(Object object) throws Exception {
                        onGiftResponse((LivePropPresentResponse) object);
                    }

                    public void onGiftResponse(LivePropPresentResponse objectBaseResponse) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Fetches the gift pair for the end-of-round buttons. The subscription is registered in
     * onSubscribe through addReqDisposable, and a success stores the pair in drawFinishGift, which
     * the two gift buttons need.
     */
    public void loadDrawGift() {

        RxUtils.callHttpMain(ServiceCreator.create(MallUrlService.class).getDrawGift()).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(Object o) {
                handleDrawGift((DrawFinishGiftBean) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addReqDisposable(d);
            }


            public void handleDrawGift(DrawFinishGiftBean giftBean) {
                super.onSuccess(giftBean);
                drawFinishGift = giftBean;
                if (giftBean.getLike().getBag_count() == 0) {
                    likeFlagCountText.setText(giftBean.getLike().getBag_count() + "个");
                } else {
                    likeFlagCountText.setText(giftBean.getLike().getBag_count() + "个");
                }
                // With none in the bag, the unlike label shows the gift's price plus the suffix
                // from PriceTypeUtils, with a diamond icon for price_type 2 and a gold coin icon
                // for any other type. Otherwise it shows the bag count with "个".
                if (giftBean.getUnlike().getBag_count() == 0) {
                    if (giftBean.getUnlike().getPrice_type() == 2) {
                        unlikeFlagCountText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shop_diamond_icon_36), null, null, null);
                    } else {
                        unlikeFlagCountText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shop_goldcoin_icon_36), null, null, null);
                    }
                    unlikeFlagCountText.setText(giftBean.getUnlike().getGift_price() + PriceTypeUtils.INSTANCE.getPriceType(giftBean.getUnlike().getPrice_type()));
                } else {
                    unlikeFlagCountText.setText(giftBean.getUnlike().getBag_count() + "个");
                }
            }
        });
    }

    /**
     * Entry point for like signals received from outside the dialog; they are passed to
     * updateLikeCount.
     */
    public void onDrawLike(SignalDrawLikeResponse bodyResult) {
        updateLikeCount(bodyResult);
    }

    /**
     * 对局点赞数量变化
     *
     * @param signalDrawLikeResponse
     */
    void updateLikeCount(SignalDrawLikeResponse signalDrawLikeResponse) {
        // Every signal adds to the barrage, whatever its count. A count of 3 shows "3" with the
        // hhjs_dz_icon image; a count of 0 or less clears the text and shows hhjs_dzh_icon.
        flowerBarrageLayout.addLike(signalDrawLikeResponse);

        int cnt = signalDrawLikeResponse.getCnt();
        if (cnt > 0) {
            likeCountText.setText("" + cnt);
            likeImage.setImageResource(R.mipmap.hhjs_dz_icon);
        } else {
            likeImage.setImageResource(R.mipmap.hhjs_dzh_icon);
            likeCountText.setText("");
        }
    }


    /**
     * A clip is played at once only if the view is idle and no clip has been marked as started.
     * Otherwise it waits in the queue. For example, three quick taps start the first clip and
     * queue two, and onFinished plays them in order.
     */
    public void enqueueLikeAnimation(String svgaUrl) {
        animationQueue.offer(svgaUrl);
        if (!svgaPlayView.isAnimating() && !isAnimationPlaying) {
            playSvga(animationQueue.poll());
        }
    }

    public void playSvga(String svgaUrl) {
        // Setting the flag before loading means that later enqueue calls queue their clips, even
        // before svgaPlayView reports isAnimating().
        isAnimationPlaying = true;
        svgaPlayView.loadImageDefault(svgaUrl);
    }

    public void setupSvgaCallback() {
        svgaPlayView.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                // Once the queue is empty, the flag stays false, and the next enqueue starts
                // playback directly.
                isAnimationPlaying = false;
                if (!animationQueue.isEmpty()) {
                    playSvga(animationQueue.poll());
                }
            }

            @Override
            public void onRepeat() {
                // Stops the view when a clip starts to repeat.
                svgaPlayView.stopAnimation();
            }
        });
    }

    /**
     * Stores the image in the static field even before the view exists. drawBoardImage is updated
     * only if it is already bound, and onViewCreated does not apply an image stored earlier.
     */
    public void setBitmap(Bitmap bitmap) {
        VoiceDrawFinishDialog.bitmap = bitmap;
        if (bitmap != null && drawBoardImage != null) {
            drawBoardImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public void dismiss() {
        // The order matters. The queue is cleared, so a later finish callback finds nothing to
        // play. The barrage is shut down and the shared bitmap is released before the dialog
        // closes.
        DrawBoardManager.getInstance().removeDialog(VoiceDrawFinishDialog.class.getName());
        if (animationQueue != null) {
            animationQueue.clear();
        }
        flowerBarrageLayout.onDestroy();
        bitmap = null;
        super.dismiss();
    }

    void submitAnswerFeedback(String answer, int findWrongAnswer) {

    }

    /**
     * Receives the board image and the round's hint text when the share button is tapped.
     */
    public interface ShareListener {
        void onShare(Bitmap bitmap, String content);
    }

    /**
     * Stores the listener that the share button calls.
     */
    public void setDismissListener(ShareListener dismissListener) {
        this.shareListener = dismissListener;
    }
}
