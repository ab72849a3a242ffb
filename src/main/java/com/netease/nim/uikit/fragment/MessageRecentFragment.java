/*
 * Shows the user's recent IM conversations in a swipe-enabled list, ordered with sticky-tagged
 * entries first and then by newest message time. onViewCreated builds the list and adapter, asks
 * the SDK for recent contacts (msgLoaded stops repeats once a load succeeds), and registers
 * observers for recent-contact changes, message status, deletions, team, friend, user, mute and
 * online-state changes, plus a login event; onDestroy unregisters the same set. Every observer
 * edits or redraws the shared items list that the adapter renders, and most then call
 * refreshMessages, which re-sorts, redraws and may report the SDK's total unread count through the
 * callback. Taps route to team sessions, system-notice screens, an in-place chat popup when
 * isLive, or the app's chat screen.
 */
package com.netease.nim.uikit.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;


import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.demo.base.ui.base.BaseFragment;
import com.demo.base.utils.LogUtils;
import com.lxj.xpopup.XPopup;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.activity.NotifyFansActivity;
import com.netease.nim.uikit.activity.NotifySquareActivity;
import com.netease.nim.uikit.activity.NotifySystemActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.pop.MessageChatPopup;
import com.netease.nim.uikit.util.NeteaseUtil;
import com.netease.nim.uikit.utils.event.NeteaseLoginEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.obneno.app.lib_base.event.RedChangeEvent;
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener;
import com.obneno.app.lib_base.utils.DialogUtils;
import com.obneno.app.lib_base.utils.RecyclerViewEmptyViewUtil;
import com.alrorix.model.square.ExtensionBean;
import com.alrorix.model.user.UserImBean;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.utils.EventBusUtils;
import com.evroro.basedata.utils.router.AppRouter;
import com.evroro.common.ServiceCreator;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter;
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageRecentFragment extends BaseFragment {

    /**
     * Holds the SDK query result only between the query callback and onRecentContactsLoaded, which
     * copies it into items and then sets it back to null.
     */
    List<RecentContact> loadedRecents;        // 已加载的最近联系人列表

    // view
    SwipeRecyclerView recyclerView;

    /**
     * Shown only when isLive is false; initMessageList hides it in live mode.
     */
    TextView tvClearUnread;

    // adapter
    RecentContactAdapter adapter;

    /**
     * Becomes true after the first successful query, and requestMessages returns early from then
     * on, so later login events trigger no reload; initMessageList resets it to false.
     */
    boolean msgLoaded = false;  // 消息数据加载
    /**
     * Read from the arguments in onViewCreated; it picks popup chat over the full chat screen and
     * turns off the clear-unread button and the overscroll effect.
     */
    private boolean isLive;


    // 最近联系人列表数据
    private List<RecentContact> items;
    private Dialog commonDialog;

    private final List<SwipeMenuItem> swipeMenuItems = new ArrayList<>();

    /**
     * Stores isLive in the fragment arguments, where onViewCreated reads it back; a fragment
     * created without these arguments gets a null from getArguments there.
     */
    public static MessageRecentFragment newInstance(boolean isLive) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLive", isLive);
        MessageRecentFragment mHomeListFragment = new MessageRecentFragment();
        mHomeListFragment.setArguments(bundle);
        return mHomeListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_recent_contacts;
    }

    @Override
    public void initAllWidget() {

    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        // initMessageList must run first, because the load request and every observer below use
        // items and adapter, which it creates.
        super.onViewCreated(rootView, savedInstanceState);
        isLive = getArguments().getBoolean("isLive");
        initMessageList();
        // Passing true delays the first query by 250 ms; the login event path passes false and
        // runs on the next post.
        requestMessages(true);
        registerObservers(true);
        registerOnlineStateChangeListener(true);
        registeredFriendObserver(true);
        registeredMessageNotify(true);
        // Subscribes onEvent(NeteaseLoginEvent) to the event bus; onDestroy unsubscribes it.
        EventBusUtils.register(this);
        // Turns off message notification for the follow-trend system account; success, failure and
        // exception are all ignored.
        NIMClient.getService(FriendService.class).setMessageNotify(NeteaseUtil.SYS_ACCOUNT_FOLLOW_TREND, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * After a login event, tries the recent-contact load again; this does nothing if an earlier
     * load already succeeded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NeteaseLoginEvent event) {
        requestMessages(false);
    }

    /**
     * 在线状态变化
     */
    OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Maps a session id to the @-mention messages received since the last recent-contact batch;
     * onRecentContactChanged applies them to the matching contacts and then empties the map.
     */
    private Map<String, Set<IMMessage>> cacheMessages = new HashMap<>();
    /**
     * Keeps only messages that TeamMemberAitHelper reports as @-mentions, grouped per session in a
     * set so that one message is not stored twice.
     */
    private Observer<List<IMMessage>> messageReceiverObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messages != null) {
                for (IMMessage im : messages) {
                    if (!TeamMemberAitHelper.isAitMessage(im)) {
                        continue;
                    }
                    Set<IMMessage> cacheMessageSet = cacheMessages.get(im.getSessionId());
                    if (cacheMessageSet == null) {
                        cacheMessageSet = new HashSet<>();
                        cacheMessages.put(im.getSessionId(), cacheMessageSet);
                    }
                    cacheMessageSet.add(im);
                }
            }
        }
    };

    // 最近联系人的监听器，用户维护最新消息、未读数等
    Observer<List<RecentContact>> messageObserver = this::onRecentContactChanged;

    /**
     * 监听消息发送，如果失败需要提示
     */
    Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage im) {
            if (!StringUtils.isEmpty(im.getYidunAntiSpamRes())) {
                im.setStatus(MsgStatusEnum.fail);
                NIMClient.getService(MsgService.class).updateIMMessageStatus(im);
                CustomMessageConfig config = new CustomMessageConfig();
                // Keeps the locally saved tip from raising the session's unread count.
                config.enableUnreadCount = false;
                IMMessage imMessage = MessageBuilder.createTipMessage(im.getSessionId(), im.getSessionType());
                Map<String, Object> pushPayload = new HashMap<>();
                // The tip's remote extension has isReport true only for one-to-one sessions and
                // false for every other session type.
                if (im.getSessionType() == SessionTypeEnum.P2P) {
                    pushPayload.put("isReport", true);
                } else {
                    pushPayload.put("isReport", false);
                }
                imMessage.setRemoteExtension(pushPayload);
                imMessage.setContent("温馨提示：请勿发送骚扰对方言论，否则将会收到处罚；若对方提出加QQ/微信/下载其他软件，" +
                        "有可能存在欺诈，请保持警惕");
                imMessage.setStatus(MsgStatusEnum.success);
                imMessage.setConfig(config);
                NIMClient.getService(MsgService.class).saveMessageToLocal(imMessage, true);
            }
            // Matches on the contact's most recent message id, so only a status change for a
            // conversation's latest message updates a row.
            int index = getItemIndex(im.getUuid());
            if (index >= 0 && index < items.size()) {
                RecentContact item = items.get(index);
                item.setMsgStatus(im.getStatus());
                refreshViewHolderByIndex(index);
            }
        }
    };

    /**
     * 删除会话的回调
     */
    Observer<RecentContact> deleteObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recentContact) {
            if (recentContact != null) {
                for (RecentContact item : items) {
                    if (TextUtils.equals(item.getContactId(), recentContact.getContactId())
                            && item.getSessionType() == recentContact.getSessionType()) {
                        // The break right after the removal is required: carrying on with the
                        // for-each loop after changing the list would throw
                        // ConcurrentModificationException.
                        items.remove(item);
                        refreshMessages(true);
                        break;
                    }
                }
            } else {
                items.clear();
                refreshMessages(true);
            }
        }
    };

    /**
     * Any team data update redraws the list so that team names and avatars are re-read; team
     * removal is ignored here.
     */
    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {

        @Override
        public void onUpdateTeams(List<Team> teams) {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onRemoveTeam(Team team) {

        }
    };

    /**
     * Team member updates also cause a full redraw; member removal is ignored.
     */
    TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {

        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> member) {

        }
    };

    /**
     * 好友资料变化监听
     */
    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {

        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            refreshMessages(false);
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            refreshMessages(false);
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            refreshMessages(false);
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            refreshMessages(false);
        }
    };

    /**
     * For added or updated friends, asks the user service to fetch their profiles so that names
     * and avatars can update; deleted friends trigger a refresh that also recounts unread
     * messages.
     */
    private Observer<FriendChangedNotify> friendChangedNotifyObserver = (FriendChangedNotify notify) -> {
        List<Friend> addedOrUpdatedFriends = notify.getAddedOrUpdatedFriends();
        if (addedOrUpdatedFriends.size() > 0) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < addedOrUpdatedFriends.size(); i++) {
                list.add(addedOrUpdatedFriends.get(i).getAccount());
            }
            NIMClient.getService(UserService.class).fetchUserInfo(list);
        }

        if (notify.getDeletedFriends().size() > 0) {
            refreshMessages(true);
        }
    };

    /**
     * Creates a fresh items list and resets msgLoaded, so calling it again discards the current
     * rows and allows a new load.
     */
    public void initMessageList() {
        items = new ArrayList<>();
        msgLoaded = false;

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // adapter
        adapter = new RecentContactAdapter(recyclerView, items);
        initCallBack();
        adapter.setCallback(callback);
        // The bounce overscroll decorator and the clear-unread button appear only outside live
        // mode.
        if (!isLive) {
            tvClearUnread.setVisibility(View.VISIBLE);
            new VerticalOverScrollBounceEffectDecorator(new RecyclerViewOverScrollDecorAdapter(recyclerView),
                    2.0f, 1.8f, 0.8f);
        } else {
            tvClearUnread.setVisibility(View.GONE);
        }
        // Treats viewType as a row index into items; if the row is sticky the first button reads
        // 取消, otherwise it reads 置顶, and an out-of-range index also gives 置顶.
        SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
            String isStickTop = "置顶";
            if (viewType < items.size() && viewType >= 0 && isTagSet(items.get(viewType), RECENT_TAG_STICKY)) {
                isStickTop = "取消";
            }
            SwipeMenuItem topItem = new SwipeMenuItem(getContext()).setText(isStickTop).setBackgroundColor(Color.parseColor("#FF8F93FF"))
                    .setTextColor(ContextCompat.getColor(getContext(), R.color.white)) // 文字颜色。
                    .setTextSize(14) // 文字大小。
                    .setWidth(com.blankj.utilcode.util.SizeUtils.dp2px(75)) // 菜单宽度。
                    .setHeight(-1); // 菜单高度。
            // Button order matters: the menu click listener takes position 0 as the sticky toggle
            // and position 1 as delete.
            rightMenu.addMenuItem(topItem);

            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext()).setText("删除") .setBackgroundColor(Color.parseColor("#FFF53172"))
                    .setTextColor(ContextCompat.getColor(getContext(), R.color.white)).setTextSize(14).setWidth(com.blankj.utilcode.util.SizeUtils.dp2px(75)).setHeight(-1);
            rightMenu.addMenuItem(deleteItem);
        };
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);

        // Closes the swipe menu first, then acts only if viewType is a valid index into items.
        OnItemMenuClickListener menuClickListener = (menuBridge, viewType) -> {
            // 先关闭菜单
            menuBridge.closeMenu();
            if (items.size() > viewType && viewType >= 0) {
                RecentContact recentContact = adapter.getItem(viewType);
                if (menuBridge.getPosition() == 0) {
                    // Flips the sticky tag and saves it through updateRecent, so the new order
                    // survives a reload; refreshMessages then re-sorts.
                    if (isTagSet(recentContact, RECENT_TAG_STICKY)) {
                        removeTag(recentContact, RECENT_TAG_STICKY);
                    } else {
                        addTag(recentContact, RECENT_TAG_STICKY);
                    }
                    NIMClient.getService(MsgService.class).updateRecent(recentContact);
                    refreshMessages(false);
                } else if (menuBridge.getPosition() == 1){
                    // 删除会话及聊天记录
                    NIMClient.getService(MsgService.class).deleteRecentContact(recentContact);
                    // Deletes both the recent-contact entry and the whole chat history of that
                    // session.
                    NIMClient.getService(MsgService.class).clearChattingHistory(recentContact.getContactId(), recentContact.getSessionType());
                    // Removes the row from items right away rather than waiting for the SDK's
                    // delete notification.
                    if (items.size() > viewType) {
                        items.remove(viewType);
                    }
                    // The refresh is posted so that it runs after the current menu callback has
                    // returned.
                    recyclerView.post(() -> refreshMessages(true));
                }
            }
        };
        recyclerView.setOnItemMenuClickListener(menuClickListener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns early when a callback already exists, so one supplied through setCallback before
     * onViewCreated replaces all of the default behavior below.
     */
    private void initCallBack() {
        if (callback != null) {
            return;
        }
        callback = new RecentContactsCallback() {

            @Override
            public void onUnreadCountChange(int unreadCount) {
                // Sends the total unread count to the rest of the app as a RedChangeEvent.
                EventBusUtils.post(new RedChangeEvent(unreadCount));
            }

            @Override
            public void onItemClick(RecentContact recent) {
                if (recent == null) {
                    return;
                }
                // Team sessions open the team chat; one-to-one sessions split into system accounts
                // and ordinary users.
                if (recent.getSessionType() == SessionTypeEnum.Team) {
                    NimUIKit.startTeamSession(getContext(), recent.getContactId() + "");
                } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                    // System accounts go to the fans, dynamic or general system notice screen;
                    // tapping the follow-trend account does nothing.
                    if (NeteaseUtil.isCustomAccount(recent.getContactId())) {
                        if (NeteaseUtil.SYS_ACCOUNT_FANS.equals(recent.getContactId())) {
                            startActivity(NotifyFansActivity.start(getContext()));
                        } else if (NeteaseUtil.SYS_ACCOUNT_DYNAMIC.equals(recent.getContactId())) {
                            startActivity(NotifySquareActivity.start(getContext(), recent.getContactId()));
                        } else if (!NeteaseUtil.SYS_ACCOUNT_FOLLOW_TREND.equals(recent.getContactId())) {
                            startActivity(NotifySystemActivity.start(getContext(), recent.getContactId()));
                        }
                    } else {
                        // Ordinary users need the JSON extension of their local profile, which
                        // holds the app user_id used for routing.
                        NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(recent.getContactId());
                        ExtensionBean extensionBean;
                        if (nimUserInfo != null && nimUserInfo.getExtension() != null) {
                            extensionBean = GsonUtils.fromJson(nimUserInfo.getExtension(), ExtensionBean.class);
                            if (extensionBean != null) {
                                LogUtils.d("swt", extensionBean.getUser_id() + "");
                                // In live mode, asks the server for the user's IM data on an IO
                                // thread and handles the reply on the main thread; a non-empty ban
                                // tip is shown as a toast instead of the chat popup.
                                if (isLive) {
                                    if (extensionBean != null) {
                                        ServiceCreator.create(com.evroro.basedata.http.UserService.class).getImIdForUser(extensionBean.getUser_id() + "")
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new BaseResponseSubscriber<UserImBean>() {
                                                    @Override
                                                    public void onSuccess(UserImBean data) {
                                                        super.onSuccess(data);
                                                        if (data.getBan_tips() != null && !data.getBan_tips().isEmpty()) {
                                                            ToastUtils.showShort(data.getBan_tips());
                                                        } else {
                                                            // 弹出聊天窗口
                                                            new XPopup.Builder(getContext()).
                                                                    isDestroyOnDismiss(true).
                                                                    hasShadowBg(false).
                                                                    autoOpenSoftInput(false)
                                                                    .asCustom(new MessageChatPopup(getContext(), recent.getContactId(), recent.getSessionType()))
                                                                    .show();
                                                        }
                                                    }
                                                });
                                    }
                                } else {
                                    // Outside live mode, opens the full chat screen by app user
                                    // id.
                                    AppRouter.openChat(getContext(), extensionBean.getUser_id() + "");
                                }

                            }
                        } else {
                            // Shown when there is no local profile or the profile has no
                            // extension; a parsed extension that comes out null shows nothing.
                            ToastUtils.showShort("用户信息为空");
                        }

                    }
                }
            }

            @Override
            public void onItemChildClick(RecentContact recentContact, View view, int position) {
                if (recentContact == null || view == null) {
                    return;
                }
                int id = view.getId();
                if (id == R.id.portrait_panel) {
                    if (recentContact.getSessionType() == SessionTypeEnum.P2P && !NeteaseUtil.isSysAccount(recentContact.getContactId())) {
                        NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(recentContact.getContactId());
                        if (nimUserInfo != null) {
                            ExtensionBean extensionBean = GsonUtils.fromJson(nimUserInfo.getExtension(), ExtensionBean.class);
                            if (extensionBean != null && !TextUtils.isEmpty(recentContact.getContactId()))
                                AppRouter.openUserDetail(requireActivity(), extensionBean.getUser_id() + "");
                        }
                    } else {
                        onItemClick(recentContact);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecentContact recent, int p) {
                showLongClickMenu(recent, p);
            }

            @Override
            public void onRecentContactsLoaded() {
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                return null;
            }
        };
    }

    /**
     * Does nothing unless the UI kit has online state enabled, so registering and unregistering
     * are both skipped in that case.
     */
    private void registerOnlineStateChangeListener(boolean register) {
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
    }

    // 长按菜单项
    private void showLongClickMenu(RecentContact recent, final int p) {
        if (getActivity() == null) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.main_msg_list_delete_chatting));
        list.add(getString(isTagSet(recent, RECENT_TAG_STICKY) ? R.string.main_msg_list_clear_sticky_on_top : R.string.main_msg_list_sticky_on_top));
        list.add("删除历史记录");
        list.add("取消");
        DialogUtils.showCommonSelectDialog(getActivity().getSupportFragmentManager(), list, new OnNoDoubleItemClickListener() {
            @Override
            public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Works by the text shown, so the resource strings must match these case literals
                // for the delete and sticky branches to run; 取消 falls to default and does nothing.
                switch ((String) adapter.getItem(position)) {
                    case "删除会话":
                        // Checks p against the adapter size before deleting, and again before
                        // removing the row.
                        if (MessageRecentFragment.this.adapter.getItemCount() > p) {
                            NIMClient.getService(MsgService.class).deleteRecentContact(recent);
                            if (MessageRecentFragment.this.adapter.getItemCount() > p) {
                                MessageRecentFragment.this.adapter.remove(p);
                            }
                            refreshMessages(true);
                        }
                        break;
                    case "置顶聊天":
                        addTag(recent, RECENT_TAG_STICKY);
                        NIMClient.getService(MsgService.class).updateRecent(recent);
                        refreshMessages(false);
                        break;
                    case "取消置顶":
                        removeTag(recent, RECENT_TAG_STICKY);
                        NIMClient.getService(MsgService.class).updateRecent(recent);
                        refreshMessages(false);
                        break;
                    case "删除历史记录":
                        // Like delete, but also clears the chat history stored for the session.
                        if (MessageRecentFragment.this.adapter.getItemCount() > p) {
                            NIMClient.getService(MsgService.class).
                                    deleteRecentContact(recent);
                            NIMClient.getService(MsgService.class).
                                    clearChattingHistory(recent.getContactId(), recent.getSessionType());
                            if (MessageRecentFragment.this.adapter.getItemCount() > p) {
                                MessageRecentFragment.this.adapter.remove(p);
                            }
                            refreshMessages(true);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Sets the contact's whole tag to RECENT_TAG_STICKY.
     */
    private void addTag(RecentContact recent, long tag) {
        recent.setTag(RECENT_TAG_STICKY);
    }

    /**
     * Clears only the given bits, e.g. tag 1 with tag argument 1 gives 1 & ~1 = 0.
     */
    private void removeTag(RecentContact recent, long tag) {
        long oldTag = recent.getTag();
        recent.setTag(oldTag & ~tag);
    }

    /**
     * True only when the whole tag equals the value, e.g. tag 1 against RECENT_TAG_STICKY (1).
     */
    private boolean isTagSet(RecentContact recent, long tag) {
        return recent.getTag() == tag;
    }

    /**
     * **************************** 排序 ***********************************
     */

    public static final long RECENT_TAG_STICKY = 1L; // 联系人置顶tag


    /**
     * Larger tag first, then newer time first. Example: tags 1 and 0 give sticky 1, result -1, so
     * o1 comes first; equal tags with times 2000 and 1000 give time -1000, result -1, so the newer
     * o1 comes first. Returning a sign avoids casting a long difference to int.
     */
    private static Comparator<RecentContact> recentComparator = (o1, o2) -> {
        // 先比较置顶tag
        long sticky = o1.getTag() - o2.getTag();
        if (sticky != 0) {
            return sticky > 0 ? -1 : 1;
        } else {
            long time = o2.getTime() - o1.getTime();
            return time == 0 ? 0 : (time > 0 ? 1 : -1);
        }
    };

    /**
     * msgLoaded is checked both before posting and inside the delayed task, because an earlier
     * request may finish while this one waits.
     */
    public void requestMessages(boolean delay) {
        if (msgLoaded) {
            return;
        }
        recyclerView.postDelayed(() -> {
            if (msgLoaded) {
                return;
            }

            NIMClient.getService(MsgService.class).queryRecentContacts()
                    .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {

                        @Override
                        public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                            // On failure or a null result msgLoaded stays false, so a later call,
                            // such as the one from the login event, tries again.
                            if (code != ResponseCode.RES_SUCCESS || recents == null) {
                                return;
                            }
                            loadedRecents = recents;

                            // For team sessions, marks the @-mentions found among unread offline
                            // messages before the list is built.
                            for (RecentContact loadedRecent : loadedRecents) {
                                if (loadedRecent.getSessionType() == SessionTypeEnum.Team) {
                                    updateOfflineContactAited(loadedRecent);
                                }
                            }
                            msgLoaded = true;

                            // Only touches the list while the fragment is attached; otherwise the
                            // result stays in loadedRecents.
                            if (isAdded()) {
                                onRecentContactsLoaded();
                            }
                            if (getActivity() != null) {
                                // The empty view is set only after a result arrives, so the empty
                                // placeholder is not shown while the first query is still running.
                                adapter.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(getActivity()));
                            }
                        }
                    });
        }, delay ? 250 : 0);
    }

    /**
     * Replaces the rows with the loaded contacts, re-sorts, recounts unread messages, then tells
     * the callback that loading has finished.
     */
    final void onRecentContactsLoaded() {
        items.clear();
        if (loadedRecents != null) {
            items.addAll(loadedRecents);
            loadedRecents = null;
        }
        refreshMessages(true);
        if (callback != null) {
            callback.onRecentContactsLoaded();
        }
    }

    /**
     * Always re-sorts and redraws; only when unreadChanged is true does it read the total unread
     * count from the SDK and pass it to the callback.
     */
    public void refreshMessages(boolean unreadChanged) {
        sortRecentContacts();
        adapter.notifyDataSetChanged();

        if (unreadChanged) {

            // 直接从SDK读取未读数
            if (callback != null) {
                callback.onUnreadCountChange(NIMClient.getService(MsgService.class).getTotalUnreadCount(true));
            }
        }
    }

    /**
     * Does nothing on an empty list; otherwise sorts items in place with recentComparator.
     */
    private void sortRecentContacts() {
        if (items == null || items.size() == 0) {
            return;
        }
        if (isLive) {
            for (int index = items.size() - 1; index >= 0; index--) {
                RecentContact recent = items.get(index);
                final String sessionId = recent.getContactId();
                final SessionTypeEnum sessionType = recent.getSessionType();
            }
        }
        // 时间、tag排序
        Collections.sort(items, recentComparator);
    }

    /**
     * **************************** 观察者 ***********************************
     */

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(messageReceiverObserver, register);
        service.observeRecentContact(messageObserver, register);
        service.observeMsgStatus(statusObserver, register);
        service.observeRecentContactDeleted(deleteObserver, register);
        registerTeamUpdateObserver(register);
        registerTeamMemberUpdateObserver(register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }
    }

    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
    }

    private void registerTeamMemberUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
    }

    /**
     * Replaces each changed contact, matched by contact id and session type, or appends it, and
     * then re-sorts. Example: items [A, B] with the batch [B'] becomes [A, B'] before sorting.
     */
    private void onRecentContactChanged(List<RecentContact> messages) {
        RecentContact r;
        for (RecentContact message : messages) {
            int index = -1;
            for (int i = 0; i < items.size(); i++) {
                r = items.get(i);
                if (message.getContactId().equals(r.getContactId()) && message.getSessionType() == (r.getSessionType())) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                items.remove(index);
            }
            items.add(message);

            // Team contacts with cached @-mention messages get marked as mentioned.
            if (message.getSessionType() == SessionTypeEnum.Team
                    && cacheMessages.get(message.getContactId()) != null) {
                TeamMemberAitHelper.setRecentContactAited(message, cacheMessages.get(message.getContactId()));
            }
        }
        // The cache is emptied after every batch, so cached mentions for sessions not in this
        // batch are dropped.
        cacheMessages.clear();
        refreshMessages(true);
    }

    /**
     * Linear search by the contact's recent message id; returns -1 when nothing matches.
     */
    private int getItemIndex(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            RecentContact msg = items.get(i);
            if (TextUtils.equals(msg.getRecentMessageId(), uuid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Posts the single-row redraw to the UI thread, and does nothing once the fragment has no
     * activity.
     */
    protected void refreshViewHolderByIndex(final int index) {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> adapter.notifyItemChanged(index));
    }

    /**
     * A callback set after onViewCreated replaces the field used for unread counts and load
     * notices, but the adapter keeps the one it was given in initMessageList.
     */
    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    private RecentContactsCallback callback;


    /**
     * Created once and reused, so the same instance can be unregistered later.
     */
    private UserInfoObserver userInfoObserver;

    /**
     * Any user info change re-sorts and redraws without recounting unread messages.
     */
    private void registerUserInfoObserver() {
        if (userInfoObserver == null) {
            userInfoObserver = (List<String> accounts) -> refreshMessages(false);
        }

        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
    }


    private void unregisterUserInfoObserver() {
        if (userInfoObserver != null) {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
        }
    }

    private boolean isShow = true;

    /**
     * 查询群会话中未读的消息，把其中的@消息标记到最近联系人上
     */
    final void updateOfflineContactAited(final RecentContact r) {
        if (r == null || r.getSessionType() != SessionTypeEnum.Team || r.getUnreadCount() <= 0) {
            return;
        }
        List<String> uuids = new ArrayList<>(1);
        uuids.add(r.getRecentMessageId());
        // Looks up the contact's latest message by its uuid and uses the result directly; it stops
        // if none is found.
        List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (messages == null || messages.size() < 1) {
            return;
        }
        final IMMessage anchor = messages.get(0);
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, r.getUnreadCount() - 1, false)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                        if (code != ResponseCode.RES_SUCCESS || messages == null) {
                            return;
                        }
                        // The anchor is added back so that the unread count minus one, plus the
                        // anchor, covers all of the unread messages.
                        messages.add(0, anchor);
                        Set<IMMessage> cacheMessageSet = null;
                        IMMessage msg;
                        for (int i = messages.size() - 1; i >= 0; --i) {
                            msg = messages.get(i);
                            if (!TeamMemberAitHelper.isAitMessage(msg)) {
                                continue;
                            }
                            if (cacheMessageSet == null) {
                                cacheMessageSet = new HashSet<>();
                            }
                            cacheMessageSet.add(msg);
                        }
                        // With no @-mention found, the contact keeps its current state and nothing
                        // is redrawn.
                        if (cacheMessageSet == null) {
                            return;
                        }
                        TeamMemberAitHelper.setRecentContactAited(r, cacheMessageSet);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void registeredFriendObserver(boolean sign) {
        // Watches friend add, update and delete notices from the SDK.
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(friendChangedNotifyObserver, sign);//注册好友通知
    }

    /**
     * A mute list change triggers a re-sort, redraw and unread recount.
     */
    private Observer<MuteListChangedNotify> muteListChangedNotifyObserver = (MuteListChangedNotify notify) -> {
        refreshMessages(true);
    };

    /**
     * 静音列表变化时刷新
     */
    private void registeredMessageNotify(boolean sign) {
        NIMClient.getService(FriendServiceObserve.class).observeMuteListChangedNotify(muteListChangedNotifyObserver, sign);
    }

    /**
     * Undoes each registration made in onViewCreated, so no observer keeps pointing at this
     * fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        registerObservers(false);
        registerOnlineStateChangeListener(false);
        registeredFriendObserver(false);
        registeredMessageNotify(false);
        EventBusUtils.unregister(this);
    }
}
