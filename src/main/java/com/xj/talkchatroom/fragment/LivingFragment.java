/*
 * Runs the main screen of a live chat room. initData enters the room through LiveRoomManager and
 * registers this fragment for its callbacks. Once room detail arrives, the room mode is mapped to
 * a code that picks the child mode fragment shown in fl_container. Around that child it owns the
 * shared overlays: the chat list with auto-scroll and a new-message badge, gift banners,
 * one-at-a-time full-screen gift animations, entrance effects, the red packet badge, the PK vote
 * panel and a recommendation drawer. Room callbacks and view listeners share state such as
 * currentFragment, roomDetail, giftQueue, isAnimation and the red packet list. An IM
 * recent-contact observer keeps an unread total for the child; initData registers it and
 * onDestroyView removes it.
 */
package com.xj.talkchatroom.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.demo.base.AppContextHolder;
import com.demo.base.ui.view.MySVGAImageView;
import com.demo.base.ui.widget.multitype.WrapContentLinearLayoutManager;
import com.demo.base.utils.ActivityStack;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.netease.nim.uikit.business.recent.ContactHelper;
import com.netease.nim.uikit.util.NeteaseUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.obneno.app.lib_base.XiYaApplication;
import com.obneno.app.lib_base.bean.GiftBean;
import com.obneno.app.lib_base.bean.GiftUserBean;
import com.obneno.app.lib_base.dialog.CommonNoTitlePop;
import com.obneno.app.lib_base.imageloader.GlideApp;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.imageloader.inter.SVGACallbackListener;
import com.obneno.app.lib_base.imageloader.utils.ImageUtil;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.listener.OnNoDoubleItemChildClickListener;
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener;
import com.obneno.app.lib_base.richtext.ImageHolder;
import com.obneno.app.lib_base.richtext.RichText;
import com.obneno.app.lib_base.richtext.RichTextConfig;
import com.obneno.app.lib_base.richtext.callback.DrawableGetter;
import com.obneno.app.lib_base.richtext.callback.OnUrlClickListener;
import com.obneno.app.lib_base.socketconnect.bean.IdxUserBean;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.obneno.app.lib_base.socketconnect.bean.LivingMsgBean;
import com.obneno.app.lib_base.socketconnect.bean.MainNewVoteBean;
import com.obneno.app.lib_base.socketconnect.bean.SignalRedPacketBean;
import com.obneno.app.lib_base.socketconnect.bean.WdOutBean;
import com.obneno.app.lib_base.socketconnect.bean.WdTwoPkMainBean;
import com.obneno.app.lib_base.utils.AccountManager;
import com.obneno.app.lib_base.utils.CommonPopUtils;
import com.obneno.app.lib_base.utils.FileUtil;
import com.obneno.app.lib_base.utils.FloatPermissionChcker;
import com.obneno.app.lib_base.utils.LivingBitmapUtil;
import com.obneno.app.lib_base.utils.MD5;
import com.obneno.app.lib_base.utils.StatusBarUtils;
import com.obneno.app.lib_base.utils.WVUrlIntercept;
import com.obneno.app.lib_base.view.LivingGiftItemView;
import com.obneno.app.lib_base.voice.agora.VoiceProviderManager;
import com.obneno.app.swtbase.factory.Presenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.mix.Resource;
import com.tencent.qgame.animplayer.util.ScaleType;
import com.alrorix.model.living.LiveEmotionItemResponse;
import com.evroro.basedata.user.UserInfo;
import com.evroro.basedata.utils.EventBusUtils;
import com.xj.talkchatroom.LiveRoomManager;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.RoomEventListener;
import com.xj.talkchatroom.activity.LivingPresenter;
import com.xj.talkchatroom.activity.NewLivingActivity;
import com.xj.talkchatroom.activity.presenter.LivingContract;
import com.xj.talkchatroom.adapter.MessageAdapter;
import com.xj.talkchatroom.callback.IRecordCallback;
import com.xj.talkchatroom.callback.MsgAreaUpdateCallback;
import com.xj.talkchatroom.callback.PKCallback;
import com.xj.talkchatroom.callback.RoomRecommendCallback;
import com.xj.talkchatroom.callback.VolumeCallBack;
import com.xj.talkchatroom.dialog.RedPacketPopupWindow;
import com.xj.talkchatroom.events.EmptyPayload;
import com.xj.talkchatroom.fragment.monopoly.LivingRealMonopolyFragment;
import com.xj.talkchatroom.fragment.monopoly.MonopolyCallback;
import com.xj.talkchatroom.fragment.presenter.LivingGiftDialogFragment;
import com.xj.talkchatroom.game.board.view.LivingBoardFragment;
import com.xj.talkchatroom.game.spy.view.LivingWDGameFragment;
import com.xj.talkchatroom.pop.PKCenterPopup;
import com.xj.talkchatroom.pop.PKEndPopup;
import com.xj.talkchatroom.retrofit.model.LiveEnterRoomBean;
import com.xj.talkchatroom.retrofit.model.LiveRoomAograResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.ModeUtil;
import com.xj.talkchatroom.retrofit.model.PKResponse;
import com.xj.talkchatroom.retrofit.model.PKUserResponse;
import com.xj.talkchatroom.retrofit.model.PacketReceivedListResponse;
import com.xj.talkchatroom.retrofit.model.SignalEnterDefaultResponse;
import com.xj.talkchatroom.retrofit.model.SignalGiftBean;
import com.xj.talkchatroom.retrofit.model.SignalGiftTipsBean;
import com.xj.talkchatroom.retrofit.model.SignalInviteBean;
import com.xj.talkchatroom.retrofit.model.SignalPlayingSong;
import com.xj.talkchatroom.retrofit.model.UnpackPacketResponse;
import com.xj.talkchatroom.util.FloatWindowManager;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The annotation names LivingPresenter, and the presenter field used throughout comes from the
 * superclass, typed to LivingContract.LivingActions. The implemented interfaces let
 * LiveRoomManager and the child fragments call back into this class.
 */
