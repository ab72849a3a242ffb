/*
 * Shows a bottom-sheet chat with one account and session type. beforeShow builds a
 * MessageListPanelEx over the popup, marks the session as the one being chatted in, and registers
 * message and receipt observers; onDismiss reverses these steps. Text, album images and videos are
 * built with MessageBuilder and pass through sendMessage, which applies the sendCount gate,
 * anti-spam and env fields, sends through MsgService and appends the message to the list. Incoming
 * messages go to the panel and are answered with read receipts. The view fields come from
 * MessageChatPopup_ViewBinding, so onCreate and onClick need them bound first.
 */
package com.netease.nim.uikit.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;


import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.util.XPopupUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.extension.bean.MessageUriEvent;
import com.netease.nim.uikit.extension.bean.PlaylistEvent;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.util.EnvUtil;
import com.netease.nim.uikit.util.NeteaseUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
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
import com.obneno.app.lib_base.bean.RoomShareEvent;
import com.obneno.app.lib_base.dialog.FoBottomPopupView;
import com.obneno.app.lib_base.utils.WVUrlIntercept;
import com.obneno.app.lib_base.utils.string.StringUtil;
import com.evroro.basedata.utils.EventBusUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageChatPopup extends FoBottomPopupView implements IEmoticonSelectedListener,
        ModuleProxy {

    /**
     * Filled by MessageChatPopup_ViewBinding; vKeyBoard is a spacer resized to the soft keyboard
     * height.
     */
    TextView tvName;
    EditText etMessage;
    TextView tvSend;
    View vKeyBoard;

    /**
     * Created in beforeShow; the observers, sendMessage and the receipt methods all need
     * beforeShow to have run first.
     */
    private MessageListPanelEx messageListPanel;
    private String account;
    private SessionTypeEnum sessionType;

    /**
     * Send gate read by isAllowSendMessage: -2 makes it show a toast and retry getAuth, -1 allows
     * every send, 0 stores the message only locally with a tip, and a positive value counts down
     * one per send.
     */
    private int sendCount = -1;

    public MessageChatPopup(Context context, String account, SessionTypeEnum sessionType) {
        super(context);
        this.account = account;
        this.sessionType = sessionType;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_message_chat;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at three quarters of XPopupUtils.getAppHeight's value; for example, 2000
        // gives 1500, and the int cast drops any fraction.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.75f);
    }

    protected IMMessage createImageMessage(File file) {
        return MessageBuilder.createImageMessage(account, sessionType, file);
    }

    protected IMMessage createVideoMessage(File file, long duration, int w, int h, String displayName) {
        return MessageBuilder.createVideoMessage(account, sessionType, file, duration, w, h, displayName);
    }

    /**
     * Dispatches on view id from the bound click listeners: the picture button opens the album,
     * the send button sends the typed text, and the back button dismisses the popup.
     */
    void onClick(View v) {
        if (v.getId() == R.id.iv_pic) {
            // Only on API level 25, the camera capture intent is checked first, and the album is
            // not opened when no app can handle it.
            if (25 == Build.VERSION.SDK_INT) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                boolean canIntent = IntentUtils.isIntentAvailable(intent);
                if (!canIntent) {
                    ToastUtils.showShort("无法启动相机！");
                    return;
                }
            }

            PicAlbumUtils.openAlbum((Activity) getContext(), 9, 9, true, null, new MeOnResultCallbackListener() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    super.onResult(result);
                    if (result != null) {
                        for (int i = 0; i < result.size(); i++) {
                            LocalMedia media = result.get(i);
                            File newFile = new File(media.getAvailablePath());
                            // Items whose MIME type PictureMimeType reports as video become video
                            // messages carrying duration, width, height and file name; all other
                            // items go out as images, each through sendMessage in result order.
                            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                sendMessage(createVideoMessage(newFile, media.getDuration(), media.getWidth(), media.getHeight(), media.getFileName()));
                            } else
                                sendMessage(createImageMessage(newFile));
                        }
                    }
                }
            });
        } else if (v.getId() == R.id.tv_send) {
            String text = etMessage.getText().toString();
            // Empty text shows a toast and sends nothing.
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort("请输入内容");
                return;
            }
            boolean sent = sendMessage(createTextMessage(text));
            // The input is cleared only when sendMessage returns true.
            if (sent) {
                etMessage.setText("");
            }
        } else if (v.getId() == R.id.iv_back) {
            dismiss();
        }

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Paired with the unregister call in onDismiss, which stops the onEvent subscribers.
        EventBusUtils.register(this);
        etMessage.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        etMessage.addTextChangedListener(new TextWatcher() {
            // Copied in onTextChanged so that afterTextChanged knows which span was just inserted.
            int start;
            int count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
                if (s.length() > 0)
                    tvSend.setVisibility(View.VISIBLE);
                else
                    tvSend.setVisibility(View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Converts emoticon text inside the just-inserted span before the length is
                // checked.
                MoonUtil.replaceEmoticons(getContext(), s, start, count);

                int editEnd = etMessage.getSelectionEnd();
                // The watcher detaches while trimming so its own deletions do not re-enter
                // afterTextChanged.
                etMessage.removeTextChangedListener(this);
                // Deletes one character before the cursor at a time until StringUtil.counterChars
                // fits maxInputTextLength or the cursor reaches the start; for example, with a
                // limit of 10 and the cursor at the end of text counted as 12, characters are
                // dropped from the end until the count is 10 or less.
                while (StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                    s.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                etMessage.setSelection(editEnd);
                etMessage.addTextChangedListener(this);
            }
        });
    }

    @Override
    protected void onKeyboardHeightChange(int height) {
        super.onKeyboardHeightChange(height);
        // The spacer takes the keyboard's height so content sits above it; zero hides it, and a
        // positive height also scrolls the list to the bottom.
        vKeyBoard.getLayoutParams().height = height;
        vKeyBoard.requestLayout();
        if (height > 0) {
            vKeyBoard.setVisibility(View.VISIBLE);
            onInputPanelExpand();
        } else {
            vKeyBoard.setVisibility(View.GONE);
        }
    }

    /**
     * Runs before the popup appears; the title, list panel, chatting account and observers set up
     * here are torn down in onDismiss.
     */
    @Override
    protected void beforeShow() {
        super.beforeShow();
        tvName.setText(UserInfoHelper.getUserTitleName(account, sessionType));
        Container container = new Container((AppCompatActivity) getContext(), account, sessionType, this);
        messageListPanel = new MessageListPanelEx(container, getRootView(), null, false, false);

        NIMClient.getService(MsgService.class).setChattingAccount(account, sessionType);

        registerObservers(true);

        getAuth();
    }

    /**
     * Sets sendCount to -1 for friends, system accounts and every non-P2P session; for any other
     * P2P account it leaves sendCount unchanged.
     */
    public void getAuth() {
        if (sessionType == SessionTypeEnum.P2P) {
            if (NIMClient.getService(FriendService.class).isMyFriend(account) || NeteaseUtil.isSysAccount(account))
                sendCount = -1;
        } else
            sendCount = -1;
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        return sendMessage(message, null);
    }

    @Override
    public boolean sendMessage(IMMessage message, Map<String, Object> env) {
        // When the gate refuses, nothing goes to the server, yet true is still returned.
        if (!isAllowSendMessage(message)) {
            return true;
        }

        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        // Anti-spam stays on unless the im_open_anti_spam preference is stored as false.
        antiSpamOption.enable = SPUtils.getInstance().getBoolean("im_open_anti_spam", true);
        message.setNIMAntiSpamOption(antiSpamOption);

        // 设置消息的环境变量
        message.setEnv(EnvUtil.getEnv());
        if (env != null) {
            // Copies any existing remote extension before merging, so env entries override keys
            // with the same name.
            Map<String, Object> ext = message.getRemoteExtension() == null ? new HashMap<>() : new HashMap<>(message.getRemoteExtension());
            ext.putAll(env);
            message.setRemoteExtension(ext);
        }

        // The send is asynchronous: only failures are handled, through the blacklist check, and
        // the message is added to the list straight away without waiting for the result.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {

            }

            @Override
            public void onFailed(int code) {
                sendFailWithBlackList(code, message);
            }

            @Override
            public void onException(Throwable exception) {

            }

        });

        messageListPanel.onMsgSend(message);
        return true;
    }

    @Override
    public void onEmojiSelected(String key) {
        Editable mEditable = etMessage.getText();
        // The /DEL key simulates a delete key press instead of inserting text.
        if (key.equals("/DEL")) {
            etMessage.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            // Replaces the current selection, or inserts at the cursor when nothing is selected;
            // min and max order the bounds when a selection runs backwards, and a negative start
            // becomes 0.
            int start = etMessage.getSelectionStart();
            int end = etMessage.getSelectionEnd();
            start = (start < 0 ? 0 : start);
            end = (start < 0 ? 0 : end);
            mEditable.replace(Math.min(start, end), Math.max(start, end), key);
        }
    }

    /**
     * True subscribes and false unsubscribes, so the same observer instances must be passed both
     * times; receipts are observed only when shouldHandleReceipt is set.
     */
    private void registerObservers(boolean enable) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, enable);
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(messageReceiptObserver, enable);
        }
    }

    /**
     * 发送已读回执
     */
    private void sendMsgReceipt() {
        messageListPanel.sendReceipt();
    }

    /**
     * Forwards non-empty batches to the panel and then sends read receipts; null or empty batches
     * are ignored.
     */
    Observer<List<IMMessage>> incomingMessageObserver =
            new Observer<List<IMMessage>>() {
                @Override
                public void onEvent(List<IMMessage> messages) {
                    if (messages == null || messages.isEmpty()) {
                        return;
                    }

                    messageListPanel.onIncomingMessage(messages);
                    sendMsgReceipt();

                }
            };

    protected boolean isAllowSendMessage(final IMMessage message) {
        if (sendCount == -2) {
            ToastUtils.showShort("正在获取聊天信息，请稍后...");
            getAuth();
            return false;
        }
        if (sendCount == -1) {
            return true;
        }
        // At zero the message is saved locally with status sending and no unread count, followed
        // by a local tip, and both are shown in the list without a network send.
        if (sendCount == 0) {
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            message.setStatus(MsgStatusEnum.sending);
            message.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, false, System.currentTimeMillis());
            IMMessage msg = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            msg.setContent("成为好友或对方回复前，最多发三条消息哦");
            msg.setStatus(MsgStatusEnum.success);
            msg.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(msg, false);
            messageListPanel.onMsgSend(message);
            messageListPanel.onMsgSend(msg);
            return false;
        } else if (sendCount > 0) {
            // For example, a count of 3 allows three sends, after which 0 sends later messages
            // down the local-only branch.
            sendCount--;
        }
        return true;
    }

    /**
     * Ignores the receipt list contents and just calls receiveReceipt on the panel.
     */
    private Observer<List<MessageReceipt>> messageReceiptObserver = list -> receiveReceipt();


    public void receiveReceipt() {
        messageListPanel.receiveReceipt();
    }

    protected IMMessage createTextMessage(String text) {
        return MessageBuilder.createTextMessage(account, sessionType, text);
    }

    @Override
    public void onInputPanelExpand() {
        // Delays the scroll by 200 ms, so it runs after the spacer's requestLayout in
        // onKeyboardHeightChange.
        vKeyBoard.postDelayed(() -> messageListPanel.scrollToBottom(), 200);
    }

    @Override
    public void shouldCollapseInputPanel() {
        hideInputMethod();
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {

    }

    @Override
    public void onItemLongClick(View view, IMMessage message) {

    }

    @Override
    public void onPatUserClick(IMMessage message) {

    }

    @Override
    public void hintUnreadView() {

    }

    private void sendFailWithBlackList(int code, final IMMessage message) {
        // Only failure code 7101 is handled; with any other code the message keeps the status the
        // SDK gave it.
        if (code == 7101) {
            // 被拉黑时消息仍显示为发送成功，并在本地插入一条提示消息
            message.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            messageListPanel.refreshMessageList();

            IMMessage msg = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            msg.setContent(getContext().getString(R.string.black_list_send_tip));
            msg.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            msg.setConfig(config);
            // The tip is only stored locally and never sent, and unlike the tip in
            // isAllowSendMessage it is not added to the panel here.
            NIMClient.getService(MsgService.class).saveMessageToLocal(msg, true);
        }
    }

    /**
     * Hides the soft keyboard for the input and drops its focus; used both for collapse requests
     * and on dismiss.
     */
    private void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etMessage.getWindowToken(), 0);
        etMessage.clearFocus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlaylistEvent event) {
        event.getPlaylistBean().getType();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomShareEvent event) {
    }

    /**
     * URIs posted as MessageUriEvent are handed to WVUrlIntercept with this popup's context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageUriEvent event) {
        new WVUrlIntercept().handleIntercaptUrl(event.getUri(), getContext());
    }

    /**
     * Reverses the setup from onCreate and beforeShow: hides the keyboard, unregisters from the
     * event bus, resets the chatting account to none and removes the observers.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        hideInputMethod();
        EventBusUtils.unregister(this);
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        registerObservers(false);
    }
}
