/*
 * Static holder of the uikit's process-wide state: the application context, the current IM
 * account, the options, the listeners and filters the app sets, and fixed providers and
 * observables that other uikit code reads through the getters. init must run before getContext
 * returns anything. The providers are constants: the team provider queries the IM SDK, while the
 * robot and chat room providers answer with nothing. startChatting picks the activity by session
 * type.
 */
package com.netease.nim.uikit.impl;

import android.app.Activity;
import android.content.Context;

import com.netease.nim.uikit.activity.ChatActivity;
import com.netease.nim.uikit.activity.TeamMessageActivity;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.chatroom.ChatRoomProvider;
import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObservable;
import com.netease.nim.uikit.api.model.robot.RobotInfoProvider;
import com.netease.nim.uikit.api.model.session.MsgForwardFilter;
import com.netease.nim.uikit.api.model.session.MsgRevokeFilter;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;


/**
 * State of the uikit behind NimUIKit: the logged-in account, options, providers, listeners,
 * observables, and how chats are opened.
 */
public final class NimUIKitImpl {

    /**
     * Null until init runs.
     */
    private static Context context;
    private static String account;
    /**
     * Starts as a default UIKitOptions, so getOptions returns an object even before init.
     */
    private static UIKitOptions options = new UIKitOptions();
    private static SessionEventListener sessionListener;
    private static MsgForwardFilter msgForwardFilter;
    private static MsgRevokeFilter msgRevokeFilter;
    private static CustomPushContentProvider customPushContentProvider;

    /**
     * Created once with the class and never replaced, so observers registered early stay attached
     * for the whole process.
     */
    private static final UserInfoObservable userInfoObservable = new UserInfoObservable();
    private static final ContactChangedObservable contactChangedObservable = new ContactChangedObservable();
    private static final TeamChangedObservable teamChangedObservable = new TeamChangedObservable();
    private static final OnlineStateChangeObservable onlineStateChangeObservable = new OnlineStateChangeObservable();

    /** The app has no robot accounts. */
    private static final RobotInfoProvider robotInfoProvider = robotAccount -> null;

    /**
     * Each request calls TeamService.queryTeamBlock, a synchronous call that runs on the caller's
     * thread.
     */
    private static final TeamProvider teamProvider = teamId -> NIMClient.getService(TeamService.class).queryTeamBlock(teamId);

    /**
     * The app's chat rooms carry their member data in each message's remote extension
     * (ChatRoomHelper), so no member list is kept here.
     */
    private static final ChatRoomProvider chatRoomProvider = new ChatRoomProvider() {
        @Override
        public ChatRoomMember getChatRoomMember(String roomId, String memberAccount) {
            // No member is ever held, so every lookup returns null.
            return null;
        }

        @Override
        public void fetchMember(String roomId, String memberAccount, SimpleCallback<ChatRoomMember> callback) {
            // Always reports failure, with no member and code 404, and does nothing when no
            // callback is given.
            if (callback != null) {
                callback.onResult(false, null, 404);
            }
        }
    };

    private NimUIKitImpl() {
    }

    public static void init(Context appContext) {
        // The application context is stored, so an activity passed in is not held by this static
        // field.
        context = appContext.getApplicationContext();
        // An account already set through setAccount is kept; only a null one is filled from the
        // SDK's current account.
        if (account == null) {
            account = NIMClient.getCurrentAccount();
        }
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return account;
    }

    /**
     * Overrides the account that init would read; calling this before init stops init from
     * replacing it.
     */
    public static void setAccount(String imAccount) {
        account = imAccount;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    public static RobotInfoProvider getRobotInfoProvider() {
        return robotInfoProvider;
    }

    public static ChatRoomProvider getChatRoomProvider() {
        return chatRoomProvider;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static UserInfoObservable getUserInfoObservable() {
        return userInfoObservable;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactChangedObservable;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return teamChangedObservable;
    }

    /**
     * Reads the flag from the options object on each call, so a change to it takes effect on the
     * next call.
     */
    public static boolean enableOnlineState() {
        return options.enableOnlineState;
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return onlineStateChangeObservable;
    }

    /**
     * Binds an attachment class to the view holder the message list uses for it; the binding is
     * kept by MsgViewHolderFactory.
     */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.register(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.registerTipMsgViewHolder(viewHolder);
    }

    /**
     * Opens the chat of a P2P account or a team. With backToClass, back from the chat goes to that
     * activity.
     */
    public static void startChatting(Context context, String id, SessionTypeEnum sessionType, SessionCustomization customization,
                                     Class<? extends Activity> backToClass, IMMessage anchor) {
        // Only team sessions go to TeamMessageActivity with backToClass; every other session type
        // opens ChatActivity, which is not given backToClass.
        if (sessionType == SessionTypeEnum.Team) {
            TeamMessageActivity.start(context, id, customization, backToClass, anchor);
        } else {
            ChatActivity.start(context, id, customization, anchor);
        }
    }

    public static void startTeamSession(Context context, String tid, SessionCustomization customization, IMMessage anchor) {
        // Same as startChatting for a team, but always with a null backToClass.
        TeamMessageActivity.start(context, tid, customization, null, anchor);
    }
}