@Presenter(LivingPresenter.class)
public class LivingFragment extends NewLivingBaseFragment<LivingContract.LivingActions>
        implements RoomEventListener, LivingContract.View, IRecordCallback, MsgAreaUpdateCallback, MonopolyCallback {
    /**
     * Set by onRoomDetailLoaded or setRoomDetail, or restored from saved state on API 21 and
     * later. onBackPressed and openRoomRecommend treat null as "detail not loaded yet".
     */
    private LiveRoomDetailResponse roomDetail;       // 房间详情
    private LiveRoomAograResponse aograResponse;     // 声网信息
    private String roomId;               // 房间id
    private String pwd;                  // 房间密码
    /**
     * Top margin of each gift banner, set to 5dp in initData.
     */
    private int giftMarginTop;
    private String myUserId;
    private DrawerLayout drawerLayout;
    private LinearLayout giftViewsLayout;
    private FloatPermissionChcker floatPermissionChecker;
    RelativeLayout atMsgLayout;
    /**
     * The child fragment in fl_container. It is null before the first mode switch, while a switch
     * is running, and after a switch to mode 9 or 10. Most delegating methods check it for null
     * first.
     */
    private LivingBaseFragment currentFragment;
    /**
     * Set when a link in the message list is clicked. canClickAgain compares against it so that an
     * item click arriving within 100 ms does not also toggle the message area.
     */
    private long lastClickTime;
    private boolean dataLoaded = true;
    /**
     * 消息区
     */
    public RecyclerView messageRecyclerView;
    private MessageAdapter messageAdapter;
    private FrameLayout messageLayout;
    private FrameLayout bloodLayout;
    /**
     * The margins now applied to messageLayout. updateMessageMargins uses marginTop and
     * marginBottom to detect a change. adjustMarginsAfterClick uses marginTop to tell which of the
     * two expand positions is active.
     */
    private int leftMargin;
    private int rightMargin;
    private int marginTop;
    private int marginBottom;
    /**
     * Sum of IM unread counts after the filters in updateUnreadCount.
     */
    private int unreadCount;
    private TextView unreadMsgText;
    private LinearLayoutManager layoutManager;
    private LayoutInflater inflater;
    private FrameLayout enterAnimLayout;
    private FrameLayout svgaEnterAnimLayout;
    /**
     * Horizontal slide distance for MP4 entrance banners. It is set to the screen width on first
     * use, and zero means it has not been computed yet.
     */
    private int enterAnimDistance;
    private SoundPool soundPool;
    private RelativeLayout redPacketLayout;
    private TextView redCountText;
    private TextView redTimeText;
    /**
     * True while a full-screen gift animation plays. playNextGift returns early while it is set,
     * so only one animation runs at a time. The finish and failure callbacks clear it.
     */
    private boolean isAnimation;
    private SVGAImageView svgaGift;
    private AnimView mp4GiftView;
    /**
     * The gift that playNextGift took from the queue most recently. The MP4 completion callback
     * passes it on to onGiftAnimFinished.
     */
    SignalGiftBean currentGift;
    /**
     * Mapped layout code computed in onOnlineCountChanged, for example 4 for board mode or 8 for
     * CP live. It is compared with the child's getMaxMicCount to decide whether to replace the
     * child.
     */
    int currentMode;
    private WVUrlIntercept wvUrlIntercept;
    private SeekBar.OnSeekBarChangeListener volumeChangeListener;
    // 进场特效文字图片的单位尺寸
    protected int onePx = SizeUtils.dp2px(1);

    /**
     * Always returns true, marking the link click as consumed. It stores lastClickTime before
     * handling the URL so the item click listeners can drop a click that arrives right after it.
     */
    private OnUrlClickListener urlClickListener = new OnUrlClickListener() {
        @Override
        public boolean urlClicked(String url) {
            if (!TextUtils.isEmpty(url) && currentFragment != null) {
                lastClickTime = System.currentTimeMillis();
                handleUrlClick(url);
            }
            return true;
        }
    };

    /**
     * The arguments carry roomId and pwd. onViewCreated reads roomId from them and initData reads
     * pwd.
     */
    public static LivingFragment newInstance(String roomId, String pwd) {
        LivingFragment fragment = new LivingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("pwd", pwd);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_living;
    }

    /**
     * Local copy of the IM recent sessions. The first query replaces it, and later observer pushes
     * patch it in place.
     */
    private List<RecentContact> recentContacts = new ArrayList<>();

    /**
     * Held in a field so unobserveRecentContacts passes the same instance when unregistering.
     */
    Observer<List<RecentContact>> recentContactObserver = recentList -> onRecentContactsChanged(recentList);

    /**
     * IM 最近对话列表
     */
    private void initRecentContacts() {
        // 拉取最近联系人列表
        NIMClient.getService(MsgService.class)
                .queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                        // A non-200 code or a null list leaves recentContacts empty and the count
                        // at zero. There is no retry.
                        if (code != 200 || recents == null) {
                            return;
                        }
                        // Passes false because this result only stores the total; it does not push
                        // it to a child, which may not be attached yet.
                        recentContacts = recents;
                        updateUnreadCount(false);
                    }
                });

        // The true flag registers the observer. unobserveRecentContacts passes false with the same
        // instance in onDestroyView.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);

    }

    /**
     * Merges pushed sessions one at a time. An entry with the same contact id and session type is
     * removed and the new one is appended. Each session therefore stays listed once, and updated
     * sessions move to the end. The cost is the list size times the number of pushed entries.
     */
    private void onRecentContactsChanged(List<RecentContact> recentList) {
        for (RecentContact r : recentList) {
            int index = -1;
            for (int i = 0; i < recentContacts.size(); i++) {
                if (r.getContactId().equals(recentContacts.get(i).getContactId())
                        && r.getSessionType() == (recentContacts.get(i).getSessionType())) {
                    index = i;
                    break;
                }
            }

            if (index >= 0) {
                recentContacts.remove(index);
            }

            recentContacts.add(r);
        }

        // Observer pushes always recompute the total and forward it to the child, unlike the first
        // query.
        updateUnreadCount(true);
    }

    private void unobserveRecentContacts() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
    }

    /**
     * Adds up the unread counts of all sessions except three kinds: P2P system accounts that are
     * not official, P2P contacts whose id contains the chatroom marker, and any session
     * ContactHelper says needs no notification. Example: sessions with 2, 5 and 1 unread, where
     * the 5 belongs to a non-official system account, give 3.
     */
    private void updateUnreadCount(boolean isNotify) {
        unreadCount = 0;
        for (int i = recentContacts.size() - 1; i >= 0; i--) {
            RecentContact recent = recentContacts.get(i);
            String recentContractId = recent.getContactId();
            if (recent.getSessionType() == SessionTypeEnum.P2P && (NeteaseUtil.isSysAccount(recentContractId) && !NeteaseUtil.isOfficial(recentContractId) || recentContractId.contains(NeteaseUtil.ACCOUNT_CHATROOM)) || !ContactHelper.isNeedNotify(recent)) {
                // 系统通知只显示官方账号，隐藏其他系统通知号。群助手不显示未读数。
                continue;
            }
            unreadCount += recent.getUnreadCount();
        }
        // When isNotify is false or no child exists, the total is only kept in unreadCount.
        if (isNotify && currentFragment != null) {
            currentFragment.setUnreadCount(unreadCount);
        }
    }

    @Override
    public void initAllWidget() {
        drawerLayout = (DrawerLayout) findViewById(R.id.dlParent);
        // Locked closed so a swipe cannot open the drawer. openRoomRecommend opens it from code
        // with gravity 5, which is Gravity.RIGHT.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Light status bar icons while the drawer is open, dark ones again once it closes,
                // each with an analytics event.
                StatusBarUtils.setStatusBarLightMode(getActivity());
                SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                StatusBarUtils.setStatusBarDarkMode(getActivity());
                SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        messageRecyclerView = (RecyclerView) findViewById(R.id.rv_messages);
        // The override sets smooth-scroll speed to 300 / densityDpi milliseconds per pixel. On a
        // 480 dpi screen that is 0.625 ms per pixel, so a 1000 px scroll takes about 625 ms.
        layoutManager = new WrapContentLinearLayoutManager(getActivity()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller =
                        new LinearSmoothScroller(recyclerView.getContext()) {
                            // change dpi to change smooth scroll speed
                            @Override
                            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                return 300f / displayMetrics.densityDpi;
                            }
                        };
                // Negative targets, such as the -1 that an empty adapter produces for "last item",
                // start no scroll.
                if (position >= 0) {
                    smoothScroller.setTargetPosition(position);
                    startSmoothScroll(smoothScroller);
                }
            }
        };
        messageRecyclerView.setLayoutManager(layoutManager);
        // 修改默认动画效果 防止刷新条目出现加载效果
        messageRecyclerView.setItemAnimator(null);
        unreadMsgText = (TextView) findViewById(R.id.tv_unread_msg);
        enterAnimLayout = (FrameLayout) findViewById(R.id.fl_enter_anim);
        svgaEnterAnimLayout = (FrameLayout) findViewById(R.id.fl_svga_enter_anim);
        messageLayout = (FrameLayout) findViewById(R.id.fl_message);
        bloodLayout = (FrameLayout) findViewById(R.id.fl_blood);
        // Adds a vertical bounce effect when the list is pulled past either end.
        OverScrollDecoratorHelper.setUpOverScroll(messageRecyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        giftViewsLayout = (LinearLayout) findViewById(R.id.ll_gift_views);
        setupGiftTransition();
        setupMessageArea();
        initRedPacketViews();
    }


    /**
     * Applies the outer margins of the message area. It does nothing in recording or CP-live mode,
     * checked against the current user idx. Layout is touched only when top or bottom actually
     * changed, so repeating the same values costs nothing. Left and right come from
     * setExpandadble. Inside, the list gets a top margin of SizeUtils.dp2px(50) in mode 3 and 0 in other
     * non-BOTC modes. Non-BOTC modes also get a right margin of SizeUtils.dp2px(10f).
     */
    private void updateMessageMargins(int top, int bottom) {
        if (ModeUtil.isRecording(LiveRoomManager.getInstance().getCurrentUserIdx()) || ModeUtil.isCpLiving(LiveRoomManager.getInstance().getCurrentUserIdx())) {
            return;
        }
        // Example: setExpandadble(…, y = 200, …, mBottom = 80) applies top 200 and bottom 80. A
        // later adjustMarginsAfterClick with expandBottomMargin 600 changes only the top, to 600.
        if (marginTop != top || marginBottom != bottom) {
            marginTop = top;
            marginBottom = bottom;
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) messageLayout.getLayoutParams();
            lp.setMargins(leftMargin, top, rightMargin, bottom);
            messageLayout.setLayoutParams(lp);
            messageLayout.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) messageRecyclerView.getLayoutParams();

            if (roomDetail != null) {
                if (roomDetail.getMode() == 3) {
                    lp1.topMargin = SizeUtils.dp2px(50);
                }
                if (!ModeUtil.isBOTC(roomDetail.getMode()) && roomDetail.getMode() != 3) {
                    lp1.topMargin = 0;
                }
            }

            // setMargins resets the list's left margin to 0 and keeps the top and bottom values
            // chosen above.
            if (!ModeUtil.isBOTC(roomDetail.getMode())) {
                lp1.setMargins(0, lp1.topMargin, SizeUtils.dp2px(10f), lp1.bottomMargin);
            }
            messageRecyclerView.setLayoutParams(lp1);
        }
    }


    /**
     * Passes the start..end range straight to the adapter, which restyles the backgrounds of those
     * message items.
     */
    @Override
    public void refreshChatMsgItemBg(int start, int end) {
        messageAdapter.updateBgResource(start, end);
    }

    /**
     * pia模式
     */
    public synchronized void setupPiaMode() {
    }

    /**
     * botc mini模式
     */
    public synchronized void setupBotcMini() {

    }

    /**
     * 展示选歌界面
     */
    public void showSongDialog(int mode) {
        // The PC-assistant flag blocks music with a toast before any dialog opens.
        if (pcAssistantOnline) {
            ToastUtils.showShort("PC助手在线禁止播放音乐");
            return;
        }
        // Pia mode is judged here from the current user idx, not from roomDetail. In that mode the
        // picker opens with two empty article strings.
        if (ModeUtil.isPiaMode(LiveRoomManager.getInstance().getCurrentUserIdx())) {
            RoomSongFragment
                    .newInstanceWithArticle(roomId, mode, "", "")
                    .show(getChildFragmentManager(), "RoomSongFragment");
        } else {
            RoomSongFragment
                    .newInstance(roomId, mode)
                    .show(getChildFragmentManager(), "RoomSongFragment");
        }
    }

    /**
     * 设置botc mini模式 是否可收缩
     */
    @Override
    public void setBotcExpandadble(int x, int y, int width, int height) {
        // In BOTC mini mode the four ints become the left, top, right and bottom margins of the
        // blood layout, which is then shown. Any BOTC mode sets the list's top margin to
        // SizeUtils.dp2px(24f) and its side margins to 0. The list params are changed in place, with no
        // setLayoutParams call.
        if (ModeUtil.isBOTCAndMini(roomDetail.getMode())) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bloodLayout.getLayoutParams();
            lp.setMargins(x, y, width, height);
            bloodLayout.setLayoutParams(lp);
            bloodLayout.setVisibility(View.VISIBLE);
        }

        FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) messageRecyclerView.getLayoutParams();

        if (ModeUtil.isBOTC(roomDetail.getMode())) {
            lp1.setMargins(0, SizeUtils.dp2px(24f), 0, lp1.bottomMargin);
        }
    }

    private boolean expandable;
    private int expandTopMargin;
    private int expandBottomMargin;

    /**
     * Stores the two positions that adjustMarginsAfterClick switches between: y is the normal top
     * margin and width is the alternate top margin. height becomes the right margin and x the left
     * margin. Then y and mBottom are applied through updateMessageMargins.
     */
    @Override
    public void setExpandadble(boolean expandadble, int x, int y, int width, int height, int mBottom) {
        // When false, tapping message items never toggles the margins.
        expandable = expandadble;
        expandTopMargin = y;
        expandBottomMargin = width;
        /** 消息区相对父布局中上, 右, 下三边的距离 */
        rightMargin = height;
        leftMargin = x;
        updateMessageMargins(y, mBottom);
    }

    /**
     * 礼物界面revy view创建动画
     */
    private void setupGiftTransition() {
        LayoutTransition transition = new LayoutTransition();
        // Banners slide in from the left and out to the right over two thirds of the screen width,
        // using integer division: 1080 px gives 1080 / 3 * 2 = 720. Each slide takes 300 ms with
        // an accelerating curve. The null targets let LayoutTransition bind each animator to the
        // child being added or removed.
        int unit = ScreenUtils.getScreenWidth() / 3 * 2;
        transition.setAnimator(LayoutTransition.DISAPPEARING, (ObjectAnimator.ofFloat(null, "translationX", 0f, unit)));
        transition.setAnimator(LayoutTransition.APPEARING, (ObjectAnimator.ofFloat(null, "translationX", -unit, 0f)));
        transition.setDuration(300);
        transition.setInterpolator(LayoutTransition.DISAPPEARING, new AccelerateInterpolator());
        transition.setInterpolator(LayoutTransition.APPEARING, new AccelerateInterpolator());
        giftViewsLayout.setLayoutTransition(transition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Below API 21 the superclass state is saved as well. The two extra keys are written on
        // every version, but onViewCreated reads them back only on 21 and later.
        if (Build.VERSION.SDK_INT < 21) {
            super.onSaveInstanceState(outState);
        }
        outState.putString("roomId", roomId);
        outState.putParcelable("data", roomDetail);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // With saved state on API 21+, roomId and roomDetail come from the bundle. Otherwise
        // roomId comes from the arguments and roomDetail keeps its current value.
        if (savedInstanceState != null && Build.VERSION.SDK_INT >= 21) {
            roomId = savedInstanceState.getString("roomId");
            roomDetail = savedInstanceState.getParcelable("data");
        } else {
            roomId = getArguments().getString("roomId");
        }
        // The fields are filled before the superclass call runs, so anything that call starts can
        // already see roomId.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initData() {
        // The order matters: the worker thread, EventBus and the IM observer are set up first.
        // Next the message adapter and recommendation drawer are built. The fragment then
        // registers as monopoly and room callback, and only after that enters the room.
        XiYaApplication.getInstance().initWorkerThread();
        EventBusUtils.register(this);
        initRecentContacts();
        dataLoaded = false;
        // The string form of the user id. buildGiftBean compares against it to show "你", and the
        // mic and admin checks use it too.
        myUserId = UserInfo.getInstance().getUserId() + "";
        pwd = getArguments().getString("pwd");
        FloatWindowManager.getInstance().setRoomId(roomId);
        giftMarginTop = SizeUtils.dp2px(5);
        initMessageList();
        initRoomRecommend();
        LiveRoomManager.getInstance().setMonopolyListener(this);
        LiveRoomManager.getInstance().setRoomCallback(this);
        // Entering runs last, so callbacks such as showHistoryMessages find messageAdapter already
        // created.
        LiveRoomManager.getInstance().enterRoom(new LiveEnterRoomBean(roomId, pwd, ""));
    }

    public void initMessageList() {
        // Tapping the new-message badge turns auto scroll back on, clears the pending count and
        // jumps to the last item without animation.
        unreadMsgText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                autoScroll = true;
                newMsgCount = 0;
                if (messageAdapter != null && messageAdapter.getItemCount() > 0) {
                    messageRecyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
                }
            }
        });
        // A transparent placeholder drawable that the adapter uses for rich-text images before
        // they load.
        defaultDrawable = new DrawableGetter() {
            @Override
            public Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView) {
                return getResources().getDrawable(R.drawable.bg_shape_transparent);
            }
        };
        atMsgLayout = (RelativeLayout) findViewById(R.id.rl_ait_msg);
        atMsgLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                scrollToMyMessage();
            }
        });

        // The adapter is backed by the room manager's message list, so messages already in the
        // room show at once.
        messageAdapter = new MessageAdapter(LiveRoomManager.getInstance().getMessages(), urlClickListener, getActivity(), defaultDrawable);
        if (messageAdapter != null) {
            messageRecyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
        // A stored last message shows the @ badge. scrollToMyMessage hides it and clears the
        // stored message.
        if (LiveRoomManager.getInstance().getLastMessage() != null) {
            atMsgLayout.setVisibility(View.VISIBLE);
        }
        messageAdapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
            @Override
            public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items of view type 2 call updateRoomStatus(true). Types 0 and 1 toggle the
                // message area between the two expand positions, but only when expansion is
                // enabled and no link was clicked in the last 100 ms.
                if (messageAdapter.getItemViewType(position) == 2) {
                    LiveRoomManager.getInstance().updateRoomStatus(true);
                } else if ((messageAdapter.getItemViewType(position) == 0 || messageAdapter.getItemViewType(position) == 1) && expandable && canClickAgain()) {
                    adjustMarginsAfterClick();
                }
            }
        });
        messageAdapter.setOnItemChildClickListener(new OnNoDoubleItemChildClickListener() {
            @Override
            public void OnNoDoubleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (expandable && canClickAgain()) {
                    adjustMarginsAfterClick();
                }
            }
        });
        // Dragging while the last item is off screen turns auto scroll off. Reaching the last item
        // by any means turns it on again and hides the badge. showHistoryMessages reads autoScroll
        // to decide whether to follow new messages.
        messageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                int totalPosition = messageAdapter.getItemCount() - 1;
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING
                        && lastPosition != totalPosition) {
                    autoScroll = false;
                } else if (lastPosition == totalPosition) {
                    autoScroll = true;
                    if (unreadMsgText.getVisibility() == View.VISIBLE) {
                        unreadMsgText.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        messageRecyclerView.setAdapter(messageAdapter);
    }

    /**
     * Example: a link click at t = 1000 ms followed by an item click at t = 1050 gives 50, which
     * is not above 100, so the click is ignored.
     */
    private boolean canClickAgain() {
        return (System.currentTimeMillis() - lastClickTime > 100);
    }

    /**
     * Switches the top margin between the two stored positions and keeps the bottom. With
     * expandTopMargin 200 and expandBottomMargin 600, top 200 becomes 600 and the next click takes
     * it back to 200. Any other current top goes to 200.
     */
    private void adjustMarginsAfterClick() {
        if (marginTop == expandTopMargin) {
            updateMessageMargins(expandBottomMargin, marginBottom);
        } else {
            updateMessageMargins(expandTopMargin, marginBottom);
        }
    }

    /**
     * The child fragment gets the first chance at the URL. When it returns false, a WVUrlIntercept
     * created on first use handles it with the host activity.
     */
    private void handleUrlClick(String url) {
        if (currentFragment != null && !TextUtils.isEmpty(url)) {
            if (!currentFragment.handleLinkUri(url)) {
                if (wvUrlIntercept == null) {
                    wvUrlIntercept = new WVUrlIntercept();
                }
                wvUrlIntercept.handleIntercaptUrl(url, getActivity());
            }
        }
    }

    /**
     * A new mode that crosses between Unity and non-Unity relative to wasUnityMode rebuilds the
     * whole screen. The current activity finishes and a new NewLivingActivity starts with the
     * updated roomDetail, without a transition animation. Both branches do the same thing.
     * Returning true tells switchLivingMode to attach nothing.
     */
    protected boolean handleUnityModeSwitch(int mode) {
        if (wasUnityMode && !ModeUtil.isUnityMode(mode)) {
            errorFinish("");
            roomDetail.setMode(mode);
            startActivity(NewLivingActivity.start(requireActivity(), roomDetail, ""));
            requireActivity().overridePendingTransition(0, 0);
            return true;
        }
        if (!wasUnityMode && ModeUtil.isUnityMode(mode)) {
            errorFinish("");
            roomDetail.setMode(mode);
            startActivity(NewLivingActivity.start(requireActivity(), roomDetail, ""));
            requireActivity().overridePendingTransition(0, 0);
            return true;
        }
        return false;
    }

    /**
     * 切换房间的模式
     *
     * @param mode
     */
    private void switchLivingMode(int mode) {
        // The old child is removed before the Unity check, so nothing stays attached when the
        // activity is replaced. Modes 9 and 10 attach nothing and leave currentFragment null. Any
        // mode that matches no branch gets the voice fragment. The caller passes the mapped code
        // from onOnlineCountChanged, not the raw room mode.
        detachCurrentFragment();
        // When the screen is being rebuilt, currentFragment was already cleared above and stays
        // null.
        if (handleUnityModeSwitch(mode)) {
            return;
        }
        // The blood layout shows only in BOTC mini mode and is hidden for every other code.
        if (ModeUtil.isBOTCAndMini(mode)) {
            bloodLayout.setVisibility(View.VISIBLE);
        } else {
            bloodLayout.setVisibility(View.GONE);
        }
        // CP live hides the whole message area, and every other code shows it.
        if (ModeUtil.isCpLiving(mode)) {
            messageLayout.setVisibility(View.GONE);
        } else {
            messageLayout.setVisibility(View.VISIBLE);
        }
        if (ModeUtil.isWDGameMode(mode)) {
            currentFragment = LivingWDGameFragment.Companion.newInstance(roomId);
            attachCurrentFragment();
        } else if (ModeUtil.isBoardMode(mode)) {
            currentFragment = LivingBoardFragment.Companion.newInstance(roomId);
            attachCurrentFragment();
        } else if (ModeUtil.isRadioMode(mode)) {
            currentFragment = LivingRadioFragment.factory.newInstance(roomId);
            attachCurrentFragment();
        } else if (mode == 9 || mode == 10) {

        } else if (ModeUtil.isCpLiving(mode)) {
            currentFragment = LivingCpFragment.newInstance(roomId);
            attachCurrentFragment();
        } else if (mode == 12) {
            currentFragment = LivingRealMonopolyFragment.Factory.newInstance(roomId);
            attachCurrentFragment();
        } else {
            currentFragment = LivingVoiceFragment.newInstance(roomId);
            attachCurrentFragment();
        }
        onModeSwitched();
    }

    /**
     * Does nothing when this fragment is not added, which leaves currentFragment set but
     * unattached. The message-area callback is set before the add so the child can use it from its
     * first lifecycle call.
     */
    private void attachCurrentFragment() {
        if (!isAdded()) {
            return;
        }
        currentFragment.setMsgAreaUpdateCallback(this);
        FragmentUtils.add(getChildFragmentManager(), currentFragment, R.id.fl_container);
    }

    /**
     * Removes the child and clears the reference. The next attach therefore always gets a new
     * instance.
     */
    private void detachCurrentFragment() {
        if (currentFragment != null) {
            FragmentUtils.remove(currentFragment);
            currentFragment = null;
        }
    }

    public boolean isPcAssistantOnline() {
        return pcAssistantOnline;
    }

    public LiveRoomDetailResponse getRoomDetail() {
        return roomDetail;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * An empty string finishes without a toast. Room manager listeners are unbound even when the
     * activity is already gone.
     */
    public void errorFinish(String s) {
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.showShort(s);
        }

        // Runs before finish(), so no room callback reaches this fragment while the activity is
        // closing.
        LiveRoomManager.getInstance().unbindListeners();
        if (getActivity() != null) {
            getActivity().finish();
        }

    }

    /**
     * Does nothing when no child is attached.
     */
    public void showGiftDialog(GiftUserBean user) {
        if (currentFragment == null) {
            return;
        }
        ArrayList<GiftUserBean> giftUsers = currentFragment.getGiftUserList();
        // With a user given, the dialog gets only that user, merged into an empty list. Without
        // one, it gets the child's full gift user list. The dialog opens in fl_gift with slide
        // animations.
        ArrayList<GiftUserBean> userList = (user != null) ? mergeGiftUsers(user, new ArrayList<>()) : giftUsers;
        addFragment(LivingGiftDialogFragment.newInstance(String.valueOf(roomId), 1, userList, null), R.anim.anim_slide_up_with_alpha, R.anim.anim_slide_down_with_alpha);
    }

    /**
     * Null fragments and fragments already added are ignored, so a second request while the dialog
     * is open adds nothing. The lock only serializes callers that synchronize on the same manager
     * object.
     */
    public void addFragment(Fragment fragment, int enterAnim, int exitAnim) {
        synchronized (getChildFragmentManager()) {
            // Checked inside the lock so two calls cannot both pass before the first add.
            if (fragment == null || fragment.isAdded()) {
                return;
            }
            FragmentUtils.add(getChildFragmentManager(), fragment, R.id.fl_gift, enterAnim, exitAnim);
        }
    }


    /**
     * Always returns a new list. The user comes first unless users already contains the same uid,
     * and then all of users follows. Example: user A with [B, C] gives [A, B, C]; user B with [B,
     * C] gives [B, C]. A null user or a null list skips the merge.
     */
    private ArrayList<GiftUserBean> mergeGiftUsers(GiftUserBean user, ArrayList<GiftUserBean> users) {
        ArrayList<GiftUserBean> userBeans = new ArrayList<>();
        if (user != null && users != null) {
            boolean needAddOwn = true;
            for (GiftUserBean bean : users) {
                if (bean.getUid().equals(user.getUid())) {
                    needAddOwn = false;
                    break;
                }
            }
            if (needAddOwn) {
                userBeans.add(user);
            }
        }
        if (users != null) {
            userBeans.addAll(users);
        }
        return userBeans;
    }

    // 当前页面是否为 Unity 模式
    protected boolean wasUnityMode = false;

    // 房间 PC助手是否在线
    private boolean pcAssistantOnline = false;

    /**
     * Returns true only when the gift was merged into a banner already on screen.
     */
    @Override
    public boolean handleGift(SignalGiftBean giftBean) {
        return showGiftItem(giftBean);
    }

    private View.OnAttachStateChangeListener giftAttachListener = new View.OnAttachStateChangeListener() {

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };
    /**
     * Reusable banner views. showGiftItem takes from here before creating a new one, and
     * onDestroyView clears it.
     */
    private Stack<LivingGiftItemView> giftItemViewPool = new Stack<>();

    /**
     * 展示礼物动画
     */
    private boolean showGiftItem(SignalGiftBean signalGiftBean) {
        // Every non-null gift goes to the back of the full-screen animation queue and tries to
        // start it. Separately, it either adds to the matching banner on screen or shows a new
        // banner.
        if (signalGiftBean != null) {
            giftQueue.add(signalGiftBean);
            playNextGift();
            // The banner key joins sender id, gift id and receiver id with no separator. The
            // message key below uses the same three parts in sender, receiver, gift order with
            // hyphens. Example: sender 12, gift 7 and receiver 34 give the tag 12734 and the
            // message key 12-34-7.
            String uniqueKey = signalGiftBean.getFrom_user().getId()
                    + signalGiftBean.getGift_id()
                    + signalGiftBean.getTo_user().getId();
            LivingGiftItemView view = (LivingGiftItemView) giftViewsLayout.findViewWithTag(uniqueKey);
            // The combo path runs when a banner with this tag is on screen and presenter.isBlocked
            // accepts the key. It adds the count to that banner and calls presenter.showGiftItem
            // again for it, without creating a new view.
            if (view != null && presenter.isBlocked(uniqueKey)) {
                presenter.kickUser(uniqueKey);
                view.increaseNum(signalGiftBean.getGift_count());
                presenter.showGiftItem(uniqueKey, view);
                // 更新消息区礼物的数量
                int pos = findMsgPosition(signalGiftBean.getFrom_user().getId()
                        + "-" + signalGiftBean.getTo_user().getId()
                        + "-" + signalGiftBean.getGift_id());
                if (pos >= 0) {
                    LivingMsgBean msg = messageAdapter.getData().get(pos);
                    if (msg.getExtraArray() != null) {
                        // Slot 3 of the message's extra array holds the running count as text,
                        // with "0" as the default. An old count of 5 plus 3 new gifts stores "8",
                        // and the content is rebuilt from the old count.
                        int oldCount = Integer.parseInt(msg
                                .getExtraArray().get(3, "0"));
                        msg.getExtraArray().put(3, signalGiftBean.getGift_count() + oldCount + "");
                        msg.updateContent(presenter.buildGiftMessage(signalGiftBean, oldCount).getContent());
                        messageAdapter.notifyItemChanged(pos);
                    }
                }
                return true;
            }

            // 仅够展示三个礼物底部通栏
            if (giftViewsLayout.getChildCount() >= 3) {
                // Three banners are already showing, so the panel goes to
                // presenter.attachGiftPanel before the fourth is added.
                presenter.attachGiftPanel(giftViewsLayout);
            }

            LivingGiftItemView itemView;
            // A pooled view that is still attached makes the method give up with a toast and
            // return false. The gift is still in the animation queue.
            if (giftItemViewPool.size() > 0) {
                itemView = giftItemViewPool.pop();
                if (itemView.getParent() != null) {
                    ToastUtils.showShort("播放侧滑动画失败");
                    return false;
                }
            } else {
                itemView = new LivingGiftItemView(getActivity());
                itemView.addOnAttachStateChangeListener(giftAttachListener);
            }

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, giftMarginTop, 0, 0);
            // Added last with a top margin of giftMarginTop, and the layout transition slides it
            // in.
            giftViewsLayout.addView(itemView, lp);

            itemView.setGift(buildGiftBean(signalGiftBean));
            itemView.setTag(uniqueKey);
            presenter.showGiftItem(uniqueKey, itemView);
        }
        // Returns false for a new banner and for a null gift.
        return false;
    }

    /**
     * 找到消息的位置
     */
    private int findMsgPosition(String from) {
        // Searches from the newest message back, so the latest gift message with this key wins.
        // Slot 2 of the extra array holds the key. Returns -1 when nothing matches or the data
        // list is null.
        List<LivingMsgBean> list = messageAdapter.getData();
        if (list != null) {
            for (int i = list.size() - 1; i >= 0; i--) {
                LivingMsgBean msg = list.get(i);
                SparseArray<String> array = msg.getExtraArray();
                if (array != null && from.equals(array.get(2, ""))) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * 开始录音
     */
    @Override
    public void startRecordAudio() {
        // Sends a message of type 1 with fixed text to the room. stopRecordAudio does nothing.
        presenter.sendMessage(roomId, 1, "开始录音");
    }

    @Override
    public void stopRecordAudio() {
    }

    /**
     * Maps a gift signal to a banner bean. A sender or receiver equal to the local user is shown
     * as "你". Audio, gif, rect and the two id fields are left empty or null.
     */
    private GiftBean buildGiftBean(SignalGiftBean m) {
        GiftBean giftBean = new GiftBean();
        giftBean.setAudio("");
        giftBean.setShowAll(0);
        giftBean.setBenefactorId("");
        giftBean.setDonatoryId("");
        giftBean.setDonatoryNickName(m.getTo_user().getId().equals(myUserId) ? "你" : m.getTo_user().getNickname());
        giftBean.setGif("");
        giftBean.setGiftImage(m.getGift_image());
        giftBean.setGiftId(m.getGift_id());
        giftBean.setGiftNum(m.getGift_count());
        giftBean.setGiftname(m.getGift_name());
        giftBean.setPlayerAvatar(m.getFrom_user().getAvatar());
        giftBean.setRect(null);
        giftBean.setPlayerNickname(m.getFrom_user().getId().equals(myUserId) ? "你" : m.getFrom_user().getNickname());
        return giftBean;
    }

    /**
     * Returns the host activity instead of the fragment's context, so it is null while detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Every toast from the presenter goes through errorFinish. A non-empty message shows and the
     * screen closes.
     */
    @Override
    public void showToast(String msg) {
        errorFinish(msg);
    }

    /**
     * roomDetail is stored before the teen check, so the mode handling below sees the new detail.
     */
    @Override
    public void onRoomDetailLoaded(LiveRoomDetailResponse roomDetail, LiveRoomAograResponse agoraResponse) {
        this.aograResponse = agoraResponse;
        this.roomDetail = roomDetail;

        //判断是否为青少年组件 处理青少年模式退出房间
        if (isTeenMode(this.roomDetail.getMode())) {
            errorFinish("青少年模式下不可加入此派对");
            return;
        }

        // The raw room mode goes through onOnlineCountChanged, which maps it to a layout code and
        // attaches the matching child.
        onOnlineCountChanged(this.roomDetail.getMode());
        // pia 模式
        if (ModeUtil.isPiaMode(roomDetail.getMode())) {
            setupPiaMode();
        }
        // botc mini 模式
        if (ModeUtil.isBOTCAndMini(roomDetail.getMode())) {
            setupBotcMini();
        }
        // On Lollipop and later, the recent-apps entry takes the room name. Failures are swallowed
        // in applyTaskDescription.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            applyTaskDescription(this.roomDetail.getName());
        }
        // Four presenter calls run in this order after the layout is set up: two with roomId, one
        // with myUserId, then one more with roomId.
        presenter.unfollowUser(roomId);
        presenter.blockUser(roomId);

        presenter.followUser(myUserId);
        presenter.unblockUser(roomId);
    }

    /**
     * Replaces all messages and jumps to the last one without animation, whatever the auto-scroll
     * state.
     */
    @Override
    public void showNewMessages(List<LivingMsgBean> messages) {
        if (messageAdapter != null) {
            messageAdapter.setNewData(messages);
            messageRecyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    /**
     * Replaces the detail without touching the layout. Mode-dependent methods read the new value
     * from their next call on.
     */
    public void setRoomDetail(LiveRoomDetailResponse roomDetail) {
        this.roomDetail = roomDetail;
    }

    /**
     * 房间模式变化
     *
     * @param mode
     */
    @Override
    public void onOnlineCountChanged(int mode) {
        //判断是否为青少年组件 处理青少年模式退出房间
        if (isTeenMode(mode)) {
            // Teen mode closes the screen before any layout change.
            errorFinish("青少年模式下不可加入此派对");
            return;
        }

        // The checks run in a fixed order and the first match wins, so a mode that passes several
        // ModeUtil checks gets the earliest code. Recording and unmatched modes both map to 0, the
        // voice layout.
        if (ModeUtil.isLarpMode(mode)) {
            currentMode = 1;
        } else if (ModeUtil.isBoardMode(mode)) {
            currentMode = 4;
        } else if (ModeUtil.isRadioMode(mode)) {
            currentMode = 2;
        } else if (ModeUtil.isWDGameMode(mode)) {
            currentMode = 5;
        } else if (ModeUtil.isWolfGameMode(mode)) {
            currentMode = 6;
        } else if (ModeUtil.isRecording(mode)) {
            currentMode = 0;
        } else if (mode == 9) {
            currentMode = 9;
        } else if (mode == 12) {
            currentMode = 12;
        } else if (mode == 10) {
            currentMode = 10;
        } else if (ModeUtil.isCpLiving(mode)) {
            currentMode = 8;
        } else {
            currentMode = 0;
        }
        // 如果当前的页面已经更改，则处理
        if (currentFragment == null || currentFragment.getMaxMicCount() != currentMode) {
            // Reached when no child exists or the child's getMaxMicCount differs from the new
            // code. Example: a voice child and a new code of 4 swap in the board child. After mode
            // 9 or 10 the child stays null, so every call switches again.
            switchLivingMode(currentMode);
        }
        // Uses roomDetail's mode, not the argument.
        if (ModeUtil.isBOTCAndMini(roomDetail.getMode())) {
            setupBotcMini();
        }
        // A raw mode of 0 always shows the message area again.
        if (mode == 0) {
            messageLayout.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Any user info update shows the @ badge.
     */
    @Override
    public void onUserInfoUpdated(LiveUserResponse user) {
        atMsgLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the badge and clears the stored last message. It then looks for the newest message
     * addressed to the current account and scrolls to it only when that message is off screen.
     */
    private void scrollToMyMessage() {
        atMsgLayout.setVisibility(View.GONE);
        LiveRoomManager.getInstance().setLastMessage(null);
        if (messageAdapter != null && messageAdapter.getItemCount() > 0) {
            int i = 0;
            for (i = messageAdapter.getData().size() - 1; i >= 0; i--) {
                LivingMsgBean e = messageAdapter.getData().get(i);
                if (e != null && e.getToUser() != null && AccountManager.instance().getId().equals(e.getToUser().getId())) {
                    break;
                }
            }
            // When no message matches, the loop above ends with i = -1. That is below the first
            // visible item, so it clamps to 0 below.
            int lastItemCount = layoutManager.findLastVisibleItemPosition();
            int firstItemCount = layoutManager.findFirstVisibleItemPosition();
            if (i >= firstItemCount && i <= lastItemCount) {
                return;
            }
            // Goes two items past the target in the direction of travel. With items 40 to 50
            // visible, a match at 10 scrolls to 8 and a match at 70 scrolls to 72.
            if (i < firstItemCount) {
                i -= 2;
            }
            if (i > lastItemCount) {
                i += 2;
            }
            if (i < 0) {
                i = 0;
            }
            // Landing on the last item turns auto scroll back on. Any earlier position turns it
            // off, so new messages do not pull the list away.
            if (i >= messageAdapter.getItemCount() - 1) {
                i = messageAdapter.getItemCount() - 1;
                autoScroll = true;
            } else {
                autoScroll = false;
            }
            messageRecyclerView.scrollToPosition(i);
        }
    }


    private void setupMessageArea() {

    }

    /**
     * A view whose root id is cl_enter_anim goes back into the pool when it leaves the window.
     * Removing a banner is therefore enough to make it reusable.
     */
    private View.OnAttachStateChangeListener svgaEnterAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {

        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            if (view.getId() == R.id.cl_enter_anim) {
                svgaEnterAnimPool.add(view);
            }
        }
    };
    private Stack<View> svgaEnterAnimPool = new Stack<>();

    /**
     * 关闭Mp4
     *
     * @param view
     */
    private void endAnim(View view) {
        // Stops the MP4 player inside an entrance banner. Views without an AnimView child are
        // ignored.
        Object object = view.findViewById(R.id.avEnter);
        if (object != null && object instanceof AnimView) {
            ((AnimView) object).stopPlay();
        }
    }

    /**
     * Shows an SVGA entrance banner for a user who joins. At most three can show at once, and
     * further arrivals are dropped.
     */
    @Override
    public void onEnterRoom(SignalEnterDefaultResponse enterRoom) {
        // Dropped, not queued: a fourth arrival while three banners show is never played.
        if (svgaEnterAnimLayout.getChildCount() >= 3) {
            return;
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(requireActivity());
        }
        View v;
        // A pooled view that still has a parent cancels this banner.
        if (svgaEnterAnimPool.size() > 0) {
            v = svgaEnterAnimPool.pop();
            if (v.getParent() != null) {
                return;
            }
        } else {
            v = inflater.inflate(R.layout.include_svga_enter_anim, null);
            v.addOnAttachStateChangeListener(svgaEnterAttachListener);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        int distance = ScreenUtils.getScreenWidth();
        svgaEnterAnimLayout.addView(v, lp);
        // With is_his_approach equal to 1 the distance is 0, so the banner appears in place
        // instead of sliding.
        if (enterRoom.getIs_his_approach() == 1) {
            distance = 0;
        }
        final View animatedView = v;
        // Seven keyframes with six equal intervals under a linear curve. The banner slides in from
        // the screen width, holds for four intervals and slides out to the left. With a 6000 ms
        // duration that is 1000 ms in, 4000 held and 1000 out.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v, "translationX", distance, 0, 0, 0, 0, 0, -distance);
        objectAnimator.setDuration(enterRoom.getDuration_ms());
        objectAnimator.setInterpolator(new LinearInterpolator());
        // Removal at the end triggers the detach listener, which returns the view to the pool.
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                svgaEnterAnimLayout.removeView(animatedView);
            }
        });
        // The SVGA loads while the slide runs. A slow download can leave the banner empty for part
        // of the slide.
        loadSvgaEnter(v.findViewById(R.id.svEnterAnim), enterRoom);
        objectAnimator.start();
    }

    /**
     * Shows an MP4 entrance banner from a downloaded file or, without one, from the asset path in
     * enter_effect. With neither, nothing shows.
     */
    @Override
    public void onEnterRoomWithFile(SignalEnterDefaultResponse enterRoom, File file) {
        String content = enterRoom.getText();
        String defaultEnterEffects = enterRoom.getEnter_effect();
        // 没有新地址 走本地进场特效
        if (file == null && TextUtils.isEmpty(defaultEnterEffects)) {
            return;
        }
        // More than three children triggers eviction: the oldest banner's video stops and the
        // banner is removed. Four children plus a new arrival evicts index 0 and keeps four.
        if (enterAnimLayout.getChildCount() > 3) {
            View view = enterAnimLayout.getChildAt(0);
            if (view != null) {
                endAnim(view);
            }
            enterAnimLayout.removeViewAt(0);
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(getMContext());
        }
        // Zero means the width has not been read yet.
        if (enterAnimDistance == 0) {
            enterAnimDistance = ScreenUtils.getScreenWidth();
        }
        View v;
        if (enterAnimPool.size() > 0) {
            v = enterAnimPool.pop();
            if (v.getParent() != null) {
                return;
            }
        } else {
            v = inflater.inflate(R.layout.include_enter_anim, null);
            v.addOnAttachStateChangeListener(enterAttachListener);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        enterAnimLayout.addView(v, lp);
        final View animatedView = v;
        // The same seven-keyframe slide as the SVGA banner, but it starts only once the video
        // config is ready, from the callback below.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v, "translationX", enterAnimDistance, 0, 0, 0, 0, 0, -enterAnimDistance);
        objectAnimator.setDuration(enterRoom.getDuration_ms());
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                enterAnimLayout.removeView(animatedView);
            }
        });
        // The callbacks below post their view work to the UI thread. When the video completes or
        // fails, the banner is removed before or regardless of the slide.
        AnimView avEnter = (AnimView) v.findViewById(R.id.avEnter);
        avEnter.setAnimListener(new IAnimListener() {
            @Override
            public boolean onVideoConfigReady(AnimConfig animConfig) {
                //提取视频总时长
                int totalDuration = 1000 * animConfig.getTotalFrames() / animConfig.getFps();
                //开始启动动画
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Starting the slide here keeps it from running before the video can show.
                        objectAnimator.start();
                    }
                });
                return true;
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoRender(int i, AnimConfig animConfig) {
            }

            @Override
            public void onVideoComplete() {
                // Stops the player and removes the banner. The detach listener then pools it.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        endAnim(animatedView);
                        enterAnimLayout.removeView(animatedView);
                    }
                });
            }

            @Override
            public void onVideoDestroy() {
            }

            @Override
            public void onFailed(int i, @Nullable String s) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        endAnim(animatedView);
                        enterAnimLayout.removeView(animatedView);
                    }
                });
            }
        });
        // Provides the bitmaps for the video's mixed layers. The content layer is the entrance
        // text drawn into a bitmap 191 by 20 units of onePx. The icon layer is the transparent
        // drawable.
        avEnter.setFetchResource(new IFetchResource() {
            @Override
            public void fetchImage(@NotNull Resource resource, @NotNull Function1<? super Bitmap, Unit> result) {
                // Tags with any other name never call result.
                if ("content".equals(resource.getTag())) {
                    Bitmap b = LivingBitmapUtil.Companion.createTxtBitmap(onePx * 191, onePx * 20, content);
                    result.invoke(b);
                } else if ("icon".equals(resource.getTag())) {
                    try {
                        Bitmap bitmap = null;
                        // The avatar string here is always empty, so the first branch decodes the
                        // transparent drawable.
                        String avatar = "";
                        if (TextUtils.isEmpty(avatar)) {
                            bitmap = BitmapFactory.decodeResource(AppContextHolder.context.getResources(), R.drawable.bg_shape_transparent);
                        } else {
                            bitmap = GlideApp.with(ActivityStack.getCurrentActivity())
                                    .asBitmap()
                                    .load(avatar)
                                    .submit()
                                    .get();
                        }
                        result.invoke(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void fetchText(@NotNull Resource resource, @NotNull Function1<? super String, Unit> result) {

            }

            @Override
            public void releaseResource(@NotNull List<Resource> list) {

            }
        });
        // Without a file the effect comes from the app's assets under enter_effect. Otherwise the
        // file plays directly.
        if (file == null) {
            avEnter.startPlay(requireActivity().getAssets(), defaultEnterEffects);
        } else {
            avEnter.startPlay(file);
        }
    }

    // 富文本图片默认占位
    private DrawableGetter defaultDrawable;
    /**
     * Same pooling rule as svgaEnterAttachListener, but for MP4 entrance banners.
     */
    private View.OnAttachStateChangeListener enterAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {

        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            if (view.getId() == R.id.cl_enter_anim) {
                enterAnimPool.add(view);
            }
        }
    };
    private Stack<View> enterAnimPool = new Stack<>();

    /**
     * Creates one parser on first use, tied to the activity, and reuses it for every entrance.
     */
    private void initSvgaParser() {
        if (svgaParser == null) {
            svgaParser = new SVGAParser(requireActivity());
        }
    }

    private SVGAParser svgaParser;

    /**
     * Decodes the SVGA at the enter_effect URL and fills two named slots before playing it. A
     * malformed URL is only logged, and parse errors are ignored, so the banner slides without
     * content.
     */
    private void loadSvgaEnter(MySVGAImageView svgaImage, SignalEnterDefaultResponse response) {
        initSvgaParser();
        try {
            // ParseCompletion gets the decoded entity. The PlayCallback is empty.
            svgaParser.decodeFromURL(new URL(response.getEnter_effect()), new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                }

                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    // The leading spaces push the text to the right inside the slot.
                    SpannableStringBuilder ssb = new SpannableStringBuilder("               " + response.getText());
                    SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(Color.WHITE);
                    textPaint.setTextSize(28f);
                    textPaint.setShadowLayer(1, 0, 1, Color.parseColor("#2f2c38"));
                    StaticLayout layout = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // White 28 px text with a light shadow, laid out 550 px wide on one line
                        // with middle ellipsis. The builder is used on API 23 and later, and the
                        // older constructor below that.
                        layout = StaticLayout.Builder
                                .obtain(ssb, 0, ssb.length(), textPaint, 550)
                                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                                .setEllipsize(TextUtils.TruncateAt.MIDDLE)
                                .setLineSpacing(0, 1.0f)
                                .setIncludePad(false)
                                .setMaxLines(1)
                                .build();
                    } else {
                        layout = new StaticLayout(ssb, 0, ssb.length(), textPaint, 550, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    }
                    // The user_1 slot gets the avatar scaled to width 50 only when an avatar is
                    // given. Otherwise the SVGA's own image stays.
                    if (!TextUtils.isEmpty(response.getAvatar())) {
                        dynamicItem.setDynamicImage(ImageUtil.scaleW(response.getAvatar(), 50), "user_1");
                    }
                    dynamicItem.setDynamicText(layout, "font_1");
                    svgaImage.setImageDrawable(new SVGADrawable(svgaVideoEntity, dynamicItem));
                    svgaImage.startAnimation();
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(@NonNull List<? extends File> list) {

                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }


    int enterAnimCount = 0;

    /**
     * 执行动画
     *
     * @param giftBeanBean 执行动画的bean
     */
    public void playGiftAnim(SignalGiftBean giftBeanBean) {
        // The MP4 is cached under the MD5 of its URL in the mp4 directory.
        File destDir = FileUtil.getMp4Dir();
        File file = new File(destDir, MD5.getStringMD5(giftBeanBean.getGift_anim()));
        if (file.exists()) {
            isAnimation = true;
            mp4GiftView.startPlay(file);
        } else {
            playNextGift();
            presenter.sendGift(giftBeanBean, file.getAbsolutePath());
        }
    }

    /**
     * 收到礼物 播放礼物动画
     *
     * @param giftBean 礼物Bean
     */
    @Override
    public void onGiftReceived(SignalGiftBean giftBean) {
        // Received gifts jump ahead of the banner gifts that showGiftItem adds at the back.
        giftQueue.add(0, giftBean);
        playNextGift();
    }

    /**
     * Pending full-screen gift animations. Index 0 plays next.
     */
    private List<SignalGiftBean> giftQueue = new ArrayList<>();

    /**
     * Starts the next queued animation when none is running. The callbacks that end each animation
     * call it again, so the queue drains one gift at a time.
     */
    private void playNextGift() {
        // With chat disabled the whole queue is dropped and nothing plays.
        if (!LiveRoomManager.getInstance().isChatEnabled()) {
            giftQueue.clear();
            return;
        }
        synchronized (this) {
            // Checked under the lock so two callers cannot both start an animation.
            if (isAnimation) {
                return;
            }
            if (giftQueue.size() > 0) {
                currentGift = giftQueue.get(0);
                giftQueue.remove(0);
                // Type 0 plays as SVGA and type 1 as MP4. Any other type is removed without
                // playing and the queue waits for the next call.
                if (currentGift.getGift_type() == 0) {
                    // create a SVGAImageView lazily
                    initSvgaGift();
                    playSvgaGift(currentGift);
                } else if (currentGift.getGift_type() == 1) {
                    // create the mp4 AnimView lazily
                    initMp4Gift();
                    playGiftAnim(currentGift);
                }
            }
        }
    }

    /**
     * Sets the flag before loading, so gifts that arrive during the download wait. Both outcomes
     * clear it and move on. Only a finish reports the gift as done.
     */
    private void playSvgaGift(SignalGiftBean giftBean) {
        isAnimation = true;
        // The gift's animation URL is loaded directly into the shared svgaGift view.
        GlideUtils.loadSVGA(svgaGift, giftBean.getGift_anim(), new SVGACallbackListener() {
            @Override
            public void onFinished() {
                isAnimation = false;
                playNextGift();
                onGiftAnimFinished(giftBean);
            }

            @Override
            public void onFailed() {
                isAnimation = false;
                playNextGift();
            }
        });
    }

    /**
     * 礼物动画初始化
     */
    private void initSvgaGift() {
        // Clearing after stop blanks the view between gifts.
        svgaGift = (SVGAImageView) findViewById(R.id.svga_gift);
        //設置結束時清空畫面
        svgaGift.setClearsAfterStop(true);
    }

    private void onGiftAnimFinished(SignalGiftBean currentGift) {
    }

    /**
     * MP4 礼物动画初始化
     */
    private void initMp4Gift() {
        // Inflating removes the stub from the hierarchy, so later calls find nothing and skip this
        // setup. The player and its listener are built once.
        if (findViewById(R.id.vs_living_mp4) != null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.vs_living_mp4);
            viewStub.inflate();
            mp4GiftView = (AnimView) findViewById(R.id.mp4_gift);
            mp4GiftView.setScaleType(ScaleType.CENTER_CROP);
            mp4GiftView.setAnimListener(new IAnimListener() {
                @Override
                public void onVideoStart() {
                }

                @Override
                public boolean onVideoConfigReady(@NotNull AnimConfig animConfig) {
                    return true;
                }

                @Override
                public void onVideoRender(int i, @Nullable AnimConfig animConfig) {

                }

                @Override
                public void onVideoComplete() {
                    // The completion is posted to the UI thread before the flag is cleared and the
                    // next gift starts. With no activity the post is skipped.
                    if (getActivity() == null) {
                        return;
                    }
                    requireActivity().runOnUiThread(() -> onMp4GiftComplete());
                }

                private void onMp4GiftComplete() {
                    onGiftAnimFinished(currentGift);
                    isAnimation = false;
                    playNextGift();
                }

                @Override
                public void onVideoDestroy() {
                }

                @Override
                public void onFailed(int i, @Nullable String s) {
                    if (getActivity() == null) {
                        return;
                    }
                    requireActivity().runOnUiThread(() -> {
                        isAnimation = false;
                        playNextGift();
                    });
                }

            });
        }
    }

    private boolean isTeenMode(int mode) {
        //当前用户开启青少年模式并且系统开启青少年模式，且房间模式为 0 或 2 时退出房间
        return AccountManager.instance().enableTeen() && AccountManager.instance().enableSysTeen() &&
                (mode == 0 || mode == 2);
    }

    /**
     * Exceptions, such as a missing activity, are swallowed and leave the task entry unchanged.
     */
    private void applyTaskDescription(String roomName) {
        try {
            ActivityManager.TaskDescription description = new ActivityManager.TaskDescription(roomName);
            getActivity().setTaskDescription(description);
        } catch (Exception e) {

        }
    }

    @Override
    public void showHistoryMessages(List<LivingMsgBean> messages) {
        // Three cases. First, if the whole list fits on screen, the new messages are appended and
        // followed. Second, if the user is following the bottom and scrolling is not locked, the
        // count is reset, the messages appended and followed. Otherwise the messages are appended
        // without scrolling and the badge count grows.
        if (layoutManager.findFirstCompletelyVisibleItemPosition()==0 &&
                layoutManager.findLastCompletelyVisibleItemPosition()==(messageAdapter.getItemCount()-1)){
            messageAdapter.addData(messages);
            messageRecyclerView.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
        }else if (autoScroll && !scrollLocked) {
            if (newMsgCount != 0) {
                newMsgCount = 0;
            }
            messageAdapter.addData(messages);
            if (messageAdapter.getItemCount() - 1 >= 0){
                messageRecyclerView.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
            }
        }else {
            // Ensures later batches also go to the badge until the user returns to the bottom.
            autoScroll = false;
            messageAdapter.addData(messages);
            showNewMsgCount(messages.size());
        }

    }

    /**
     * The number shown in the badge text.
     */
    private int newMsgCount = 0;
    private boolean autoScroll = true;
    private boolean scrollLocked = false;

    /**
     * 刷新头部未读消息更新
     *
     * @param addCount
     */
    private void showNewMsgCount(int addCount) {
        // Example: the user has scrolled up and 3 messages arrive, so the badge shows "3条新消息".
        // Another 2 arrive while it is still visible and it shows 5. Once the badge is hidden, the
        // count restarts.
        if (unreadMsgText.getVisibility() == View.VISIBLE) {
            newMsgCount = newMsgCount + addCount;
        } else {
            unreadMsgText.setVisibility(View.VISIBLE);
            newMsgCount = addCount;
        }
        unreadMsgText.setText(newMsgCount + "条新消息");
    }


    @Override
    public void onStart() {
        super.onStart();
        // Keeps the screen on while visible, and onStop clears the flag. A floating room window is
        // hidden on return.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (FloatWindowManager.getInstance().isShowing()) {
            FloatWindowManager.getInstance().hide();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void onBackPressed() {
        // In a free room, back does nothing.
        if (currentFragment != null && currentFragment.isFreeRoom()) {
            return;
        }
        if (floatPermissionChecker == null) {
            floatPermissionChecker = new FloatPermissionChcker();
        }

        /**
         * 详情都没有获取成功
         */
        if (roomDetail == null) {
            // Without loaded detail the room is stopped and no floating window is offered.
            LiveRoomManager.getInstance().stopLivingIfRoom();
            return;
        }
        // With overlay permission the room moves to a floating window and this screen closes. A
        // failure reports through the room manager instead. Without permission, a dialog offers to
        // leave the room or to request the permission.
        if (floatPermissionChecker.checkFloatWidnowPermission(getActivity())) {
            try {
                FloatWindowManager.getInstance().show(getActivity(), roomDetail, pwd);
                errorFinish("");
            } catch (Exception e) {
                LiveRoomManager.getInstance().errorFinish("悬浮窗添加失败");
            }

        } else {
            CommonPopUtils.showNoTitlePop(getActivity(), "是否让派对最小化到后台？（需要授予悬浮窗权限）", "直接退出", "最小化",
                    ()-> {
                            LiveRoomManager.getInstance().stopLivingIfRoom();
                            return null;
                        },
                    ()-> {
                            floatPermissionChecker.applyPermission(getActivity());
                            return null;
                        });
        }
    }

    /**
     * Each EmptyPayload event, delivered on the main thread, gives the attached child a new empty
     * playing-song signal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyPayload event) {
        if (null != currentFragment && currentFragment.isAdded()) {
            currentFragment.onMsgUpdatePlayingSong(new SignalPlayingSong());
        }

    }


    @Override
    public void onDestroyView() {
        // Undoes the setup from initData: releases the sound pool, clears the banner pool,
        // recycles RichText resources, and unregisters from EventBus and the IM observer.
        super.onDestroyView();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        super.onDestroy();
        giftItemViewPool.clear();
        RichText.recycle();
        EventBusUtils.unregister(this);
        unobserveRecentContacts();
    }


    /**
     * 发送表情到当前房间
     *
     * @param liveEmotionItemResponse
     */
    public void sendEmotion(LiveEmotionItemResponse liveEmotionItemResponse) {
        // Sends the emotion's type and id to the room, and does nothing without a presenter.
        if (presenter != null) {
            presenter.sendNotice(roomId, liveEmotionItemResponse.getType(), liveEmotionItemResponse.getId());
        }
    }

    /**
     * 展示调节音量的弹窗
     */
    public void showVolumeDialog() {
        // Only users the child reports as on mic can open it. The admin flag goes to both the
        // dialog and its listeners.
        if (currentFragment != null && currentFragment.isOnMic(myUserId)) {
            boolean isAdmin = currentFragment.isAdmin(myUserId);
            if (volumeChangeListener == null) {
                volumeChangeListener = new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        int id = seekBar.getId();
                        if (id == R.id.sb_music_volume) {
                            VoiceProviderManager.getInstance().setAudioMixingVolume(i);
                        } else if (id == R.id.sb_broadcaster_volume) {
                            // Broadcaster volume is scaled by three, so slider progress 50 sets
                            // the recording volume to 150. Music and ear-monitoring volumes take
                            // the progress unchanged.
                            VoiceProviderManager.getInstance().setRecordVolume(3 * i);
                        } else if (id == R.id.sb_ear_moniting) {
                            VoiceProviderManager.getInstance().setEarMonirotingVolume(i);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                    }
                };
            }
            // The seek bar listener is built once and reused by every dialog opened later.
            RoomVolumeFragment volumeFragment = RoomVolumeFragment.Companion.newInstance(isAdmin);
            volumeFragment.show(getChildFragmentManager(), "RoomVolumeFragment");
            // Listeners and the callback are set right after show(), on the same dialog instance.
            volumeFragment.setListeners(volumeChangeListener, isAdmin);
            volumeFragment.setVolumeCallBack(new VolumeCallBack() {
                @Override
                public boolean isHostEffectOpen() {
                    if (currentFragment instanceof LivingVoiceFragment) {
                        return ((LivingVoiceFragment) currentFragment).isHostEffectShowing();
                    }
                    return false;
                }

                @Override
                public void updateHostEffect(boolean visible) {
                    if (currentFragment instanceof LivingVoiceFragment) {
                        ((LivingVoiceFragment) currentFragment).setHostEffectVisible(visible);
                    }
                }

                @Override
                public boolean isLivingVoiceFragment() {
                    return currentFragment instanceof LivingVoiceFragment;
                }
            });
        } else {
            ToastUtils.showShort("您已不在麦上");
        }

    }

    @Override
    public void onLocalMuteChanged(boolean muted) {
        // Removes only the first item of view type 2, if any, and only when a presenter exists.
        if (presenter != null) {
            if (messageAdapter != null) {
                int count = messageAdapter.getData().size();
                for (int i = 0; i < count; i++) {
                    if (messageAdapter.getItemViewType(i) == 2) {
                        messageAdapter.remove(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onVideoStateChanged(boolean enable) {
        // Stores the flag for isMicEnabled and passes the same value to the child's setAllMuted.
        micEnabled = enable;
        if (currentFragment != null) {
            currentFragment.setAllMuted(enable);
        }
    }

    private boolean micEnabled;

    private void initRedPacketViews() {
        redPacketLayout = (RelativeLayout) findViewById(R.id.rl_red_packet);
        redCountText = (TextView) findViewById(R.id.tv_red_count);
        redTimeText = (TextView) findViewById(R.id.tv_red_time);
        // Tapping the badge acts on the first packet in the list and passes its id to
        // presenter.muteUser.
        findViewById(R.id.rl_red_packet).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (redPacketList != null && redPacketList.size() > 0) {
                    presenter.muteUser(
                            roomId,
                            redPacketList.get(0).getPacket_id());
                }
            }
        });
    }

    @Override
    public void onPacketUnpacked(UnpackPacketResponse unpackPacketBean) {
        // Status 2 means nothing is left: a toast shows, the packet is removed and
        // presenter.unmuteUser is told. Other statuses than 0, 1 or 2 do nothing.
        int status = unpackPacketBean.getStatus();
        if (status == 2) {
            ToastUtils.showShort("手慢了，红包抢光了");
            removeRedPacket(unpackPacketBean.getPacket_id());
            presenter.unmuteUser(roomId, unpackPacketBean.getPacket_id());
            return;
        }
        // For status 0 or 1, a user_share_status of 1 removes the packet quietly. Otherwise a
        // centered popup shows that reports back through onRedPacketResult.
        if (status == 1 || status == 0) {
            if (unpackPacketBean.getUser_share_status() == 1) {
                removeRedPacket(unpackPacketBean.getPacket_id());
                presenter.unmuteUser(roomId, unpackPacketBean.getPacket_id());
                return;
            }
            RedPacketPopupWindow redPacketPopupWindow = new RedPacketPopupWindow(getActivity());
            redPacketPopupWindow.setPopupGravity(Gravity.CENTER);
            redPacketPopupWindow.setOutSideDismiss(true);
            redPacketPopupWindow.bindPacket(roomId, unpackPacketBean, (isUnpack, packetId) -> onRedPacketResult(isUnpack, packetId));
            redPacketPopupWindow.showPopupWindow();
        }

    }

    private void onRedPacketResult(boolean isUnpack, String packetId) {
        // The sound plays only when the packet was opened. The packet is removed either way.
        if (isUnpack) {
            playOpenRedPacketSound();
        }
        removeRedPacket(packetId);
    }

    private void removeRedPacket(String packetId) {
        // Walks backwards so removing an entry does not skip the next one. Every entry with the id
        // is removed, not just the first.
        for (int i = redPacketList.size() - 1; i >= 0; i--) {
            if (redPacketList.get(i).getPacket_id().equals(packetId)) {
                redPacketList.remove(i);
            }
        }
        refreshRedPacketView();
    }

    private void playOpenRedPacketSound() {
        try {
            // One pool with a single stream, created once. The load listener plays each sample as
            // soon as it loads, so every call loads the asset again and plays it.
            if (soundPool == null) {
                soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
                soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
                    pool.play(sampleId, 10, 10, 1, 0, 1f);
                });
            }
            // The file descriptor is closed right after load is called.
            AssetFileDescriptor afd = getActivity().getApplicationContext().getAssets().openFd("open_red_packet.mp3");
            soundPool.load(afd, 1);
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRedPacketReceived(SignalRedPacketBean addRedPacketBean) {
        // Adds the packet at the end. The badge click and the countdown text always refer to the
        // first packet.
        redPacketList.add(addRedPacketBean);
        requestRedPacketCountdown(addRedPacketBean);
        refreshRedPacketView();
    }

    private void requestRedPacketCountdown(SignalRedPacketBean addRedPacketBean) {
        // Asks the presenter to run the packet's countdown. onUserTimeUpdated receives the
        // remaining seconds.
        presenter.updateRoomTag(addRedPacketBean.getPacket_id(), addRedPacketBean.getCount_time());
    }

    private List<SignalRedPacketBean> redPacketList = new ArrayList<>();

    @Override
    public void onRedPacketsReceived(List<SignalRedPacketBean> packetBeans) {
        // A null or empty list keeps the current packets.
        if (packetBeans == null || packetBeans.size() == 0) {
            return;
        }
        // The given list itself becomes the stored list, and later removals change it.
        redPacketList = packetBeans;
        for (SignalRedPacketBean bean : packetBeans) {
            requestRedPacketCountdown(bean);
        }
        refreshRedPacketView();
    }

    @Override
    public void onPacketListReceived(PacketReceivedListResponse response) {

    }

    @Override
    public void onReceivedForestMsg(String s) {

    }

    @Override
    public void onUserTimeUpdated(String packetId, long count_time) {
        // Only the first packet's countdown is shown. Example: 12 shows "12S", and 0 or less hides
        // the text.
        if (redPacketList != null && redPacketList.size() > 0) {
            if (redPacketList.get(0).getPacket_id().equals(packetId)) {
                if (count_time > 0) {
                    redTimeText.setVisibility(View.VISIBLE);
                    redTimeText.setText(count_time + "S");
                } else {
                    redTimeText.setVisibility(View.GONE);
                }
            }
        }
    }

    private void refreshRedPacketView() {
        // The number badge appears only with two or more packets, for example "3". With none, the
        // whole badge is hidden.
        if (redPacketList != null && redPacketList.size() > 0) {
            redPacketLayout.setVisibility(View.VISIBLE);
            if (redPacketList.size() > 1) {
                redCountText.setVisibility(View.VISIBLE);
                redCountText.setText(redPacketList.size() + "");
            } else {
                redCountText.setVisibility(View.GONE);
            }
        } else {
            redPacketLayout.setVisibility(View.GONE);
            redCountText.setVisibility(View.GONE);
        }
    }

    public boolean isMicEnabled() {
        return micEnabled;
    }

    private RoomRecommendFragment roomRecommendFragment;

    public void openRoomRecommend(int position) {
        // Does nothing until room detail has loaded. Then it opens the right-side drawer with
        // animation and refreshes the list at the given position.
        if (roomDetail != null) {
            if (drawerLayout != null) {
                drawerLayout.openDrawer(5, true);
            }
            if (roomRecommendFragment != null) {
                roomRecommendFragment.refresh(position);
            }
        }
    }

    private void initRoomRecommend() {
        // Added once to flMoreRoom from initData. openRoomRecommend later refreshes this same
        // instance.
        roomRecommendFragment = RoomRecommendFragment.newInstance(roomId);
        roomRecommendFragment.setCallback(roomRecommendCallback);
        FragmentUtils.add(getChildFragmentManager(), roomRecommendFragment, R.id.flMoreRoom);
    }

    private RoomRecommendCallback roomRecommendCallback = new RoomRecommendCallback() {
        @Override
        public void dismiss() {
            // Gravity 5 matches the side that openRoomRecommend opens.
            if (drawerLayout.isDrawerOpen(5)) {
                drawerLayout.closeDrawer(5);
            }
        }

        @Override
        public void quit() {
            LiveRoomManager.getInstance().stopLivingIfRoom();
            dismiss();
        }

        @Override
        public void smallRoom() {

            // Same floating-window path as onBackPressed, except that without permission it
            // requests it at once, with no dialog.
            if (floatPermissionChecker == null) {
                floatPermissionChecker = new FloatPermissionChcker();
            }
            if (floatPermissionChecker.checkFloatWidnowPermission(getActivity())) {
                try {
                    FloatWindowManager.getInstance().show(getActivity(), roomDetail, pwd);
                    errorFinish("");
                } catch (Exception e) {
                    LiveRoomManager.getInstance().errorFinish("悬浮窗添加失败");
                }
            } else {
                floatPermissionChecker.applyPermission(getActivity());
            }
        }

        @Override
        public boolean DrawVolumeNotify() {
            return volumeNotifyEnabled;
        }

        @Override
        public void onDrawVolumeNotify(boolean isOpen) {
            volumeNotifyEnabled = isOpen;
            // Each change shows a toast with the new state and closes the drawer.
            if (volumeNotifyEnabled) {
                ToastUtils.showShort("已开启音效");
            } else {
                ToastUtils.showShort("已关闭音效");
            }
            dismiss();
        }
    };

    /**
     * Read by the drawer through the callback and flipped by onDrawVolumeNotify.
     */
    public boolean volumeNotifyEnabled = true;
    /**
     * -1 means unset. The first gift tip fixes the value, and later tips cannot change it.
     */
    private int chestDotState = -1;

    /**
     * 展示邀请连麦Dialog
     *
     * @param inviteBean
     */
    @Override
    public void onInviteReceived(SignalInviteBean inviteBean) {
        // The popup is destroyed on dismiss and closes when the user taps outside.
        CommonNoTitlePop pop = new CommonNoTitlePop(requireContext(), inviteBean.getMessage(), "同意", "拒绝") {
            @Override
            public void onPositiveClick() {
                super.onPositiveClick();
                // Accepting takes the mic through the child with the invite's idx and invite id.
                currentFragment.setMicState(inviteBean.getIdx(), inviteBean.getInvite_id());
            }
        };
        new XPopup.Builder(requireContext()).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(pop).show();
    }

    @Override
    public void onPkUsersUpdated(List<PKUserResponse> pkUsers, LiveUserResponse sendUser) {
        // When the sender is the current user, the stored PK is marked as voted.
        if (pkResponse != null && sendUser.getId().equals(UserInfo.getInstance().getUserId() + "")) {
            pkResponse.setIs_vote(1);
        }

        if (pkResponse != null) {
            // Entries are replaced by matching option_id. Pushed users with unknown option ids are
            // ignored.
            for (int i = 0; i < pkResponse.getUsers().size(); i++) {
                for (int j = 0; j < pkUsers.size(); j++) {
                    if (pkUsers.get(j).getOption_id() == pkResponse.getUsers().get(i).getOption_id()) {
                        pkResponse.getUsers().set(i, pkUsers.get(j));
                    }
                }
            }
        }
        // The popup gets the pushed list as it is, not the merged one.
        if (pkCenterPopup != null && pkCenterPopup.isShow()) {
            pkCenterPopup.updateUsers(pkUsers);
        }
    }

    @Override
    public void onDurationChanged(Long duration) {
        // A duration of 0 calls presenter.leaveRoom and hides the PK bar. Any other value shows as
        // seconds, for example "30s".
        if (duration == 0) {
            //结束PK
            presenter.leaveRoom();

            pkLayout.setVisibility(View.GONE);
        } else {
            pkTimeText.setText(duration + "s");
        }

    }

    @Override
    public void onPkStarted(PKResponse pkResponse) {
        // Ignored unless the PK has at least one user. Only then is it stored for onTick and
        // onPkUsersUpdated.
        if (pkResponse != null) {
            if (pkResponse.getUsers() != null && pkResponse.getUsers().size() > 0) {
                this.pkResponse = pkResponse;
                // Status 1 shows the compact bar with a counted timer from count_down. Any other
                // status opens the vote popup and a plain one-second timer.
                if (pkResponse.getStatus() == 1) {
                    initPkLayout();
                    presenter.scheduleTimerWithCount(1, TimeUnit.SECONDS, pkResponse.getCount_down());
                    pkTimeText.setText(pkResponse.getCount_down() + "s");
                    pkPlaceText.setText("投票结果");
                } else {
                    // The popup cannot be dismissed by tapping outside. onStow shrinks it to the
                    // compact bar.
                    pkCenterPopup = (PKCenterPopup) new XPopup.Builder(getContext()).isDestroyOnDismiss(true).dismissOnTouchOutside(false).
                            asCustom(new PKCenterPopup(getContext(), roomId, pkResponse, new PKCallback() {
                                @Override
                                public void onStow() {
                                    //收起
                                    initPkLayout();
                                    pkTimeText.setText(pkResponse.getCount_down() + "s");
                                    if (pkCenterPopup != null) {
                                        pkCenterPopup.dismiss();
                                        pkCenterPopup = null;
                                    }
                                }

                                @Override
                                public void showResult() {
                                    onPkShowResult();
                                }

                                @Override
                                public void onUserClick(String userId) {
                                    currentFragment.onUserClicked(userId, userId);
                                }
                            }));
                    if (!pkCenterPopup.isShow()) {
                        pkCenterPopup.show();
                    }

                    // Each tick lands in onTick, which counts pkResponse down.
                    presenter.scheduleTimer(1, TimeUnit.SECONDS);
                }
            }
        }
    }

    private void onPkShowResult() {

    }

    @Override
    public void onTick(long delta) {
        // Example: count_down 3 ticks down to 2, 1 and 0, and the next tick calls
        // presenter.closeRoom and shows the result label.
        if (pkResponse.getCount_down() == 0) {
            presenter.closeRoom();
            if (pkPlaceText != null) {
                pkPlaceText.setText("投票结果");
            }
        } else {
            // Updates the popup and the bar only while they exist.
            pkResponse.setCount_down(pkResponse.getCount_down() - 1);
            if (pkResponse.getCount_down() >= 0) {
                if (pkCenterPopup != null && pkCenterPopup.isShow()) {
                    pkCenterPopup.updateCountDown(pkResponse.getCount_down());
                }
                if (pkLayout != null) {
                    pkTimeText.setText(pkResponse.getCount_down() + "s");
                }
            }

        }

    }

    private TextView pkPlaceText;
    private TextView pkTimeText;
    private RelativeLayout pkLayout;
    private PKResponse pkResponse;
    private PKCenterPopup pkCenterPopup;

    private void initPkLayout() {
        // The first call inflates the stub, which shows the bar, and binds its views. Later calls
        // only make it visible again.
        if (pkLayout == null) {
            if (findViewById(R.id.vs_pk) != null) {
                ViewStub viewStub = (ViewStub) findViewById(R.id.vs_pk);
                viewStub.inflate();
                pkLayout = (RelativeLayout) findViewById(R.id.rl_pk);
                pkLayout.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Status 1 ends the PK through onPkEnded. Otherwise the bar is hidden
                        // after calling presenter.unblockUser.
                        if (pkResponse.getStatus() == 1) {
                            //展开
                            onPkEnded(pkResponse);
                        } else {
                            presenter.unblockUser(roomId);
                            pkLayout.setVisibility(View.GONE);
                        }
                    }
                });
                pkTimeText = (TextView) findViewById(R.id.tv_pk_time);
                pkPlaceText = (TextView) findViewById(R.id.tv_pk_place);
            }
        } else {
            pkLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPkEnded(PKResponse pkResponse) {
        // The order matters: the timer side closes first, the bar hides, the end popup shows, and
        // then the stored PK and center popup are cleared. Dismissing the end popup calls
        // presenter.unblockUser.
        presenter.closeRoom();
        if (pkLayout != null) {
            pkLayout.setVisibility(View.GONE);
        }
        new XPopup.Builder(requireActivity()).isDestroyOnDismiss(true).dismissOnTouchOutside(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
                presenter.unblockUser(roomId);
            }
        }).asCustom(new PKEndPopup(requireActivity(),pkResponse)).show();
        // Cleared after the popup took the response, so a late tick or vote update finds null.
        this.pkResponse = null;
        if (pkCenterPopup != null && pkCenterPopup.isShow()) {
            pkCenterPopup.dismiss();
            pkCenterPopup = null;
        }
    }

    @Override
    public void onGiftTipReceived(SignalGiftTipsBean giftTipsBean) {
        // Only the first tip sets the state. Later tips reuse it, so the dot stays as it was first
        // reported.
        if (chestDotState == -1) {
            chestDotState = giftTipsBean.getShow_chest_dot();
        }
        if (chestDotState == 1) {
            onStateChanged(View.VISIBLE);
        } else {
            onStateChanged(View.GONE);
        }

        // A positive free gift duration goes to presenter.setLayoutMode.
        if (giftTipsBean.getFree_gift_duration() > 0) {
            presenter.setLayoutMode(giftTipsBean.getFree_gift_duration());
        }
        giftTipsBean.getShow_popup();

    }

    @Override
    public void onStateChanged(int state) {
        // State changes reach the child only when one is attached.
        if (currentFragment != null) {
            currentFragment.onStateChanged(state);
        }
    }

    public void addWdOutMsg(WdOutBean wdOutBean) {
        // Message type codes 3 to 7 pick the adapter layouts for these special entries. Each is
        // appended at the end without the scroll and badge logic of showHistoryMessages.
        LivingMsgBean livingMsgBean = new LivingMsgBean.Builder().setType(3).build();
        livingMsgBean.setWdOutBean(wdOutBean);
        messageAdapter.addData(livingMsgBean);
    }

    public void addTipMsg() {
        LivingMsgBean livingMsgBean = new LivingMsgBean.Builder().setType(4).build();
        messageAdapter.addData(livingMsgBean);
    }

    public void addWdPkMsg(WdTwoPkMainBean mainBean) {
        LivingMsgBean livingMsgBean = new LivingMsgBean.Builder().setType(5).build();
        livingMsgBean.setMainBean(mainBean);
        messageAdapter.addData(livingMsgBean);
    }

    public void addMorePkMsg(List<IdxUserBean> userBeans) {
        LivingMsgBean livingMsgBean = new LivingMsgBean.Builder().setType(6).build();
        livingMsgBean.setMorePkInfo(userBeans);
        messageAdapter.addData(livingMsgBean);
    }

    public void addVoteMsg(List<MainNewVoteBean> array) {
        LivingMsgBean livingMsgBean = new LivingMsgBean.Builder().setType(7).build();
        livingMsgBean.setMainNewVoteBeanList(array);
        messageAdapter.addData(livingMsgBean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the child so its own requests reach it.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * 展示棋盘界面
     */
    public void addBoardFragment(Fragment fragment) {
        // Like addFragment, but the fragment goes into fl_board with the same slide animations and
        // the same duplicate guard.
        synchronized (getChildFragmentManager()) {
            if (fragment == null || fragment.isAdded()) {
                return;
            }
            FragmentUtils.add(getChildFragmentManager(), fragment, R.id.fl_board, R.anim.anim_slide_up_with_alpha, R.anim.anim_slide_down_with_alpha);
        }
    }


    public void refreshViews() {
    }

    /**
     * Reloads the room (detail, seats, song) from the server.
     */
    public void onDataRefresh() {
        LiveRoomManager.getInstance().refreshRoom();
    }

    /**
     * A monopoly game signal (2000) is handed to the mode fragment when it plays monopoly.
     */
    @Override
    public void onAction() {
        if (currentFragment instanceof MonopolyCallback) {
            ((MonopolyCallback) currentFragment).onAction();
        }
    }

    /**
     * Runs after every completed switchLivingMode, and does nothing when the switch rebuilt the
     * activity instead.
     */
    void onModeSwitched() {
    }
}
