/*
 * Turns room signalling messages, system messages and room HTTP calls into view updates and
 * listener callbacks for a live voice chat room. onReceivedSignalMsg and handleSystemMsg parse a
 * JSON envelope, switch on its action number and parse its param into the matching bean type. The
 * result goes to the LiveRoomView, the optional GameEventListener (roomListener) or the optional
 * RoomEventListener (eventListener). Enter effects that point at mp4 files are downloaded once per
 * URL and kept in the shared pendingEnterEffects map until the download finishes. Every Rx
 * subscription and the countdown go into one RxManage, which unsubscribe() clears together with
 * the download module.
 */
package com.xj.talkchatroom;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.demo.base.utils.LogUtils;
import com.obneno.app.lib_base.bean.SignalEmotionBean;
import com.obneno.app.lib_base.download.loader.MultiDownloadListener;
import com.obneno.app.lib_base.download.loader.MultiDownloadModule;
import com.obneno.app.lib_base.imageloader.ImgPathGenerator;
import com.obneno.app.lib_base.net.BasePresenter;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.obneno.app.lib_base.socketconnect.bean.LivingMsgBean;
import com.obneno.app.lib_base.socketconnect.bean.SignalRedPacketBean;
import com.obneno.app.lib_base.socketconnect.bean.SignalRoomMsgBean;
import com.obneno.app.lib_base.socketconnect.bean.SignalWDGameResult;
import com.obneno.app.lib_base.socketconnect.bean.SignalWDVoteBean;
import com.obneno.app.lib_base.utils.AccountManager;
import com.obneno.app.lib_base.utils.FileUtil;
import com.obneno.app.lib_base.utils.MD5;
import com.obneno.app.lib_base.utils.SchemeGenerator;
import com.obneno.app.lib_base.voice.signal.SignalMsgBean;
import com.alrorix.model.living.LiveEmotionItemResponse;
import com.alrorix.model.living.LiveEmotionListBean;
import com.evroro.basedata.http.ForestExceptionHandle;
import com.evroro.basedata.user.UserInfo;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.base.BaseView;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.fragment.monopoly.MonopolyCallback;
import com.xj.talkchatroom.game.board.bean.SignalDrawStatusBean;
import com.xj.talkchatroom.retrofit.model.BroadCastersListBean;
import com.xj.talkchatroom.retrofit.model.BroadcastTipResponse;
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse;
import com.xj.talkchatroom.retrofit.model.LarpRoomPlaybookResponse;
import com.xj.talkchatroom.retrofit.model.LiveMsgResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomAograResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomInfoResponse;
import com.xj.talkchatroom.retrofit.model.Notify2dBean;
import com.xj.talkchatroom.retrofit.model.PKRefreshResponse;
import com.xj.talkchatroom.retrofit.model.PKResponse;
import com.xj.talkchatroom.retrofit.model.PiaConfigResponse;
import com.xj.talkchatroom.retrofit.model.SignalBroadcasterBean;
import com.xj.talkchatroom.retrofit.model.SignalBroadcasterListBean;
import com.xj.talkchatroom.retrofit.model.SignalDownMicBean;
import com.xj.talkchatroom.retrofit.model.SignalDrawAnswerBean;
import com.xj.talkchatroom.retrofit.model.SignalDrawLikeResponse;
import com.xj.talkchatroom.retrofit.model.SignalEnterDefaultResponse;
import com.xj.talkchatroom.retrofit.model.SignalGiftBean;
import com.xj.talkchatroom.retrofit.model.SignalGiftTipsBean;
import com.xj.talkchatroom.retrofit.model.SignalInviteBean;
import com.xj.talkchatroom.retrofit.model.SignalLiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.SignalLotteryBean;
import com.xj.talkchatroom.retrofit.model.SignalMessageBean;
import com.xj.talkchatroom.retrofit.model.SignalPendingBroadcasterBean;
import com.xj.talkchatroom.retrofit.model.SignalPiaBean;
import com.xj.talkchatroom.retrofit.model.SignalPlayingSong;
import com.xj.talkchatroom.retrofit.model.SignalProgressBean;
import com.xj.talkchatroom.retrofit.model.SignalToastsBean;
import com.xj.talkchatroom.retrofit.model.SignalUpdateModeBean;
import com.xj.talkchatroom.retrofit.model.SignalUserEnterResponse;
import com.xj.talkchatroom.retrofit.model.SignalUserResponse;
import com.xj.talkchatroom.retrofit.model.SignalWDStatus;
import com.xj.talkchatroom.retrofit.model.VoiceDrawGameFinishBean;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.util.MicLabels;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 基于 直播间model层的接口进行业务处理
 */
public class LiveRoomPresenter implements BasePresenter {
    /**
     * Injected in the constructor and never replaced. Every handler assumes it is non-null, unlike
     * the two listeners below.
     */
    private LiveRoomView view;
    /**
     * Collects the disposables of each request, the countdown and waitForReady, so that
     * unsubscribe() can dispose them all at once.
     */
    private RxManage rxManage;
    private LiveRepository repository;
    private MultiDownloadModule downloadModule;
    /**
     * Enter-effect events that are waiting for their mp4 download, keyed by the effect URL. It is
     * created lazily in queueEnterEffect, so both download callbacks must tolerate null.
     */
    private HashMap<String, ArrayList<SignalEnterDefaultResponse>> pendingEnterEffects;
    /**
     * Pixel height used for emotion and gift images in chat lines, converted once from 22dp at
     * construction.
     */
    private int emojiSize;
    /**
     * Pixel size of the level and VIP icons that lead chat lines, converted once from 24dp.
     */
    private int iconSize;
    /**
     * Set through the package-private setMonopolyListener; only action 2000 calls it, and nothing
     * checks it for null.
     */
    private MonopolyCallback monopolyListener;


