/*
 * Base fragment for a live voice-room screen. It holds the host activity, the unread-message
 * badge, the seat-lock bit mask and a looping gift animation. It turns taps on message links,
 * seats, user cards, share and emoji into popups and dialogs, and their actions go to the
 * presenter cast to LivingVoiceContract.Presenter2. Most GameEventListener and IVoiceCallBacks
 * callbacks are empty hooks, while permission queries and onUserClicked are abstract. Many methods
 * cast getParentFragment() to LivingFragment to read the room id or open gifts, so the fragment
 * must be nested inside one.
 */
package com.xj.talkchatroom.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.view.MySVGAImageView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.netease.nim.uikit.pop.MessageBoxPop;
import com.opensource.svgaplayer.SVGACallback;
import com.obneno.app.lib_base.bean.GiftUserBean;
import com.obneno.app.lib_base.callback.IEmotionCallback;
import com.obneno.app.lib_base.callback.PermissionsCallBack;
import com.obneno.app.lib_base.dialog.LivingUserInfoDialog;
import com.obneno.app.lib_base.dialog.UserInfoDialog;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.obneno.app.lib_base.socketconnect.bean.PaintBoardIdBean;
import com.obneno.app.lib_base.socketconnect.bean.SignalWDGameResult;
import com.obneno.app.lib_base.socketconnect.bean.SignalWDVoteBean;
import com.obneno.app.lib_base.socketconnect.bean.VoiceDrawDataReq;
import com.obneno.app.lib_base.utils.AppContentProviderUtils;
import com.obneno.app.lib_base.utils.CommonPopUtils;
import com.obneno.app.lib_base.utils.ConfigOptions;
import com.obneno.app.lib_base.utils.EditorCallback;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.BaseMVPFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.model.square.AtUser;
import com.alrorix.model.user.UserInfoBean;
import com.evroro.basedata.ui.CircleTextProgressbar;
import com.evroro.basedata.user.UserInfo;
import com.evroro.basedata.utils.router.AppRouter;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.RoomEmojiSendMessageActivity;
import com.xj.talkchatroom.GameEventListener;
import com.xj.talkchatroom.LiveRoomManager;
import com.xj.talkchatroom.callback.IUserClickCallback;
import com.xj.talkchatroom.callback.IVoiceCallBacks;
import com.xj.talkchatroom.callback.MsgAreaUpdateCallback;
import com.xj.talkchatroom.callback.ResultFetcher;
import com.xj.talkchatroom.callback.SettingUpdateCallback;
import com.xj.talkchatroom.dialog.InviteMicDialog;
import com.xj.talkchatroom.dialog.UserMoreDialog;
import com.xj.talkchatroom.dialog.VoiceFragmentUserListDialog;
import com.xj.talkchatroom.fragment.bean.SettingBean;
import com.xj.talkchatroom.fragment.livingvoicemvp.LivingVoiceContract;
import com.xj.talkchatroom.pop.LivingNoticePop;
import com.xj.talkchatroom.pop.LivingSharePop;
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse;
import com.xj.talkchatroom.retrofit.model.LarpRoomPlaybookResponse;
import com.xj.talkchatroom.retrofit.model.LiveMuteBean;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.Notify2dBean;
import com.xj.talkchatroom.retrofit.model.PiaConfigResponse;
import com.xj.talkchatroom.retrofit.model.SignalDrawAnswerBean;
import com.xj.talkchatroom.retrofit.model.SignalDrawLikeResponse;
import com.xj.talkchatroom.retrofit.model.SignalLotteryBean;
import com.xj.talkchatroom.retrofit.model.SignalProgressBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class LivingBaseFragment<P> extends BaseMVPFragment<P> implements GameEventListener, IVoiceCallBacks {

    /**
     * Read once when the instance is built, so it keeps the user id from that moment rather than
     * tracking later changes.
     */
    protected String selfUserId = String.valueOf(UserInfo.getInstance().getUserId());
    /**
     * Chooses the path in applyMic: when true a seat is taken through the presenter at once,
     * otherwise the user first confirms in a popup and grants audio permission.
     */
    public boolean isFreeMic = false;

    /**
     * Set in onAttach only when the host is a BaseMVPActivity, and cleared again in
     * clearReferences on detach; handleLinkUri and showLotteryResult check it for null before
     * acting.
     */
    protected BaseMVPActivity activity;
    protected EmotionsFragment emotionsFragment;
    /**
     * 消息区的回调
     */
    protected MsgAreaUpdateCallback msgAreaCallback;
    /**
     * 位置的状态值（位运算）
     */
    public int micStateMask;

    protected Vibrator vibrator;
    /**
     * Assigned only when the layout contains R.id.message_num; refreshUnreadView writes to it
     * directly, so setUnreadCount and the message-layout tap need a layout that has this view.
     */
    TextView messageNumView;
    /**
     * Badge count shown by refreshUnreadView; tapping the message layout resets it to 0 before the
     * message box opens.
     */
    int unreadCount;

    /**
     * A host that is not a BaseMVPActivity is not kept: the hosting activity is finished instead,
     * and activity stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseMVPActivity) {
            activity = (BaseMVPActivity) context;
        } else {
            getActivity().finish();
        }
    }

    /**
     * Can be called from any thread, because refreshUnreadView posts the view update to the UI
     * thread.
     */
    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        refreshUnreadView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The badge and the message entry are optional in a subclass layout, so each one is looked
        // up and wired only if it exists.
        if (findViewById(R.id.message_num) != null) {
            messageNumView = (TextView) findViewById(R.id.message_num);
        }
        if (findViewById(R.id.message_layout) != null) {
            findViewById(R.id.message_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count is cleared and the badge refreshed before the box is shown, so the
                    // badge is already hidden when the popup appears.
                    unreadCount = 0;
                    refreshUnreadView();
                    showMessageBoxPop();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // requireActivity throws if the fragment is not attached; here it runs after onAttach, so
        // the host activity is available.
        vibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * A new MessageBoxPop is built on every call, and isDestroyOnDismiss drops it when closed. The
     * popup moves up with the keyboard, opens the soft input by itself and has no dimmed
     * background.
     */
    public void showMessageBoxPop() {
        MessageBoxPop messageBoxPop = new MessageBoxPop(requireActivity(), getShareContent(), true, true);
        XPopup.Builder build = new XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(true)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true);
        build.asCustom(messageBoxPop).show();
    }

    /**
     * Uses INVISIBLE rather than GONE, so the badge keeps its space in the layout. For example, 3
     * shows "3" and 0 hides the view while still setting its text to "0".
     */
    private void refreshUnreadView() {
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (unreadCount > 0) {
                    messageNumView.setVisibility(View.VISIBLE);
                } else {
                    messageNumView.setVisibility(View.INVISIBLE);
                }
                messageNumView.setText(unreadCount + "");
            }
        });
    }

    /**
     * Returns empty by default; the result is passed to both the message box and the share popup,
     * so subclasses override it to supply real content.
     */
    public String getShareContent() {
        return "";
    }

    public void setMsgAreaUpdateCallback(MsgAreaUpdateCallback msgAreaCallback) {
        this.msgAreaCallback = msgAreaCallback;
    }

    /**
     * Holds the most recent lottery signal passed to onLotteryResult; it is replaced on each call
     * and never reset in this class.
     */
    protected SignalLotteryBean lotteryBean;

    @Override
    public void onLotteryResult(SignalLotteryBean signalLotteryBean) {
        this.lotteryBean = signalLotteryBean;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Runs after super.onDetach, so the activity and message-area callback are released once
        // the fragment leaves its host.
        clearReferences();
    }

    /**
     * 清理持有的Activity和回调引用
     */
    public void clearReferences() {
        if (activity != null) {
            activity = null;
        }
        msgAreaCallback = null;
    }

    /**
     * 处理消息区中的链接，host 为 uid/to_uid/compere_uid/invite/broadcast_tips 时返回 true
     */
    public boolean handleLinkUri(String uriString) {
        // Returns false while detached, so the caller handles the link itself.
        if (activity == null) {
            return false;
        }
        int type = -1;
        // The host part selects the action, and the uid and guid query parameters carry the user.
        Uri uri = Uri.parse(uriString);
        String host = uri.getHost();
        // The string must have a host, because a switch on a null String throws
        // NullPointerException. Any host not listed leaves type at -1.
        switch (host) {
            case "uid":
                type = 0;
                break;
            case "to_uid":
                type = 1;
                break;
            case "compere_uid":
                type = 2;
                break;
            case "invite":
                type = 3;
                break;
            case "broadcast_tips":
                type = 4;
                break;
        }

        if (type == 0 || type == 1 || type == 2) {
            String uid = uri.getQueryParameter("uid");
            String user_guid = uri.getQueryParameter("guid");
            onUserClicked(uid, user_guid);
            return true;
        } else if (type == 3) {
            String uid = uri.getQueryParameter("uid");
            String user_guid = uri.getQueryParameter("guid");
            // Only an admin or manager may invite, and not themselves. The link must carry uid,
            // because equals is called on it.
            boolean isAdmin = (isAdmin(selfUserId) || isManager(selfUserId));
            if (isAdmin && !uid.equals(selfUserId)) {
                // Invites from a link pass seat index -1. The room id from LivingFragment must
                // parse as an int, or parseInt throws NumberFormatException.
                requestMicAction(-1, uid, Integer.parseInt(((LivingFragment) getParentFragment()).getRoomId()));
            } else {
                ToastUtils.showShort("你好像没有权限哦~");
            }
            return true;
        } else if (type == 4) {
            return true;
        }

        // Returning false lets the caller fall back to its own handling for unknown hosts.
        return false;
    }

    /**
     * Copies the arguments into a SettingBean as follows: canCallFriend goes to roomLocked, isFlip
     * to mute, canHearPlayGame to cameraEnabled, and isOnMic to micEnabled. The current user's
     * admin, VIP, manager and on-mic flags are computed from the abstract queries.
     */
    protected void showSettingDialog(String roomId, String name, int roomType, String roomNotice, SettingUpdateCallback callback, boolean isOnMic, boolean canCallFriend, boolean canHearVoice, boolean isFlip, boolean canHearPlayGame) {
        SettingBean settingBean = new SettingBean();
        settingBean.setRoomId(roomId);
        settingBean.setRoomType(roomType);
        settingBean.setRoomName(name);
        settingBean.setRoomNotice(roomNotice);
        settingBean.setCanHearVoice(canHearVoice);
        settingBean.setRoomLocked(canCallFriend);
        settingBean.setMute(isFlip);
        settingBean.setCameraEnabled(canHearPlayGame);
        settingBean.setMicEnabled(isOnMic);
        settingBean.setAdmin(isAdmin(selfUserId));
        settingBean.setAdminOrVip(isAdmin(selfUserId) || isVipUser(selfUserId));
        settingBean.setSelfOnMic(isOnMic(selfUserId));
        settingBean.setManager(isManager(selfUserId));

        SettingFragment fragment = SettingFragment.newInstance(settingBean);
        fragment.setCallback(callback);
        fragment.setLivingFragment((LivingFragment) getParentFragment());
        // Shown in the child fragment manager, so the dialog belongs to this fragment's lifecycle.
        fragment.show(getChildFragmentManager(), "SettingFragment");
    }

    /**
     * Time of the last accepted emoji tap, used to debounce showEmotions.
     */
    private long lastEmotionClickTime;

    protected void showEmotions(IEmotionCallback callback, boolean isQuiddity) {
        // Taps less than 500 ms apart are dropped. For example, taps at 1000 and 1300 show once,
        // and a tap at 1600 passes (600 ≥ 500).
        if (System.currentTimeMillis() - lastEmotionClickTime < 500) {
            return;
        }
        lastEmotionClickTime = System.currentTimeMillis();
        // A single EmotionsFragment is reused. If it is already added, the call returns, so the
        // dialog is never shown twice; the timestamp has still been updated.
        if (emotionsFragment == null) {
            emotionsFragment = EmotionsFragment.newInstance();
        } else if (emotionsFragment.isAdded()) {
            return;
        }
        // The callback and broadcaster flag are set again on every show, so a reused instance
        // picks up the latest caller.
        emotionsFragment.setiEmotionCallback(callback);
        emotionsFragment.setBroadcaster(isQuiddity);
        emotionsFragment.show(getChildFragmentManager(), "EmotionsFragment");
    }

    protected void showLotteryResult(ResultFetcher resultFetcher) {
        if (activity != null) {
            // Any LotteryResultFragment already in the activity's fragment manager is removed
            // first, so only one result panel is on screen.
            Fragment lotteryFragment = FragmentUtils.findFragment(activity.getSupportFragmentManager(), LotteryResultFragment.class);
            if (lotteryFragment != null && lotteryFragment.isAdded()) {
                FragmentUtils.remove(lotteryFragment);
            }
        }

        LotteryResultFragment fragment = LotteryResultFragment.LotteryResultFactory.newInstance();
        fragment.setFetcher(resultFetcher);
        // Adding is skipped when the activity is gone or finishing. The panel is added through the
        // parent LivingFragment with slide-up and slide-down animations.
        if (activity != null && !activity.isFinishing()) {
            ((LivingFragment) getParentFragment()).addFragment(fragment, R.anim.anim_slide_up_lottery, R.anim.anim_slide_down_dismiss);
        }
    }

    /**
     * Builds a pseudo gift recipient with uid "-1" that stands for every seat at once rather than
     * a single user.
     */
    protected GiftUserBean createAllMicUser() {
        GiftUserBean allMicBean = new GiftUserBean();
        allMicBean.setNickName("全麦");
        allMicBean.setUid("-1");
        return allMicBean;
    }

    /**
     * The notice popup is anchored under targetView, has no shadow, and is destroyed on dismiss.
     */
    protected void showNoticePop(View targetView, LiveRoomDetailResponse liveRoomDetailResponse) {
        new XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .atView(targetView)
                .popupPosition(PopupPosition.Bottom)
                .hasShadowBg(false)
                .asCustom(new LivingNoticePop(requireActivity(), liveRoomDetailResponse))
                .show();
    }

    /**
     * Recipients offered in the gift dialog; supplied by each room type.
     */
    public abstract ArrayList<GiftUserBean> getGiftUserList();

    public abstract int getMaxMicCount();

    /**
     * isAdmin, isVipUser and isManager take a uid string and are called with selfUserId to decide
     * which menus and actions the current user gets.
     */
    public abstract boolean isAdmin(String uid);

    public abstract boolean isVipUser(String uid);

    public abstract boolean isManager(String uid);

    /**
     * Default for rooms that do not override it.
     */
    public boolean isFreeRoom() {
        return false;
    }

    /**
     * Empty hook for room events that subclasses handle.
     */
    public void handleRoomEvent(String content, int type) {

    }

    @Override
    public void onVolumeChanged(float volume) {

    }

    /**
     * 显示在线成员
     */
    protected void showUserListDialog() {
        // The list dialog is opened in plain mode (false) with userClickCallback, so tapping a
        // member opens that member's card through onUserClicked.
        VoiceFragmentUserListDialog voiceFragmentUserListDialog = new VoiceFragmentUserListDialog(((LivingFragment) getParentFragment()).getRoomId(), userClickCallback, false);
        voiceFragmentUserListDialog.show(getParentFragmentManager(), "voiceFragmentUserListDialog");
    }

    /**
     * Routes member-list taps to handleUserResponse, which passes the member's id and guid to
     * onUserClicked.
     */
    private IUserClickCallback userClickCallback = response -> handleUserResponse(response);

    /**
     * 处理在线成员的点击
     */
    private void handleUserResponse(LiveUserResponse liveUserResponse) {
        onUserClicked(liveUserResponse.getId(), liveUserResponse.getUser_guid());
    }

    public void setMicLocked(int index) {
    }

    /**
     * Shows or hides the gift tip of the room (View.VISIBLE / View.GONE); subclasses with one
     * override this.
     */
    public void onStateChanged(int visibility) {
    }

    @Override
    public abstract void onUserClicked(String uid, String uidMd5);

    /**
     * getPresenter() must return a LivingVoiceContract.Presenter2, or the cast throws.
     */
    public void requestMicAction(int micIndex, String uid, int roomId) {
        LivingVoiceContract.Presenter2 presenter = (LivingVoiceContract.Presenter2) getPresenter();
        // Forwards the seat index, user and numeric room id to the presenter's kickUser. Link
        // invites pass -1 as the seat.
        presenter.kickUser(micIndex, uid, roomId);
    }

    /**
     * Opens a user card. When a seat response is given, its user id is the one shown; otherwise
     * uid is used.
     */
    public void showUserInfo(String uid, int roomId, int micIndex, BroadcastersResponse response) {
        LivingVoiceContract.Presenter2 presenter = (LivingVoiceContract.Presenter2) getPresenter();
        final String selectedUid;
        if (response != null) {
            selectedUid = response.getUser().getId();
        } else {
            selectedUid = uid;
        }
        UserInfoDialog userInfoDialog;
        // The host, or an admin, gets LivingUserInfoDialog with moderation callbacks; anyone else
        // gets a plain UserInfoDialog.
        if (isHost() || isAdmin(String.valueOf(UserInfo.getInstance().getUserId()))) {
            userInfoDialog = new LivingUserInfoDialog(isAdmin(String.valueOf(UserInfo.getInstance().getUserId())), selectedUid, requireActivity(), mute, isOnMic(selectedUid));
            userInfoDialog.setFunctionCallback(new UserInfoDialog.FunctionCallback() {
                @Override
                public void forbidSpeak(int resultType) {
                    // resultType 1 goes through sendRoomMessage. Any other value goes through
                    // operateUser with is_muted 1 and type 0.
                    if (resultType == 1) {
                        presenter.sendRoomMessage(String.valueOf(roomId), uid, 1);
                    } else {
                        operateUser(uid, roomId, 1, 0);
                    }
                }

                @Override
                public void forbidMic() {
                    LiveMuteBean liveMuteBean = new LiveMuteBean();
                    // Requests the opposite of the seat's current mute state. With no seat
                    // response the request is always to mute.
                    if (response != null && response.isIs_muted()) {
                        liveMuteBean.setIs_muted(false);
                    } else {
                        liveMuteBean.setIs_muted(true);
                    }
                    presenter.muteUser(String.valueOf(roomId), micIndex, liveMuteBean);
                }

                @Override
                public void downMic() {
                    // Passes the seat index to the presenter's setRoomMicCount.
                    presenter.setRoomMicCount(String.valueOf(roomId), micIndex);
                }

                @Override
                public void changeHost() {
                    // Handing over the host seat waits for confirmation in confirmChangeHost.
                    confirmChangeHost(micIndex);
                }

            });
        } else {
            userInfoDialog = new UserInfoDialog(selectedUid, requireActivity());
        }
        userInfoDialog.setListener(new UserInfoDialog.DialogInfoListener() {
            @Override
            public void moreClick(UserInfoBean userInfoBean) {
                // The more-actions dialog shows its admin options when the current user is an
                // admin or the host.
                UserMoreDialog dialog = new UserMoreDialog(requireActivity(), isAdmin(String.valueOf(UserInfo.getInstance().getUserId())) || isHost(), userInfoBean);
                dialog.setListener(new UserMoreDialog.UserActionListener() {
                    @Override
                    public void onInvite(String uid) {
                        // Invites selectedUid to this card's seat, not the uid the dialog passes
                        // back.
                        requestMicAction(micIndex, selectedUid, roomId);
                    }

                    @Override
                    public void onKick(String uid) {
                        // Kick and block both go through operateUser with is_muted 0; they differ
                        // only in the type code, 5 for kick and 0 for block.
                        operateUser(uid, roomId, 0, 5);
                    }

                    @Override
                    public void onBlock(String uid) {
                        operateUser(uid, roomId, 0, 0);
                    }

                    @Override
                    public void onReport() {
                        AppRouter.openReport(requireActivity(), 3, userInfoBean.getNickname(), selectedUid);
                    }

                });
                dialog.show();
            }

            @Override
            public void giftClick(UserInfoBean userInfoBean) {
                // The gift dialog opens only when user info has loaded; the card's avatar, id and
                // nickname become the recipient for the parent LivingFragment.
                if (userInfoBean != null) {
                    GiftUserBean giftUserBean = new GiftUserBean();
                    giftUserBean.setAvatar(userInfoBean.getAvatar());
                    giftUserBean.setUid(userInfoBean.getUser_id());
                    giftUserBean.setNickName(userInfoBean.getNickname());
                    ((LivingFragment) getParentFragment()).showGiftDialog(giftUserBean);
                }
            }
        });
        // Both dialog kinds are shown through the same XPopup builder and are destroyed when
        // dismissed.
        XPopup.Builder dialogBuilder = new XPopup.Builder(requireActivity())
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true);
        dialogBuilder.asCustom(userInfoDialog).show();
    }

    /**
     * 对房间内用户的操作，交给 presenter 处理
     */
    private void operateUser(String uid, int roomId, int is_muted, int type) {
        LivingVoiceContract.Presenter2 presenter = (LivingVoiceContract.Presenter2) getPresenter();
        // With no presenter the action is skipped silently instead of throwing.
        if (presenter != null) {
            // The room id is sent as a string, together with the mute flag and the type code
            // passed by the caller.
            presenter.applyMic(String.valueOf(roomId), uid, is_muted, type);
        }
    }

    //是否移交主持人位置
    private void confirmChangeHost(int micIndex) {
        // Confirming runs changeHostPosition with the seat index; cancelling runs emptyAction,
        // which does nothing.
        CommonPopUtils.showNoTitlePop(getContext(), "是否移交主持人位置？", "确认", "取消", () -> changeHostPosition(micIndex), () -> emptyAction());
    }

    /**
     * Kotlin Function0<Unit> lambdas written in Java must return a value, and null is returned as
     * the Unit result.
     */
    private static Unit emptyAction() {
        return null;
    }

    /**
     * Passes the room id and target seat to the presenter's setRoomVisible, then returns null for
     * the Kotlin callback.
     */
    private Unit changeHostPosition(int micIndex) {
        LivingVoiceContract.Presenter2 presenter = (LivingVoiceContract.Presenter2) getPresenter();
        presenter.setRoomVisible(((LivingFragment) getParentFragment()).getRoomId(), micIndex);
        return null;
    }

    /**
     * Default is not host; showUserInfo uses this flag to choose which card and menu to show.
     */
    public boolean isHost() {
        return false;
    }

    @Override
    public void initAllWidget() {
        // The layout must contain circle_progress and iv_room_gift, because both are used without
        // null checks.
        circle_progress = (CircleTextProgressbar) findViewById(R.id.circle_progress);
        iv_room_gift = (MySVGAImageView) findViewById(R.id.iv_room_gift);
        circle_progress.setProgressListener(0, new CircleTextProgressbar.ProgressListener() {
            @Override
            public void onProgress(int id, int progress) {
                // When the ring reaches 100, the gift animation plays once and keeps its last
                // frame.
                if (progress == 100) {
                    iv_room_gift.setAssetsResource("svga/room_gift_svga.svga");
                    iv_room_gift.setLoops(1);
                    iv_room_gift.setClearsAfterStop(false);
                    iv_room_gift.startAnimation();
                }
            }
        });

        iv_room_gift.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // After each run the static icon is restored and playRunnable is posted 5000 ms
                // later. This repeats the animation every five seconds plus its own length until
                // onDestroy clears the handler.
                iv_room_gift.setImageResource(R.drawable.ic_room_gift);
                handler.postDelayed(playRunnable, time);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    /**
     * Passed as is to LivingUserInfoDialog; it starts at 0.
     */
    int mute = 0;
    MySVGAImageView iv_room_gift;
    /**
     * Posted by the animation's onFinished callback; calls playGiftAnimation to run the gift
     * effect again.
     */
    Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            playGiftAnimation();
        }
    };

    /**
     * Uses the same asset and settings as the progress-100 path: one loop, with the last frame
     * kept.
     */
    void playGiftAnimation() {
        iv_room_gift.setAssetsResource("svga/room_gift_svga.svga");
        iv_room_gift.setLoops(1);
        iv_room_gift.setClearsAfterStop(false);
        iv_room_gift.startAnimation();
    }

    /**
     * Created with no looper argument, so it uses the looper of the thread that builds the
     * fragment.
     */
    public Handler handler = new Handler();
    /**
     * Delay between gift replays: 1000 × 5 = 5000 ms.
     */
    long time = 1000 * 5;
    CircleTextProgressbar circle_progress;

    @Override
    public void onWdGameResult(SignalWDGameResult signalWDGameResult) {

    }

    @Override
    public void onWdVote(SignalWDVoteBean signalWDVoteBean) {

    }

    @Override
    public void onNotify2d(Notify2dBean notify2dBean) {

    }

    @Override
    public void onDrawAnswer(SignalDrawAnswerBean signalDrawAnswerBean) {

    }

    @Override
    public void onDrawLiked(SignalDrawLikeResponse signalDrawLikeResponse) {

    }

    /**
     * Empty hook for subclasses that react to configuration updates.
     */
    public void onConfigUpdate(PiaConfigResponse piaConfigResponse) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending post, including playRunnable, so the gift loop stops with the
        // fragment.
        handler.removeCallbacksAndMessages(null);
    }

    protected String upTag = "up";
    protected String downTag = "down";

    /**
     * Subclasses apply the muted flag to their own seats and audio.
     */
    public abstract void setAllMuted(boolean muted);

    public OnNoDoubleClickListener noDoubleClickListener = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Delegates to the LiveRoomManager singleton, so the toggle acts on the shared room
            // state rather than on this fragment.
            LiveRoomManager.getInstance().toggleAllMute();
        }
    };

    /**
     * Passes a fixed list of five integer codes to LivingSharePop in the order 1, 4, 3, 6, 5,
     * along with this room's share content.
     */
    public void shareClick() {
        ArrayList<Integer> integers = new ArrayList<>();
        integers.add(1);
        integers.add(4);
        integers.add(3);
        integers.add(6);
        integers.add(5);
        XPopup.Builder dialogBuilder = new XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true);

        LivingSharePop livingSharePop = new LivingSharePop(requireActivity(), 0, getShareContent(), integers, 0f, 0f);
        dialogBuilder.asCustom(livingSharePop).show();
    }

    /**
     * Forwards type and state with the room id to the presenter's setUserRole.
     */
    public void setMicState(int type, int state) {
        ((LivingVoiceContract.Presenter2) getPresenter()).setUserRole(((LivingFragment) getParentFragment()).getRoomId(), type, state);
    }

    /**
     * Default is empty; the invite list dialog uses it as the set of already-selected user ids.
     */
    public ArrayList<String> getInvitedUserIds() {
        return new ArrayList<>();
    }

    /**
     * Free-mic rooms take the seat at once through setRoomMode. Otherwise showApplyMicPop asks for
     * confirmation and then audio permission.
     */
    void applyMic(int micIndex) {
        LivingVoiceContract.Presenter2 presenter = (LivingVoiceContract.Presenter2) getPresenter();
        if (isFreeMic) {
            presenter.setRoomMode(((LivingFragment) getParentFragment()).getRoomId(), micIndex);
        } else {
            showApplyMicPop(micIndex);
        }
    }

    public void showInviteMicDialog(int micIndex) {
        // Bit micIndex of micStateMask marks the seat as locked. For example, micIndex 2 gives
        // Math.pow(2, 2) = 4, and a mask of 5 gives 5 & 4 = 4 > 0, so the seat counts as locked.
        InviteMicDialog dialog = InviteMicDialog.factory.create(micIndex + "号麦", isAdmin(selfUserId), isOnMic(selfUserId), isManager(selfUserId), (micStateMask & (int) Math.pow(2, micIndex)) > 0);
        dialog.show(getChildFragmentManager(), "InviteMicDialog");
        dialog.setListener(new InviteMicDialog.MicActionListener() {
            @Override
            public void onInviteSelected() {
                // Opens the member list in invite mode (true). The selector sends the chosen
                // member to this seat and marks ids from getInvitedUserIds.
                VoiceFragmentUserListDialog voiceFragmentUserListDialog = new VoiceFragmentUserListDialog(((LivingFragment) getParentFragment()).getRoomId(), userClickCallback, true);
                voiceFragmentUserListDialog.setInviteSelector(new VoiceFragmentUserListDialog.InviteSelector() {
                    @Override
                    public void inviteUser(LiveUserResponse liveUserResponse) {
                        // The room id must parse as an int, as in handleLinkUri.
                        requestMicAction(micIndex, liveUserResponse.getId(), Integer.parseInt(((LivingFragment) getParentFragment()).getRoomId()));
                    }

                    @Override
                    public ArrayList<String> getSelectedUserIds() {
                        return getInvitedUserIds();
                    }

                });
                voiceFragmentUserListDialog.show(getParentFragmentManager(), "voiceInviteFragmentUserListDialog");
            }

            @Override
            public void onUpperSelected() {
                // Taking a seat follows the same free-mic or apply path as any other seat tap.
                applyMic(micIndex);
            }

            @Override
            public void onBlockSelected() {
                // Passes 1 to setSeatState when the seat's bit is set, otherwise 0.
                boolean isLocked = (micStateMask & (int) Math.pow(2, micIndex)) > 0;
                ((LivingVoiceContract.Presenter2) getPresenter()).setSeatState(((LivingFragment) getParentFragment()).getRoomId(), micIndex, isLocked ? 1 : 0);
            }

        });
    }

    public void showApplyMicPop(int micIndex) {
        // Confirming starts the audio-permission check; cancelling does nothing.
        CommonPopUtils.showNoTitlePop(requireActivity(), "是否申请上麦?","确认", "取消", () -> checkRecordPermissionAndApply(micIndex), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        });
    }

    private Unit checkRecordPermissionAndApply(int micIndex) {
        // Uses the activity field, which is null after detach.
        AppContentProviderUtils.openRecordAudio(activity, new PermissionsCallBack() {

            @Override
            public void onGranted() {
                // Once permission is granted, the subclass hook onMicGranted takes the seat.
                onMicGranted(micIndex);
            }

            @Override
            public void onDenied() {
                ToastUtils.showShort("请授予语音连麦权限");
            }
        });
        return null;
    }

    /**
     * Empty by default; subclasses put the actual seat request here.
     */
    public void onMicGranted(int index) {

    }

    /**
     * Opens the emoji editor for this room, and the hint is shown in the input. When a user is
     * given, the editor starts with that user @-mentioned.
     */
    public void showMessageEditor(LiveUserResponse liveUserResponse, String hint) {
        LivingVoiceContract.Presenter2 presenter = (LivingVoiceContract.Presenter2) getPresenter();
        String roomId = ((LivingFragment) getParentFragment()).getRoomId();
        ConfigOptions.Builder configOptionsBuilder = new ConfigOptions.Builder();
        configOptionsBuilder.setEditHint(hint);
        configOptionsBuilder.setAffirmContent("发送");
        configOptionsBuilder.setRoomId(roomId);
        if (liveUserResponse != null) {
            configOptionsBuilder.setAtUser(liveUserResponse);
        }
        ConfigOptions configOptions = configOptionsBuilder.build();
        RoomEmojiSendMessageActivity.openEditor(getActivity(), configOptions, new EditorCallback() {

            // Text without mention data is ignored; only the overload that carries an @-user list
            // sends a message.
            @Override
            public void onSubmit(String message) {

            }

            @Override
            public void onSubmit(String message, ArrayList<AtUser> atUsers) {
                // Sends the text and mentioned users to the room with message type 1.
                presenter.sendAtMessage(roomId, 1, message, atUsers);
            }

        });
    }

    @Override
    public boolean needClickAll() {
        return false;
    }

    @Override
    public void onAudioEffectFinished(int soundId) {

    }

    @Override
    public void receivePaintId(PaintBoardIdBean paintBoardIdBean) {

    }

    @Override
    public void onMessage(VoiceDrawDataReq voiceDrawDataReq, boolean fromSelf) {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void onRecordStateUpdate(boolean isOpen) {

    }

    @Override
    public void onMsgUpdateProgress(SignalProgressBean signalProgressBean) {

    }

    @Override
    public void onMsgUpdatePlaybook(LarpRoomPlaybookResponse piaConfigResponse) {

    }

}
