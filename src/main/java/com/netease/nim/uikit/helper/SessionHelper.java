/*
 * Configures NimUIKit for the app through static methods and static shared state. init registers
 * four hooks: an avatar-click listener that opens the sender's profile, a forward filter, a revoke
 * filter that returns false for every message, and a revoke observer. The startTeamSession
 * overloads open team chats with the customization from getTeamCustomization. A popup menu built
 * from three tagged items is created once and refilled on each use, and its shared listener acts
 * only on the clear-history tag, after a confirmation dialog.
 */
package com.netease.nim.uikit.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;
import com.netease.nim.uikit.impl.customization.DefaultRecentCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.obneno.app.lib_base.utils.AppContextUtils;
import com.alrorix.model.square.ExtensionBean;
import com.evroro.basedata.utils.router.AppRouter;

import java.util.ArrayList;
import java.util.List;

public class SessionHelper {

    private static final int ACTION_HISTORY_QUERY = 0;
    private static final int ACTION_SEARCH_MESSAGE = 1;
    private static final int ACTION_CLEAR_MESSAGE = 2;

    public static void init() {
        setSessionListener();
        registerMsgForwardFilter();
        registerMsgRevokeFilter();
        registerMsgRevokeObserver();
    }

    /**
     * 启动群聊
     */
    public static void startTeamSession(Context context, String tid) {
        // Passes a null anchor, so the chat opens with no anchor message.
        startTeamSession(context, tid, null);
    }

    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        NimUIKit.startTeamSession(context, tid, getTeamCustomization(tid), anchor);
    }

    /**
     * Uses startChatting so the caller can choose the Activity class to return to when leaving the
     * chat.
     */
    public static void startTeamSession(Context context, String tid, Class<? extends Activity> backToClass, IMMessage anchor) {
        NimUIKit.startChatting(context, tid, SessionTypeEnum.Team, getTeamCustomization(tid), backToClass, anchor);
    }

    /**
     * ************************* 消息转发过滤器 ********************************
     */

    private static void registerMsgForwardFilter() {
        // The filter returns true in three cases and false for every other message.
        NimUIKit.setMsgForwardFilter((IMMessage message) -> {
            // First case: an incoming message whose attachment is still transferring or has
            // failed.
            if (message.getDirect() == MsgDirectionEnum.In && (message.getAttachStatus() == AttachStatusEnum.transferring || message.getAttachStatus() == AttachStatusEnum.fail)) {
                return true;
            }
            // Second case: any custom-type message that has an attachment.
            if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null) {
                return true;
            }
            // Third case: a robot message sent by the robot. The type is checked first, so the
            // RobotAttachment cast is reached only for robot messages that have an attachment.
            return message.getMsgType() == MsgTypeEnum.robot && message.getAttachment() != null && ((RobotAttachment) message.getAttachment()).isRobotSend();
        });
    }

    /**
     * ****************************** 消息撤回过滤 ****************************
     */
    private static void registerMsgRevokeFilter() {
        NimUIKit.setMsgRevokeFilter((IMMessage message) -> false);
    }

    /**
     * ****************************** 监听 ****************************
     */

    private static void registerMsgRevokeObserver() {
        NimMessageRevokeObserver messageRevokeObserver = new NimMessageRevokeObserver();
        // The true argument registers the observer; false would remove it.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(messageRevokeObserver, true);
    }


    private static void registerViewHolders() {

    }

    private static void registerRedPacketViewHolder() {

    }

    /**
     * **************************** CustomizationListener *********************************
     */

    private static void setSessionListener() {
        NimUIKit.setSessionListener(new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // The lookup uses the SDK's user service. If it returns null, the click does
                // nothing.
                NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(message.getFromAccount());
                if (userInfo != null) {
                    // The user's extension JSON is parsed into ExtensionBean, and its user_id is
                    // passed as a string, so an id of 42 becomes "42". If parsing yields null, the
                    // click does nothing.
                    ExtensionBean extensionBean = GsonUtils.fromJson(userInfo.getExtension(), ExtensionBean.class);
                    if (extensionBean != null) {
                        AppRouter.openUserDetail(context, extensionBean.getUser_id() + "");
                    }
                }
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {
            }
        });
    }

    /**
     * Created on the first call to getRecentCustomization and reused after that.
     */
    private static RecentCustomization recentCustomization = null;

    private static RecentCustomization getRecentCustomization() {
        if (recentCustomization == null) {
            recentCustomization = new DefaultRecentCustomization() {
                @Override
                public String getDefaultDigest(RecentContact recent) {
                    // Every branch ends by returning the parent class's default digest.
                    switch (recent.getMsgType()) {
                        case avchat:
                            recent.getAttachment();
                            break;
                        default:
                            break;
                    }

                    return super.getDefaultDigest(recent);
                }
            };
        }

        return recentCustomization;
    }

    private static SessionCustomization getP2pCustomization() {
        return null;
    }

    private static SessionCustomization getRobotCustomization() {
        return null;
    }

    private static SessionCustomization getMyP2pCustomization() {
        return null;
    }

    /**
     * Returns null for any account, so every startTeamSession overload hands NimUIKit a null
     * customization.
     */
    private static SessionCustomization getTeamCustomization(String account) {
        SessionCustomization customization = null;

        return customization;
    }

    private static List<PopupMenuItem> menuItemList;
    private static NIMPopupMenu popupMenu;
    /**
     * A single listener is shared by the popup. Tags other than ACTION_CLEAR_MESSAGE pass through
     * with no action.
     */
    private static NIMPopupMenu.MenuItemClickListener listener = new NIMPopupMenu.MenuItemClickListener() {

        @Override
        public void onItemClick(PopupMenuItem item) {
            if (item.getTag() == ACTION_CLEAR_MESSAGE) {
                EasyAlertDialogHelper.createOkCancelDiolag(item.getContext(), null, "确定要清空吗？", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {

                    }

                    @Override
                    public void doOkAction() {
                        // Local history is cleared first, and then the message panel is told to
                        // drop the same session's messages, so an open chat list matches the
                        // store.
                        NIMClient.getService(MsgService.class).clearChattingHistory(item.getSessionId(), item.getSessionTypeEnum());
                        MessageListPanelHelper.getInstance().notifyClearMessages(item.getSessionId());
                    }
                }).show();
            }
        }
    };

    private static void initPopuptWindow(Context context, View v, final String account,
                                         final SessionTypeEnum sessionType) {
        // The popup is built once, with the context and list of the first call. Later calls reuse
        // it and refill the same list in place, because the menu holds a reference to that list.
        if (popupMenu == null) {
            menuItemList = new ArrayList<>();
            popupMenu = new NIMPopupMenu(context, menuItemList, listener);
        }
        menuItemList.clear();
        menuItemList.addAll(getMoreMenuItems(context, account, sessionType));
        // The menu is notified after the refill, before it is shown, so the new items are
        // displayed.
        popupMenu.notifyData();
        popupMenu.show(v); // 显示窗口
    }

    private static List<PopupMenuItem> getMoreMenuItems(Context context, final String account,
                                                        SessionTypeEnum sessionType) {
        // Returns three items in a fixed order, tagged 0, 1 and 2, and each carries the account
        // and session type for the click handler to use.
        List<PopupMenuItem> items = new ArrayList<>();

        items.add(new PopupMenuItem(context, ACTION_HISTORY_QUERY, account, sessionType, "云消息记录"));
        items.add(new PopupMenuItem(
                context, ACTION_SEARCH_MESSAGE, account, sessionType,
                AppContextUtils.getContext().getString(R.string.message_search_title)));
        items.add(new PopupMenuItem(context, ACTION_CLEAR_MESSAGE, account, sessionType, "清空本地消息记录"));

        return items;
    }
}