    /**
     * Optional game/mic listener. Most signal branches that use it first check it for null and
     * skip their work when it is absent.
     */
    private GameEventListener roomListener;
    /**
     * Optional room-event listener for enter effects, gifts, PK, red packets and invites.
     */
    private RoomEventListener eventListener;


    /**
     * Wires the view and presenter together, gets the shared repository and prepares the mp4
     * download module whose callbacks drain pendingEnterEffects.
     */
    public LiveRoomPresenter(LiveRoomView view) {
        this.view = view;
        rxManage = new RxManage();
        view.setPresenter(this);
        // LiveRepository.getInstance returns a shared repository, and a new LiveRemoteSource is
        // created on every presenter construction.
        repository = LiveRepository.getInstance(new LiveRemoteSource());
        // The dp values are converted once here, so chat lines reuse fixed pixel sizes instead of
        // converting on every message.
        emojiSize = SizeUtils.dp2px(22);
        iconSize = SizeUtils.dp2px(24);

        // The download module reports by URL. These callbacks look that URL up in
        // pendingEnterEffects, which queueEnterEffect fills with the same URL string as key.
        downloadModule = new MultiDownloadModule(new MultiDownloadListener() {
            @Override
            public void onComplete(String url) {
                // Downloads can finish before any effect was queued through this presenter, in
                // which case the map is still null.
                if (pendingEnterEffects == null) return;
                if (pendingEnterEffects.containsKey(url)) {
                    // The target path must match the one queueEnterEffect passed to
                    // addDownloadTask: the mp4 directory plus the MD5 of the URL.
                    File dir = FileUtil.getMp4Dir();
                    File file = new File(dir, MD5.getStringMD5(url));
                    // Each waiting event is replayed only if the file is really on disk. Otherwise
                    // the events are dropped when the entry is removed below.
                    if (file.exists()) {
                        ArrayList<SignalEnterDefaultResponse> lists = pendingEnterEffects.get(url);
                        for (SignalEnterDefaultResponse list : lists) {
                            if (eventListener != null) {
                                eventListener.onEnterRoomWithFile(list, file);
                            }
                        }
                    }
                    // The entry is removed whether or not the file exists, so a later event for
                    // the same URL starts a fresh check and download.
                    pendingEnterEffects.remove(url);
                }
            }

            @Override
            public void onFailed(String url) {
                if (pendingEnterEffects == null) return;
                if (pendingEnterEffects.containsKey(url)) {
                    // On failure the waiting events are dropped. They are not replayed through
                    // onEnterRoom, so those users show no enter effect.
                    pendingEnterEffects.remove(url);
                }
            }
        });
    }

    public void setRoomListener(GameEventListener roomListener) {
        this.roomListener = roomListener;
    }

