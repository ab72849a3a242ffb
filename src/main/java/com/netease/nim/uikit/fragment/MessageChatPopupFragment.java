/*
 * Shows one chat conversation inside a fragment, with MessageListPanelEx drawing the list and the
 * NIM message service sending and observing. initAllWidget reads the account from the arguments,
 * builds a headless Container and the panel, marks the chatting account and registers observers;
 * onDestroy reverses the event bus, chatting account and observer steps. Text, image and video
 * messages are built from the current account and session type and go through sendMessage, which
 * adds anti-spam and environment settings, sends, and appends them to the panel at once. Incoming
 * messages and receipts flow from the observers into the panel.
 */
package com.netease.nim.uikit.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.extension.bean.MessageUriEvent;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.util.EnvUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.obneno.app.lib_base.album.PicAlbumUtils;
import com.obneno.app.lib_base.album.inter.MeOnResultCallbackListener;
import com.obneno.app.lib_base.utils.WVUrlIntercept;
import com.obneno.app.swtbase.BaseMVPFragment;
import com.evroro.basedata.utils.EventBusUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MessageChatPopupFragment extends BaseMVPFragment<Object> implements ModuleProxy {
    /**
     * Instances are meant to come from Companion.newInstance so the account arrives in the
     * arguments.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Starts empty and is replaced in initAllWidget by the "account" argument, or "" if it is
     * missing, so a setAccount call made before then is overwritten.
     */
    private String account = "";
    /**
     * Null or empty batches are ignored; otherwise the batch goes to the panel first and then a
     * receipt is sent. The panel exists only after initAllWidget, and checkNotNull throws before
     * that.
     */
    private Observer<List<IMMessage>> incomingMessageObserver = list -> {
        if (list != null && !list.isEmpty()) {
            MessageListPanelEx panel = this.messageListPanel;
            Intrinsics.checkNotNull(panel);
            panel.onIncomingMessage(list);
            sendMsgReceipt();
        }
    };
    private MessageListPanelEx messageListPanel;
    /**
     * The receipt list is not read; any batch just asks the panel to process receipts again.
     */
    private final Observer<List<MessageReceipt>> messageReceiptObserver = list -> receiveReceipt();
    /**
     * Stays null unless setSessionType is called, and it feeds the Container, the chatting account
     * and every message builder, so it must be set before initAllWidget.
     */
    private SessionTypeEnum sessionType;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null account is rejected by throwing; the value is stored under the key "account" that
         * initAllWidget reads back.
         */
        public final MessageChatPopupFragment newInstance(String account) {
            Intrinsics.checkNotNullParameter(account, "account");
            Bundle bundle = new Bundle();
            bundle.putString("account", account);
            MessageChatPopupFragment fragment = new MessageChatPopupFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public final String getAccount() {
        return this.account;
    }

    public final void setAccount(String account) {
        Intrinsics.checkNotNullParameter(account, "<set-?>");
        this.account = account;
    }

    public final SessionTypeEnum getSessionType() {
        return this.sessionType;
    }

    public final void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    /**
     * Uses the current account and session type; the check throws if the builder returned null.
     */
    public final IMMessage createVideoMessage(File file, long duration, int width, int height, String displayName) {
        IMMessage createVideoMessage = MessageBuilder.createVideoMessage(getAccount(), getSessionType(), file, duration, width, height, displayName);
        Intrinsics.checkNotNullExpressionValue(createVideoMessage, "createVideoMessage(accou\u2026dth, height, displayName)");
        return createVideoMessage;
    }

    public final IMMessage createImageMessage(File file) {
        IMMessage createImageMessage = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file);
        Intrinsics.checkNotNullExpressionValue(createImageMessage, "createImageMessage(account, sessionType, path)");
        return createImageMessage;
    }

    /**
     * The capture-intent test applies only on SDK level 25: on level 30 the album opens at once,
     * while on 25 it opens only if some activity handles IMAGE_CAPTURE, otherwise a short toast is
     * shown.
     */
    public final void picClick() {
        if (25 != Build.VERSION.SDK_INT || IntentUtils.isIntentAvailable(new Intent("android.media.action.IMAGE_CAPTURE"))) {
            PicAlbumUtils.openAlbum((Activity) getContext(), 9, 9, true, null, new MeOnResultCallbackListener() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    super.onResult(result);
                    // A null result sends nothing; each picked item becomes its own message, sent
                    // in the order of the result list.
                    if (result != null) {
                        int size = result.size();
                        for (int i = 0; i < size; i++) {
                            LocalMedia media = result.get(i);
                            Intrinsics.checkNotNullExpressionValue(media, "result[i]");
                            File file = new File(media.getAvailablePath());
                            // Videos and images are sent as different message types
                            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                MessageChatPopupFragment.this.sendMessage(MessageChatPopupFragment.this.createVideoMessage(file,
                                        media.getDuration(), media.getWidth(), media.getHeight(), media.getFileName()));
                            } else {
                                MessageChatPopupFragment.this.sendMessage(MessageChatPopupFragment.this.createImageMessage(file));
                            }
                        }
                    }
                }
            });
            return;
        }
        ToastUtils.showShort("无法启动相机！");
    }

    @Override
    public void initAllWidget() {
        String resolvedAccount;
        Bundle arguments = getArguments();
        // Missing arguments and a missing key both end up as "", so the account is never null
        // after this.
        String argumentAccount = arguments != null ? arguments.getString("account") : null;
        if (argumentAccount == null) {
            resolvedAccount = "";
        } else {
            resolvedAccount = argumentAccount;
        }
        this.account = resolvedAccount;
        // Registered here and unregistered in onDestroy, so onEvent receives MessageUriEvent only
        // between those two calls.
        EventBusUtils.register(this);
        // The context is cast to AppCompatActivity, so the fragment must be attached to one; this
        // fragment is passed as the ModuleProxy that the container calls back.
        Container container = new Container((AppCompatActivity) getContext(), this.account, getSessionType(), this);
        container.setHideHead(true);
        this.messageListPanel = new MessageListPanelEx(container, getRootView(), null, false, false);
        // Tells the message service which conversation is open; onDestroy resets it to
        // MSG_CHATTING_ACCOUNT_NONE with SessionTypeEnum.None.
        NIMClient.getService(MsgService.class).setChattingAccount(this.account, getSessionType());
        // Observers are registered last, after the panel exists, because both observers call into
        // it.
        registerObservers(true);
    }

    public final void sendTextMessage(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        sendMessage(createTextMessage(content));
    }

    /**
     * Delegates with no extension, so the message's remote extension is left as it is.
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return sendMessage(message, null);
    }

    @Override
    public boolean sendMessage(IMMessage message, Map<String, Object> extension) {
        Intrinsics.checkNotNullParameter(message, "message");
        NIMAntiSpamOption option = new NIMAntiSpamOption();
        // Anti-spam is on unless the im_open_anti_spam preference is stored as false; a missing
        // preference counts as true.
        option.enable = SPUtils.getInstance().getBoolean("im_open_anti_spam", true);
        message.setNIMAntiSpamOption(option);
        message.setEnv(EnvUtil.getEnv());
        if (extension != null) {
            // The existing remote extension is copied before merging, so on duplicate keys the
            // passed extension wins: existing {a:1} plus {a:2, b:3} gives {a:2, b:3}.
            Map<String, Object> ext = message.getRemoteExtension() == null ? new HashMap<>() : new HashMap<>(message.getRemoteExtension());
            ext.putAll(extension);
            message.setRemoteExtension(ext);
        }
        // Sending is asynchronous; only onFailed acts, by passing the code on, while success and
        // exceptions leave the message as the panel already shows it.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onFailed(int code) {
                MessageChatPopupFragment.this.sendFailWithBlackList(code, message);
            }

            @Override
            public void onException(Throwable exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
            }
        });
        // The message is added to the panel before any send result arrives, and true is returned
        // whatever happens next.
        MessageListPanelEx panel = this.messageListPanel;
        Intrinsics.checkNotNull(panel);
        panel.onMsgSend(message);
        return true;
    }

    /**
     * Any code other than 7101 is ignored here.
     */
    private final void sendFailWithBlackList(int code, IMMessage message) {
        // 7101: the receiver has blacklisted the sender; show the message as sent and add a local tip
        if (code == 7101) {
            // The status is written back to the stored message too, then the list is redrawn so it
            // shows the success status.
            message.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            MessageListPanelEx messageListPanelEx = this.messageListPanel;
            Intrinsics.checkNotNull(messageListPanelEx);
            messageListPanelEx.refreshMessageList();
            // The tip goes to the same session and session type as the failed message.
            IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            Context mContext = getMContext();
            // Without a context the tip content stays null.
            String content = null;
            if (mContext != null) {
                content = mContext.getString(R.string.black_list_send_tip);
            }
            tip.setContent(content);
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            // The tip does not raise the unread count.
            config.enableUnreadCount = false;
            tip.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        }
    }

    public final IMMessage createTextMessage(String text) {
        IMMessage createTextMessage = MessageBuilder.createTextMessage(getAccount(), getSessionType(), text);
        Intrinsics.checkNotNullExpressionValue(createTextMessage, "createTextMessage(account, sessionType, text)");
        return createTextMessage;
    }

    /**
     * Called with true from initAllWidget and false from onDestroy; the receipt observer is
     * touched only when the UIKit option shouldHandleReceipt is set, and the same check runs both
     * times.
     */
    private final void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        // The observer is read through its getter, so one swapped in with
        // setIncomingMessageObserver is what the next call registers or unregisters.
        service.observeReceiveMessage(getIncomingMessageObserver(), register);
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(this.messageReceiptObserver, register);
        }
    }

    public final Observer<List<IMMessage>> getIncomingMessageObserver() {
        return this.incomingMessageObserver;
    }

    public final void setIncomingMessageObserver(Observer<List<IMMessage>> observer) {
        Intrinsics.checkNotNullParameter(observer, "<set-?>");
        this.incomingMessageObserver = observer;
    }

    /**
     * Throws if the panel has not been created yet.
     */
    private final void sendMsgReceipt() {
        MessageListPanelEx messageListPanelEx = this.messageListPanel;
        Intrinsics.checkNotNull(messageListPanelEx);
        messageListPanelEx.sendReceipt();
    }

    @Override
    public void hintUnreadView() {
    }

    public final void receiveReceipt() {
        MessageListPanelEx messageListPanelEx = this.messageListPanel;
        Intrinsics.checkNotNull(messageListPanelEx);
        messageListPanelEx.receiveReceipt();
    }

    /**
     * Runs on the main thread and passes the event's URI with the current context to
     * WVUrlIntercept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(MessageUriEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        new WVUrlIntercept().handleIntercaptUrl(event.getUri(), getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes initAllWidget's registrations after the base class has run its own destroy step.
        EventBusUtils.unregister(this);
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        registerObservers(false);
    }

    @Override
    public void onInputPanelExpand() {
    }

    @Override
    public void shouldCollapseInputPanel() {
    }

    /**
     * Long clicks are reported as enabled, while onItemLongClick below only checks its arguments.
     */
    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public void onItemLongClick(View view, IMMessage imMessage) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(imMessage, "imMessage");
    }

    @Override
    public int setLayout() {
        return R.layout.popup_fragment_message_chat;
    }
}