    public void setEventListener(RoomEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * Main entry for room signalling. It parses the envelope, skips ignored messages and
     * dispatches on the action number. The order of view and listener calls differs per branch, as
     * written.
     */
    public void onReceivedSignalMsg(String msg) {
        SignalMsgBean signalMsgBean = GsonUtils.fromJson(msg, SignalMsgBean.class);
        LogUtils.d("swt", "信令推过来的action" + msg);
        // A message whose ignore flag is 1 is dropped before dispatch. Any other value is handled.
        if (signalMsgBean.getIgnore() == 1) return;
        // Only the dispatch sits inside the try. An exception thrown while handling one action is
        // logged with its action number, and the rest of that message's handling is skipped.
        try {
            switch (signalMsgBean.getAction()) {
                case 1000:
                    SignalLiveRoomDetailResponse field = GsonUtils.fromJson(signalMsgBean.getParam(), SignalLiveRoomDetailResponse.class);
                    view.onRoomDetailUpdated(field.getRoom());
                    if (roomListener != null) {
                        roomListener.onMsgUpdateRoom(field);
                    }
                    break;
                case 1001:
                case 1008:
                    SignalBroadcasterBean signalBroadcasterBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalBroadcasterBean.class);
                    LiveUserResponse content = signalBroadcasterBean.getBroadcaster().getUser();
                    String micName;
                    // Actions 1001 and 1008 share a bean. 1008 always uses the fixed CP label,
                    // while 1001 asks MicLabels for a label built from the current user's index
                    // and the broadcaster's seat index.
                    if (signalMsgBean.getAction() == 1008) {
                        micName = "CP麦";
                    } else {
                        micName = MicLabels.formatter.formatLabel(view.getCurrentUserIdx(), signalBroadcasterBean.getBroadcaster().getIdx());
                    }
                    // The chat line makes the nickname clickable through a user scheme built from
                    // id and guid, followed by the mic label in a fixed green.
                    LivingMsgBean bean = new LivingMsgBean.Builder().appendClickedContent(content.getNickname(), SchemeGenerator.createUserScheme(content.getId(), content.getUser_guid()))
                            .appendColorContent("  上了" + micName, "#80fb94")
                            .build();
                    view.addMessage(bean);
                    if (roomListener != null) {
                        roomListener.onMsgUserUpperMic(signalBroadcasterBean);
                    }
                    // The view is told about the seat change after the chat line and the listener
                    // callback.
                    view.onBroadcasterChanged(signalBroadcasterBean);

                    break;
                case 1002:
                case 1009:
                    // Actions 1002 and 1009 parse the same down-mic bean. The listener is told
                    // before the view.
                    SignalDownMicBean signalDownMicBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalDownMicBean.class);
                    if (roomListener != null) {
                        roomListener.onMsgUserDownMic(signalDownMicBean);
                    }
                    view.onDownMic(signalDownMicBean);

                    break;
                case 1003:
                    // Mic applications (1003) and their cancellations (1004) go only to
                    // roomListener. The view is not told.
                    SignalPendingBroadcasterBean pendingBroadcasterBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalPendingBroadcasterBean.class);
                    if (roomListener != null) {
                        roomListener.onMsgUserApplyMic(pendingBroadcasterBean);
                    }
                    break;
                case 1004:
                    SignalPendingBroadcasterBean cancelPendingBroadcasterBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalPendingBroadcasterBean.class);
                    if (roomListener != null) {
                        roomListener.onMsgUserCancelApplyMic(cancelPendingBroadcasterBean);
                    }
                    break;
                case 1005:
                    SignalBroadcasterBean broadcasterBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalBroadcasterBean.class);
                    view.onBroadcasterUpdated(broadcasterBean);
                    if (roomListener != null) {
                        roomListener.onMsgUpdateBroadcaster(broadcasterBean);
                    }
                    break;
                case 1006:
                    SignalPlayingSong playingSong = GsonUtils.fromJson(signalMsgBean.getParam(), SignalPlayingSong.class);
                    if (roomListener != null) {
                        roomListener.onMsgUpdatePlayingSong(playingSong);
                    }
                    view.onPlayingSongUpdated(playingSong);

                    break;
                case 1007:
                    SignalBroadcasterListBean cpListBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalBroadcasterListBean.class);
                    if (roomListener != null) {
                        roomListener.onMsgUpdateBroadcasterList(cpListBean);
                    }
                    break;
                case 1010:
                    SignalUpdateModeBean updateModeBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalUpdateModeBean.class);
                    // Only the mode value from the bean reaches the view.
                    view.onModeChanged(updateModeBean.getMode());
                    break;
                case 2000:
                    // Dispatched without a null check. If no monopoly listener was set, the
                    // resulting exception is caught by the outer catch and logged.
                    monopolyListener.onAction();
                    break;
                case 1101:
                    SignalUserEnterResponse userEnter = GsonUtils.fromJson(signalMsgBean.getParam(), SignalUserEnterResponse.class);
                    LiveUserResponse liveUser = userEnter.getUser();
                    // The enter line has three icons (rich level, charm level, VIP), the nickname
                    // effect, a clickable nickname and white text.
                    LivingMsgBean.Builder builder = new LivingMsgBean.Builder().appendIcons(iconSize, liveUser.getRich_level_icon(),
                            liveUser.getCharm_level_icon(), liveUser.getVip_icon()).setNickname_effect_idx(userEnter.getUser().getNickname_effect_idx())
                            .appendClickedContent(liveUser.getNickname(), SchemeGenerator.createUserScheme(liveUser.getId(), liveUser.getUser_guid()))
                            .appendColorContent("  进入了房间", "#ffffff");
                    // The invite-to-mic link is added only when the view reports that the current
                    // user may invite.
                    if (view.canInviteToMic()) {
                        builder.appendClickedContent(" 邀请上麦>", SchemeGenerator.createInviteUserScheme(liveUser.getId(), liveUser.getUser_guid()));
                    }
                    LivingMsgBean livingMsgBean = builder.build();
                    view.addMessage(livingMsgBean);

                    break;
                case 1102:
                    SignalUserResponse user = GsonUtils.fromJson(signalMsgBean.getParam(), SignalUserResponse.class);
                    view.onUserKickedOut(user);
                    break;
                case 1105:
                    // An mp4 enter effect is played from the cached file when present, and
                    // otherwise queued for download. Any other effect is passed on at once through
                    // onEnterRoom.
                    SignalEnterDefaultResponse enterResponse = GsonUtils.fromJson(signalMsgBean.getParam(), SignalEnterDefaultResponse.class);
                    // The mp4 check is a case-sensitive suffix test on the whole URL string. A URL
                    // ending in "MP4", or one with a query string after ".mp4", takes the non-file
                    // onEnterRoom path.
                    if (enterResponse.getEnter_effect().endsWith("mp4")) {
                        // mp4 特效已下载过则直接播放，否则先排队下载
                        File dir = FileUtil.getMp4Dir();
                        // The cache file name is the MD5 of the full effect URL, so the same URL
                        // always maps to the same file.
                        File file = new File(dir, MD5.getStringMD5(enterResponse.getEnter_effect()));
                        if (file.exists()) {
                            if (eventListener != null) {
                                eventListener.onEnterRoomWithFile(enterResponse, file);
                            }
                        } else {
                            // Later events for the same URL join the existing queue instead of
                            // starting another download.
                            queueEnterEffect(enterResponse);
                        }
                    } else if (eventListener != null) {
                        eventListener.onEnterRoom(enterResponse);
                    }
                    break;
                case 1200:
                    SignalRoomMsgBean roomMsgBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalRoomMsgBean.class);
                    SignalRoomMsgBean.ExtraBean extra = roomMsgBean.getExtra();
                    // A type-3 room message is skipped unless visibleTo contains the current user
                    // id as a string. A null extra or a null visibleTo makes it visible to
                    // everyone.
                    if (roomMsgBean.getType() == 3 && extra != null
                            && extra.getVisibleTo() != null && !extra.getVisibleTo().contains(String.valueOf(UserInfo.getInstance().getUserId()))) {
                        return;
                    }
                    LivingMsgBean.Builder b = new LivingMsgBean.Builder();

                    // The message text, category and global flag are copied as given; no icons or
                    // links are added.
                    LivingMsgBean msgBean2 = b.appendContent(roomMsgBean.getData())
                            .setCate(roomMsgBean.getCate())
                            .setGlobal(roomMsgBean.getGlobal())
                            .build();
                    view.addMessage(msgBean2);

                    break;
                case 1201:
                    SignalMessageBean signalMessageBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalMessageBean.class);
                    // Only messages with msg_type 1 are shown. Any other type falls through to
                    // break without output.
                    if (signalMessageBean.getMsg().getMsg_type() == 1) {
                        LiveMsgResponse signalmsg = signalMessageBean.getMsg();
                        LiveUserResponse user1 = signalmsg.getUser();
                        // All sender fields (avatar, icons, guid, id, label, effects, frame,
                        // nickname, bubble) are copied one by one onto the chat bean.
                        LivingMsgBean msgBean = new LivingMsgBean(9);
                        msgBean.setAdv(user1.getAvatar());
                        msgBean.setSquare_icon(user1.getSquare_icon());
                        msgBean.setVip_icon(user1.getVip_icon());
                        msgBean.setGuid(user1.getUser_guid());
                        msgBean.setUserId(user1.getId());
                        msgBean.setLabelBean(signalmsg.getUser().getLabel());
                        msgBean.setNickname_effect_idx(user1.getNickname_effect_idx());
                        msgBean.setAdvFrame(user1.getAvatar_frame());
                        msgBean.setNickName(user1.getNickname());
                        msgBean.setBubble(user1.getChat_bubble());
                        StringBuilder sb = new StringBuilder();
                        // The content is built as HTML, so user text goes through htmlText. A null
                        // content becomes an empty string and markup characters are escaped.
                        sb.append("<body>");
                        sb.append(htmlText(signalMessageBean.getMsg().getContent()));
                        if (signalmsg.getTo_user() != null) {
                            LiveUserResponse to_user = signalmsg.getTo_user();
                            msgBean.setToUser(to_user);
                            // A mention is appended as an anchor whose href is the to-user scheme.
                            // Both the href and the nickname are escaped.
                            sb.append("<a href=\"" + htmlText(SchemeGenerator.createToUserScheme(to_user.getId(), to_user.getUser_guid()))
                                    + "\">@" + htmlText(to_user.getNickname()) + " </a>");
                        }
                        msgBean.setContent(sb.toString());
                        msgBean.setId_icon(user1.getId_icon());
                        view.addMessage(msgBean);

                        // When the message mentions the logged-in account, the event listener gets
                        // the mentioned user. Without a listener, the same bean is added again
                        // through addLocalMessage.
                        if (signalmsg.getTo_user() != null) {
                            LiveUserResponse to_user = signalmsg.getTo_user();
                            // The id is compared with AccountManager.equals, and this branch
                            // depends on that id not being null.
                            if (AccountManager.instance().getId().equals(to_user.getId())) {
                                if (eventListener != null) {
                                    eventListener.onUserInfoUpdated(to_user);
                                } else {
                                    view.addLocalMessage(msgBean);
                                }
                            }
                        }
                    }
                    break;

                case 1202:
                    SignalEmotionBean signalEmotionBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalEmotionBean.class);
                    int emotion_type = signalEmotionBean.getEmotion().getEmotion_type();
                    // Without a room listener nothing is shown for emotions, not even the
                    // chat-line fallback.
                    if (roomListener == null) return;
                    LiveUserResponse emotionUser = signalEmotionBean.getEmotion().getUser();
                    // Type 2 is always shown large, and so is type 1 when its sender is on a mic.
                    // Type 1 off the mic becomes a chat line, and any other type is ignored.
                    if (emotion_type == 2 || (emotion_type == 1 && roomListener.isOnMic(emotionUser.getId()))) {
                        String emotionPath = view.getEmotionPath(signalEmotionBean.getEmotion().getEmotion_id(), true);
                        // A null large path means the view has no image for that emotion id, so
                        // nothing is shown.
                        if (emotionPath != null) {
                            roomListener.onMsgEmotionShow(signalEmotionBean, emotionPath);
                        }
                    } else if (emotion_type == 1) {
                        // The small path is passed to ImgPathGenerator.scaleH without a null
                        // check, unlike the large path above.
                        String emotionPath = view.getEmotionPath(signalEmotionBean.getEmotion().getEmotion_id(), false);
                        LivingMsgBean msgBean = new LivingMsgBean.Builder()
                                .appendIcons(iconSize, emotionUser.getRich_level_icon(),
                                        emotionUser.getCharm_level_icon(), emotionUser.getVip_icon())
                                .appendClickedContent(emotionUser.getNickname() + "：",
                                        SchemeGenerator.createUserScheme(emotionUser.getId(), emotionUser.getUser_guid()))
                                .appendIcons(emojiSize, ImgPathGenerator.scaleH(emotionPath, emojiSize))
                                .build();
                        view.addMessage(msgBean);
                    }
                    break;
                case 1303:
                case 1300:
                    SignalGiftBean signalGiftBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalGiftBean.class);
                    // For 1303 the real receiver is replaced by a built user with the all-mic
                    // nickname and empty images, and the bean is flagged as an all-mic gift.
                    if (signalMsgBean.getAction() == 1303) {
                        // 送给麦上全体时，用一个占位用户作为接收者
                        String MainToUserId = "1";
                        LiveUserResponse liveUserResponse = new LiveUserResponse();
                        liveUserResponse.setId(MainToUserId);
                        liveUserResponse.setAvatar("");
                        liveUserResponse.setAvatar_frame("");
                        liveUserResponse.setCharm_level(10);
                        liveUserResponse.setRich_level(10);
                        liveUserResponse.setCharm_level_icon("");
                        liveUserResponse.setRich_level_icon("");
                        liveUserResponse.setGender(0);
                        liveUserResponse.setNickname("麦上全体人员");
                        // buildGiftMsg reads this flag later: it drops the receiver link and adds
                        // a per-person prefix to the count.
                        signalGiftBean.setTo_user(liveUserResponse);
                        signalGiftBean.setAllMicGift(true);
                    }
                    if (eventListener != null) {
                        // handleGift returning true means the listener consumed the gift. Only an
                        // unconsumed gift with is_hiding 0 gets a chat line.
                        if (!eventListener.handleGift(signalGiftBean)) {
                            if (signalGiftBean.getIs_hiding() == 0) {
                                view.addMessage(buildGiftMsg(signalGiftBean, 0));
                            }
                        }
                    } else if (signalGiftBean.getIs_hiding() == 0) {
                        view.addMessage(buildGiftMsg(signalGiftBean, 0));
                    }
                    break;
                case 1310:
                    SignalLotteryBean lotteryBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalLotteryBean.class);
                    if (roomListener != null) {
                        roomListener.onLotteryResult(lotteryBean);
                    }
                    break;
                case 1401:
                    if (roomListener != null) {
                        // Here and in the branches below, the param is parsed only when
                        // roomListener is set. Without a listener these messages are dropped
                        // unparsed.
                        SignalProgressBean progressBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalProgressBean.class);
                        roomListener.onMsgUpdateProgress(progressBean);
                    }
                    break;
                case 1402:
                    if (roomListener != null) {
                        LarpRoomPlaybookResponse playbookResponse = GsonUtils.fromJson(signalMsgBean.getParam(), LarpRoomPlaybookResponse.class);
                        roomListener.onMsgUpdatePlaybook(playbookResponse);
                    }
                    break;
                case 1403:
                    if (roomListener != null) {
                        SignalPiaBean piaBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalPiaBean.class);
                        roomListener.onConfigLoaded(piaBean.getPia_config());
                    }
                    break;
                case 1404:
                    if (roomListener != null) {
                        PiaConfigResponse piaConfigResponse = GsonUtils.fromJson(signalMsgBean.getParam(), PiaConfigResponse.class);
                        roomListener.onVolumeChanged(piaConfigResponse.getProgress());
                    }
                    break;
                case 1600:
                    if (roomListener != null) {
                        SignalDrawStatusBean drawStatusBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalDrawStatusBean.class);
                        roomListener.onDrawStatusUpdate(drawStatusBean.getData());
                    }
                    break;
                case 1601:
                    if (roomListener != null) {
                        SignalDrawAnswerBean answerBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalDrawAnswerBean.class);
                        roomListener.onDrawAnswer(answerBean);
                    }
                    break;
                case 1602:
                    if (roomListener != null) {
                        SignalDrawLikeResponse likeResponse = GsonUtils.fromJson(signalMsgBean.getParam(), SignalDrawLikeResponse.class);
                        roomListener.onDrawLiked(likeResponse);
                    }
                    break;
                case 1603:
                    if (roomListener != null) {
                        VoiceDrawGameFinishBean finishBean = GsonUtils.fromJson(signalMsgBean.getParam(), VoiceDrawGameFinishBean.class);
                        roomListener.onVoiceDrawFinished(finishBean);
                    }
                    break;
                case 1700:
                    if (roomListener != null) {
                        SignalWDStatus wdStatus = GsonUtils.fromJson(signalMsgBean.getParam(), SignalWDStatus.class);
                        roomListener.onWdRoomStatus(wdStatus.getData());
                    }
                    break;
                case 1701:
                    if (roomListener != null) {
                        SignalWDGameResult wdGameResult = GsonUtils.fromJson(signalMsgBean.getParam(), SignalWDGameResult.class);
                        roomListener.onWdGameResult(wdGameResult);
                    }
                    break;
                case 1702:
                    if (roomListener != null) {
                        SignalWDVoteBean wdVoteBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalWDVoteBean.class);
                        roomListener.onWdVote(wdVoteBean);
                    }
                    break;
                case 1703:
                    if (roomListener != null) {
                        Notify2dBean notify2dBean = GsonUtils.fromJson(signalMsgBean.getParam(), Notify2dBean.class);
                        roomListener.onNotify2d(notify2dBean);
                    }
                    break;
                case 1900:
                    if (roomListener != null) {
                        BroadcastTipResponse tipResponse = GsonUtils.fromJson(signalMsgBean.getParam(), BroadcastTipResponse.class);
                        // A tip becomes a chat line only when its type is 1 and a room listener is
                        // set, even though the line itself goes to the view.
                        if (tipResponse.getType() == 1) {
                            LivingMsgBean.Builder b1 = new LivingMsgBean.Builder();
                            b1.setType(0);
                            b1.appendContent(tipResponse.getMsg());
                            view.addMessage(b1.build());
                        }
                    }
                    break;
                case 1901:
                    SignalRedPacketBean signalRedPacketBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalRedPacketBean.class);
                    // Red packets are only passed on. With no event listener they are ignored.
                    if (eventListener != null) {
                        eventListener.onRedPacketReceived(signalRedPacketBean);
                    }
                    break;

                case 2200:
                    if (roomListener != null) {
                    }
                    break;
                case 2202:
                    if (roomListener != null) {
                    }
                    break;
                case 2203:
                    if (roomListener != null) {
                    }
                    break;
                case 2204:
                    if (roomListener != null) {
                    }
                    break;
                case 2400:
                    // Start and end (2400, 2402) share PKResponse. 2401 passes on only the options
                    // and user parts of its refresh bean.
                    PKResponse pkResponse = GsonUtils.fromJson(signalMsgBean.getParam(), PKResponse.class);
                    if (eventListener != null) {
                        eventListener.onPkStarted(pkResponse);
                    }
                    break;
                case 2401:
                    PKRefreshResponse refreshResponse = GsonUtils.fromJson(signalMsgBean.getParam(), PKRefreshResponse.class);
                    if (eventListener != null) {
                        eventListener.onPkUsersUpdated(refreshResponse.getOptions(), refreshResponse.getUser());
                    }
                    break;
                case 2402:
                    PKResponse pkEndResponse = GsonUtils.fromJson(signalMsgBean.getParam(), PKResponse.class);
                    if (eventListener != null) {
                        eventListener.onPkEnded(pkEndResponse);
                    }
                    break;
            }
        } catch (Exception e) {
            // The log keeps the action number so the failing branch can be found. The message is
            // not retried.
            Log.d("swt", "signalMsgBean.getAction()" + signalMsgBean.getAction() + "原因" + e.getMessage());
        }
    }

    /**
     * Package-private; the parameter name aside, this sets only the monopoly callback used by
     * action 2000.
     */
    void setMonopolyListener(MonopolyCallback roomListener) {
        this.monopolyListener = roomListener;
    }

    /**
     * Escapes HTML special characters and maps null to an empty string, so a null field never
     * turns into the text "null" in the HTML chat content.
     */
    private static String htmlText(String text) {
        return text == null ? "" : TextUtils.htmlEncode(text);
    }

    /**
     * Adds an enter event to the wait list for its effect URL and starts one download per distinct
     * URL. onComplete then replays every event in that list.
     */
    private void queueEnterEffect(SignalEnterDefaultResponse effect) {
        String enter_effect = effect.getEnter_effect();
        File dir = FileUtil.getMp4Dir();
        File file = new File(dir, MD5.getStringMD5(enter_effect));
        // The map is created on the first mp4 effect that is not cached yet.
        if (pendingEnterEffects == null) {
            pendingEnterEffects = new HashMap<>();
        }
        // Duplicate URLs share one download. Two users with the same effect arriving before it
        // finishes produce one task and a list of two events.
        if (pendingEnterEffects.containsKey(enter_effect)) {
            pendingEnterEffects.get(enter_effect).add(effect);
        } else {
            ArrayList<SignalEnterDefaultResponse> lists = new ArrayList<>();
            lists.add(effect);
            pendingEnterEffects.put(enter_effect, lists);
            // The download target is built the same way as the lookups in onComplete and action
            // 1105, so those lookups find the finished file.
            downloadModule.addDownloadTask(enter_effect, file.getAbsolutePath());
        }
    }

    /**
     * Handles system-level messages: gift tips, toasts and invites. Other actions are ignored.
     */
    public void handleSystemMsg(String msg) {
        LogUtils.d("swt", "onReceivedMsg" + msg);
        // Parsing and dispatch share one try, so any exception, whether from parsing or from a
        // handler, ends in the same parse-failure error shown through view.showError.
        try {
            SignalMsgBean signalMsgBean = GsonUtils.fromJson(msg, SignalMsgBean.class);
            switch (signalMsgBean.getAction()) {
                case 5000:
                    SignalGiftTipsBean signalGiftTipsBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalGiftTipsBean.class);
                    eventListener.onGiftTipReceived(signalGiftTipsBean);
                    break;
                case 5002:
                    SignalToastsBean signalToastsBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalToastsBean.class);
                    // The toast text comes straight from the message and is shown with a short
                    // duration.
                    ToastUtils.showShort(signalToastsBean.getMessage());
                    break;
                case 5004:
                    SignalInviteBean signalInviteBean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalInviteBean.class);
                    eventListener.onInviteReceived(signalInviteBean);
                    break;
            }
        } catch (Exception e) {
            // The error always carries the fixed parse-failure text rather than the caught
            // exception.
            view.showError(ForestExceptionHandle.handleException(new Throwable("解析消息结构失败")));
        }
    }


    /**
     * Builds the gift chat line and attaches extra data. gift_count is added to the bean's own
     * count in that data only; the visible text uses the bean's count alone.
     */
    public LivingMsgBean buildGiftMsg(SignalGiftBean gift, int gift_count) {
        SparseArray<String> drawableInfo = new SparseArray<>();
        // The composite key joins sender id, receiver id and gift id with dashes. Sender 12,
        // receiver 34 and gift 5 give "12-34-5".
        StringBuilder c = new StringBuilder(gift.getFrom_user().getId())
                .append("-")
                .append(gift.getTo_user().getId())
                .append("-")
                .append(gift.getGift_id());

        // Slot 1 holds the fixed value 1300, slot 2 the key and slot 3 the summed count. A bean
        // count of 3 with gift_count 0 stores "3".
        drawableInfo.put(1, String.valueOf(1300));
        drawableInfo.put(2, c.toString());
        drawableInfo.put(3, String.valueOf(gift.getGift_count() + gift_count));

        // For an all-mic gift the receiver link is empty and the count reads " 各3个" plus the name;
        // otherwise it reads " 3个" plus the name, followed by the gift image scaled to emojiSize.
        LivingMsgBean.Builder builder = new LivingMsgBean.Builder().appendIcons(iconSize,
                gift.getFrom_user().getRich_level_icon(),
                gift.getFrom_user().getCharm_level_icon(),
                gift.getFrom_user().getVip_icon())
                .appendClickedContent(gift.getFrom_user().getNickname(), SchemeGenerator.createUserScheme(gift.getFrom_user().getId(), gift.getFrom_user().getUser_guid()))
                .appendColorContent(" 赠送 ", "#6DFFC6")
                .setNickname_effect_idx(gift.getFrom_user().getNickname_effect_idx())
                .appendClickedContent(gift.getTo_user().getNickname(),
                        gift.isAllMicGift() ? "" : SchemeGenerator.createUserScheme(gift.getTo_user().getId(), gift.getTo_user().getUser_guid()))
                .appendColorContent((gift.isAllMicGift() ? " 各" : " ") + gift.getGift_count() + "个" + gift.getGift_name(), "#6DFFC6")
                .appendIcons(emojiSize, ImgPathGenerator.scaleH(gift.getGift_image(), emojiSize))
                .setExtraMap(drawableInfo);
        // An optional message is appended in the same colour only when it is non-empty.
        if (!TextUtils.isEmpty(gift.getMsg())) {
            builder.appendColorContent(gift.getMsg(), "#6DFFC6");
        }
        return builder.build();
    }

    /**
     * Loads the token and detail responses together and reports the pair once both have arrived. A
     * failure or error in either call ends with errorFinish.
     */
    public void loadRoomInfo(String room_id) {
        // zip emits only after both sources have emitted, and an error from either one cancels the
        // other and goes to onError.
        Observable.zip(repository.roomAgoraToken(room_id).compose(RxSchedulers.io_main()),
                repository.roomDetail(room_id), new BiFunction<LiveRoomAograResponse, LiveRoomDetailResponse, LiveRoomInfoResponse>() {
                    @Override
                    public LiveRoomInfoResponse apply(LiveRoomAograResponse liveRoomAograResponse, LiveRoomDetailResponse liveRoomDetailResponse) throws Exception {
                        return new LiveRoomInfoResponse(liveRoomDetailResponse, liveRoomAograResponse);
                    }
                }
        ).compose(RxSchedulers.io_main()).subscribe(new BaseObserver(view) {
            @Override
            public void onSuccess(Object response) {
                LiveRoomInfoResponse roomAograResponse = (LiveRoomInfoResponse) response;
                handleRoomInfo(roomAograResponse);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the disposable lets unsubscribe() cancel the pair if the screen goes
                // away first.
                rxManage.add(d);
            }

            public void handleRoomInfo(LiveRoomInfoResponse response) {
                view.onRoomInfoLoaded(response);
            }

            // A business failure (code and message) and a transport error both close the screen
            // through errorFinish with an empty message.
            @Override
            public void onFailure(int code, String msg) throws Exception {
                super.onFailure(code, msg);
                view.errorFinish("");
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.errorFinish("");
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }


    /**
     * Joins the room, normalizing the optional arguments first. It retries on error before giving
     * up and closing the screen.
     */
    public void joinRoom(String roomId, String password, String fromInsert) {
        // An empty or null password is sent as null.
        String pwd = TextUtils.isEmpty(password) ? null : password;
        // fromInsert is passed on only when it is exactly "1"; any other value, including null,
        // becomes null.
        String fromWhere = "1".equals(fromInsert) ? "1" : null;
        // retry(5) resubscribes to the join request after an error up to five more times, so
        // onError runs only after six failed attempts.
        repository.joinRoom(roomId, pwd, fromWhere).compose(RxSchedulers.io_main()).retry(5)
                .subscribe(new BaseObserver(view) {
                    @Override
                    public void onSuccess(Object response) {
                        LiveRoomDetailResponse roomResponse = (LiveRoomDetailResponse) response;
                        handleRoomJoined(roomResponse);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d, false);
                        rxManage.add(d);
                    }

                    public void handleRoomJoined(LiveRoomDetailResponse response) {
                        view.onRoomJoined(response);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.errorFinish("");
                    }

                });
    }

    /**
     * Quits the room and reports the server response to the view. An error closes the screen
     * through errorFinish.
     */
    public void quitRoom(String room_id) {
        repository.quitRoom(room_id).compose(RxSchedulers.io_main()).subscribe(new BaseObserver(view) {
            @Override
            public void onSuccess(Object response) {
                BaseResponse base = (BaseResponse) response;
                handleQuitResult(base);
            }


            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            public void handleQuitResult(BaseResponse base) {
                view.quitRoomSuccess(base);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.errorFinish("");
            }

        });
    }

    /**
     * Requests the next song for the given playlist. The subscription is kept in rxManage so
     * unsubscribe() can cancel it while it is still pending.
     */
    public void loadNextSong(String room_id, int playlist_id) {
        repository.getNextSong(room_id, playlist_id).compose(RxSchedulers.io_main()).subscribe(new BaseObserver(view) {
            @Override
            public void onSuccess(Object response) {
                BaseResponse base = (BaseResponse) response;
                handleNextSong(base);
            }


            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            public void handleNextSong(BaseResponse base) {
            }


        });
    }

    /**
     * Fetches the room's broadcasters and gives the view only their list, not the wrapper bean.
     */
    public void loadBroadcasters(String room_id) {
        repository.getBroadcasters(room_id).compose(RxSchedulers.io_main()).subscribe(new BaseObserver(view) {
            @Override
            public void onSuccess(Object response) {
                BroadCastersListBean base = (BroadCastersListBean) response;
                handleBroadcasters(base);
            }


            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            public void handleBroadcasters(BroadCastersListBean broadCastersListBean) {
                view.showBroadcasters(broadCastersListBean.getList());
            }


        });
    }

    /**
     * Chooses the collect or uncollect request from the flag. The view's collected state changes
     * only when that request succeeds, and on failure it keeps its old state.
     */
    public void setRoomCollected(boolean collected, String roomId) {
        if (collected) {
            repository.collectRoom(roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver(view) {
                @Override
                public void onSuccess(Object response) {
                    onCollectResult((BaseResponse) response);
                }


                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d, false);
                    rxManage.add(d);
                }

                public void onCollectResult(BaseResponse base) {
                    view.setCollected(true);
                }

            });
        } else {
            repository.uncollectRoom(roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver(view) {
                @Override
                public void onSuccess(Object response) {
                    onUncollectResult((BaseResponse) response);
                }


                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d, false);
                    rxManage.add(d);
                }

                public void onUncollectResult(BaseResponse base) {
                    view.setCollected(false);
                }


            });
        }
    }

    /**
     * Gives callers the shared disposable container, so subscriptions made outside the presenter
     * are cleared by unsubscribe() too.
     */
    public RxManage getRxManage() {
        return rxManage;
    }

    /**
     * The view contract the presenter drives. Only showCountdown has a default body, so every
     * other method must be implemented.
     */
    public interface LiveRoomView extends BaseView<LiveRoomPresenter> {

        void onRoomJoined(LiveRoomDetailResponse response);

        void showBroadcasters(List<BroadcastersResponse> response);

        void onRoomInfoLoaded(LiveRoomInfoResponse response);

        void quitRoomSuccess(BaseResponse response);

        void setCollected(boolean collected);

        void errorFinish(String msg);

        /**
         * No-op by default, so views without a countdown can ignore startCountdown.
         */
        default void showCountdown(long progress) {
        }

        void addMessage(LivingMsgBean msg);

        void addLocalMessage(LivingMsgBean msgBean);

        boolean canInviteToMic();

        /**
         * Returns the image path for an emotion id at large or small size. The large lookup may
         * return null, and the caller checks for it.
         */
        String getEmotionPath(String emotion_id, boolean large);

        void onUserKickedOut(SignalUserResponse user);


        void onBroadcasterUpdated(SignalBroadcasterBean broadcasterBean);

        void onDownMic(SignalDownMicBean signalDownMicBean);

        void onPlayingSongUpdated(SignalPlayingSong playingSong);

        void onRoomDetailUpdated(LiveRoomDetailResponse room);

        void onBroadcasterChanged(SignalBroadcasterBean signalBroadcasterBean);

        void showEmotions(List<LiveEmotionItemResponse> list);

        /**
         * Supplies the current user's index, which MicLabels uses when labelling a seat.
         */
        int getCurrentUserIdx();
        void onModeChanged(int mode);

    }

    /**
     * Going on mic switches the video state and also sets local mute to true; going off mic only
     * switches the video state. Without an event listener nothing happens.
     */
    public void onMicStateChanged(boolean isOnMic) {
        if (eventListener != null) {
            eventListener.onVideoStateChanged(isOnMic);
            if (isOnMic) {
                eventListener.onLocalMuteChanged(true);
            }
        }
    }

    /**
     * The callbacks below forward engine and room events to roomListener when it is set, and
     * otherwise do nothing.
     */
    public void onBroadcastersUpdated(List<BroadcastersResponse> broadcastersResponseList) {
        if (roomListener != null) {
            roomListener.onBroadcastersLoaded(broadcastersResponseList);
        }
    }

    public void onAudioMixingFinished() {
        if (roomListener != null) {
            roomListener.onAudioMixingFinished();
        }
    }

    public void onRecordStateChanged(boolean isRecord) {
        if (roomListener != null) {
            roomListener.onRecordStateUpdate(isRecord);

        }
    }

    public void onSpeakingChanged(boolean isOnMic, boolean isAdded) {
        if (roomListener != null) {
            roomListener.onMicStatesChanged(isOnMic, isAdded);
        }
    }

    public void onMuteChanged(boolean muted, boolean isLocal) {
        if (roomListener != null) {
            roomListener.onPlaybackStatesChanged(muted, isLocal);
        }
    }

    /**
     * Stopping the live stream is reported to the listener as the end of a round.
     */
    public void onLiveStopped() {
        if (roomListener != null) {
            roomListener.onRoundEnd();
        }
    }

    /**
     * Emits one true value through the io_main schedulers and calls listener.onSuccess when it
     * arrives, so the callback runs after that scheduler hop and not inline.
     */
    public void waitForReady(SuccessListener listener) {
        Observable.create(emitter -> emitTrue(emitter))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxManageObserver(rxManage, view) {
                    @Override
                    public void onSuccess(Object result) {
                        handleReady((Boolean) result);
                    }

                    public void handleReady(Boolean success) {
                        listener.onSuccess();
                    }
                });
    }

    /**
     * Emits a single true and completes at once; the value only serves to trigger onSuccess.
     */
    private static void emitTrue(ObservableEmitter emitter) throws Exception {
        emitter.onNext(true);
        emitter.onComplete();
    }

    /**
     * Loads the emotion list and gives the view only the inner list.
     */
    public void loadEmotions() {
        repository.getEmotions().compose(RxSchedulers.io_main()).subscribe(new BaseObserver(view) {
            @Override
            public void onSuccess(Object response) {
                onEmotionsLoaded((LiveEmotionListBean) response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            public void onEmotionsLoaded(LiveEmotionListBean list) {
                view.showEmotions(list.getList());
            }
        });
    }

    /**
     * intervalRange emits 0 up to time-1, the first at once and then one per second; time 3 gives
     * 0, 1 and 2 at 0s, 1s and 2s. A time of 0 emits nothing.
     */
    public void startCountdown(int time) {
        Disposable disposable = Observable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe(aLong -> onCountdownTick(aLong));
        rxManage.add(disposable);
    }

    /**
     * The view gets the elapsed tick index, not the seconds remaining, so it has to compute the
     * remaining time itself.
     */
    private void onCountdownTick(Long aLong) throws Exception {
        view.showCountdown(aLong);
    }

    @Override
    public void subscribe() {

    }

    /**
     * Stops download callbacks and disposes every tracked subscription, including the countdown.
     * pendingEnterEffects is left as it is.
     */
    @Override
    public void unsubscribe() {
        downloadModule.unregister();
        rxManage.clear();
    }
}
