/*
 * Runs a one-to-one or team chat screen on top of the NIM SDK: it reads the session from the
 * fragment arguments, builds a message list panel and an input panel around a shared Container,
 * and keeps them in step with SDK observers for incoming messages and read receipts. Outgoing
 * messages pass through sendMessage, which first applies the per-user send quota kept by
 * ChatActivity, then adds push, anti-spam, environment and remote-extension data before handing
 * the message to the SDK and echoing it into the list. A ViewPager below the input holds an
 * audio-recording page and an emoji page, and its height is animated open or shut as the user
 * switches between keyboard, voice and emoji input, with currentType remembering the active mode.
 * On first open of a non-team chat, one-time local hint messages may be written into the history,
 * guarded by MMKV flags keyed on userId.
 */
package com.netease.nim.uikit.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.demo.base.ui.adapter.CommonAdapter;
import com.demo.base.utils.ActivityKeyboardWatcher;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.activity.ChatActivity;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.callback.AudioCallback;
import com.netease.nim.uikit.callback.MeMeCallback;
import com.netease.nim.uikit.event.HideStarEvent;
import com.netease.nim.uikit.extension.attachment.FollowRecommendAttachment;
import com.netease.nim.uikit.extension.attachment.TipsNotificationAttachment;
import com.netease.nim.uikit.extension.bean.FollowRecommendBean;
import com.netease.nim.uikit.extension.bean.TipsNotificationBean;
import com.netease.nim.uikit.fragment.messagemvp.MessageContract;
import com.netease.nim.uikit.fragment.messagemvp.MessagePresenter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.util.EnvUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.session.IMMessageImpl;
import com.obneno.app.lib_base.utils.AccountManager;
import com.obneno.app.lib_base.utils.string.StringUtil;
import com.obneno.app.swtbase.factory.Presenter;
import com.tencent.mmkv.MMKV;
import com.evroro.basedata.utils.EventBusUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Presenter(MessagePresenter.class)
public class ChatFragment extends BaseMessageFragment<MessageContract.Presenter> implements ModuleProxy, MessageContract.View {

    protected static final String TAG = "MessageActivity";

    // p2p对方Account或者群id
    protected String sessionId;
    /**
     * Read from the "isFollow" argument; when false, checkFollow may insert a local
     * follow-recommendation message.
     */
    boolean isFollow;
    /**
     * Used only as the prefix of the MMKV keys that make the local follow and tips messages appear
     * once per user.
     */
    String userId;
    protected SessionTypeEnum sessionType;

    // 消息列表
    protected MessageListPanelEx messageListPanel;

    // modules
    protected InputPanel inputPanel;
    // 会话窗口定制类
    private SessionCustomization customization;

    private ViewPager viewPager;

    /**
     * Only ever read here for its size; showRecommendMessage fills messagesData only while this
     * list is empty.
     */
    private List<Object> listData = new ArrayList<>();

    private List<String> messagesData = new ArrayList<>();

    private String searchIcon = "https://static.example/image/2023/01/FjWmLIs-XV9od4IxLe_O8Kg4-d1T.png";

    /**
     * Ignores null or empty batches, otherwise forwards the messages to the list panel and then
     * sends a read receipt for the session.
     */
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messages == null || messages.isEmpty()) {
                return;
            }

            messageListPanel.onIncomingMessage(messages);
            sendMsgReceipt(); // 发送已读回执
        }
    };
    /**
     * The receipt list itself is not inspected; any receipt event just tells the list panel to
     * refresh its read state.
     */
    private Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        // 收到已读回执

        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            receiveReceipt();
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // parseIntent must run first, because it creates messageListPanel and inputPanel, which
        // the view pager callbacks and the keyboard listener call into.
        parseIntent();
        initListView();
        initViewPager();
        initKeyBoard();
    }

    @Override
    public void initListView() {
    }


    @Override
    public void showRecommendMessage(List<String> list) {
        // Cleared on every call, so an empty or non-qualifying list leaves no earlier
        // recommendations behind.
        messagesData.clear();
        // Recommendations are kept only when listData is empty and the new list has at least one
        // entry.
        if (listData.size() == 0 && list.size() > 0) {
            messagesData.addAll(list);
            switchListUi(1);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.nim_message_fragment;
    }

    @Override
    public void initAllWidget() {
        viewPager = rootView.findViewById(R.id.viewPager);
    }

    /**
     * Builds the two pages in fixed order: page 0 records audio and sends it straight away, page 1
     * forwards the chosen emoji key to the input panel. switchInputView relies on this order
     * through setCurrentItem(0) and setCurrentItem(1).
     */
    private void initViewPager() {
        InputAudioFragment inputAudioFragment = InputAudioFragment.newInstance();
        inputAudioFragment.setCallback(new AudioCallback() {
            @Override
            public void onAudioMessage(File file, long duration) {
                sendMessage(createAudioMessage(file, duration));
            }
        });
        InputMeMeFragment inputMeMeFragment = InputMeMeFragment.newInstance();
        inputMeMeFragment.setEmojiCallback(new MeMeCallback() {
            @Override
            public void onEmojiSelected(String key) {
                inputPanel.onEmojiSelected(key);
            }
        });


        List fragmentList = new ArrayList<>();
        List<String> title = new ArrayList<>();
        title.add("语音");
        fragmentList.add(inputAudioFragment);
        title.add("表情");
        fragmentList.add(inputMeMeFragment);

        CommonAdapter commonAdapter = new CommonAdapter(getChildFragmentManager(), fragmentList, title);
        viewPager.setAdapter(commonAdapter);
    }


    protected IMMessage createAudioMessage(File file, long length) {
        return MessageBuilder.createAudioMessage(sessionId, sessionType, file, length);
    }

    @Override
    public void onPause() {
        super.onPause();
        // don't respond to the UI event.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        inputPanel.onPause();
        messageListPanel.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        messageListPanel.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType); // 设置当前会话
        // Routes the hardware volume keys to the voice-call stream while this chat is shown.
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL); // 设置音量控制

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }

        // Unregisters with the same receipt-option condition used when registering in parseIntent.
        registerObservers(false);

        if (inputPanel != null) {
            inputPanel.onDestroy();
        }

    }

    @Override
    public void refreshMessageList() {
        if (messageListPanel != null) {
            messageListPanel.refreshMessageList();
        }
    }

    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
    }

    public void checkFollow() {
        // The flag is written before the message is saved, so the follow hint is inserted at most
        // once per userId on this device, even if saving fails.
        boolean isTip = MMKV.defaultMMKV().getBoolean(userId + "follow", false);
        if (!isFollow && !isTip) {
            //添加本地关注消息
            MMKV.defaultMMKV().putBoolean(userId + "follow", true);
            FollowRecommendAttachment attachment = new FollowRecommendAttachment();
            FollowRecommendBean followRecommendBean = new FollowRecommendBean();
            followRecommendBean.setRecommendUserId(userId);
            attachment.setFollowNotificationBean(followRecommendBean);
            // 2222 is the type value given to this attachment; it is not explained further in this
            // code.
            attachment.setType(2222);
            IMMessageImpl message = new IMMessageImpl();
            message.setUuid(StringUtil.get32UUID());
            message.setSessionId(sessionId);
            message.setFromAccount(sessionId);
            message.setDirect(MsgDirectionEnum.Out);
            message.setStatus(MsgStatusEnum.success);
            message.setSessionType(sessionType);
            // Uses a fixed timestamp of 1, unlike the tips message in checkStrangerType, which
            // uses the current time.
            message.setTime(1);
            message.setMsgType(MsgTypeEnum.custom.getValue());
            message.setAttachment(attachment);
            message.setConfig(null);
            // Saved only to the local store, not sent; the true flag is passed through to
            // saveMessageToLocal unchanged.
            NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
        }
    }

    private void parseIntent() {
        Bundle bundle = getArguments();
        // The Bundle must be present and carry "account" and "type"; the rest have defaults or may
        // be null.
        sessionId = bundle.getString("account");
        isFollow = getArguments().getBoolean("isFollow");
        userId = getArguments().getString("userId");
        sessionType = (SessionTypeEnum) bundle.getSerializable("type");
        IMMessage anchor = (IMMessage) bundle.getSerializable("anchor");
        customization = (SessionCustomization) bundle.getSerializable("customization");

        // One Container bundles the activity, session and this fragment as ModuleProxy, and is
        // shared by both panels so their callbacks reach sendMessage and the input switching
        // below.
        Container container = new Container((AppCompatActivity) getActivity(), sessionId, sessionType, this);

        boolean remove_bg = bundle.getBoolean("remove_bg", false);
        container.setRemoveTxtBg(remove_bg);
        container.setSameSide(bundle.getBoolean("same_side", false));
        boolean text_audio_show = bundle.getBoolean("text_audio_show", true);
        container.setTextAudioSwitchShow(text_audio_show);


        // On a repeat call the existing panels are reloaded with the new Container instead of
        // being rebuilt.
        if (messageListPanel == null) {
            messageListPanel = new MessageListPanelEx(container, rootView, anchor, false, false);
        } else {
            messageListPanel.reload(container, anchor);
        }

        if (inputPanel == null) {
            inputPanel = new InputPanel(container, rootView, getActionList());
            inputPanel.setCustomization(customization);

        } else {
            inputPanel.reload(container, customization);
        }

        initAitManager();
        // Robot mode is on exactly when the robot provider knows sessionId as a robot account.
        inputPanel.switchRobotMode(NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null);

        registerObservers(true);
        if (customization != null) {
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }

        // Local follow and stranger hints are only added for non-team sessions.
        if (sessionType != SessionTypeEnum.Team) {
            checkFollow();
            checkStrangerType();
        }
    }

    private void initAitManager() {
        NimUIKitImpl.getOptions();
    }

    protected void checkStrangerType() {
        ChatActivity activity = (ChatActivity) getActivity();
        int stranger_type = activity.getStranger_type();
        // Only stranger types 1 and 2 get the tips message; any other value returns without
        // touching MMKV.
        if (stranger_type != 1 && stranger_type != 2) {
            return;
        }
        // Keyed separately from the follow flag, so both hints can appear once each for the same
        // userId.
        boolean isTip = MMKV.defaultMMKV().getBoolean(String.valueOf(userId + "tips"), false);
        if (!isTip) {
            //添加本地提醒消息
            MMKV.defaultMMKV().putBoolean(String.valueOf(userId + "tips"), true);
            TipsNotificationAttachment attachment = new TipsNotificationAttachment();
            TipsNotificationBean TipsNotificationBean = new TipsNotificationBean();
            // The hint text is copied from the activity's user bean at this moment.
            TipsNotificationBean.setText(activity.getUserImBean().getStranger_tips());
            attachment.setTipsNotificationBean(TipsNotificationBean);
            attachment.setType(1);
            IMMessageImpl message = new IMMessageImpl();
            message.setUuid(StringUtil.get32UUID());
            message.setSessionId(sessionId);
            message.setFromAccount(sessionId);
            message.setDirect(MsgDirectionEnum.Out);
            message.setStatus(MsgStatusEnum.success);
            message.setSessionType(sessionType);
            message.setTime(System.currentTimeMillis());
            message.setMsgType(MsgTypeEnum.custom.getValue());
            message.setAttachment(attachment);
            message.setConfig(null);
            NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
        }
    }

    /**
     * 是否允许发送消息
     *
     * @param message 即将发送的消息
     * @return true允许发送，false禁止发送
     */

    protected boolean isAllowSendMessage(final IMMessage message) {
        ChatActivity activity = (ChatActivity) getActivity();
        if (activity == null) {
            //低概率事件,activity被回收，放行
            return true;
        }
        // sendCount acts as a quota with sentinel values: -3 allows all but image, audio and
        // video; -2 means the rights are still loading, so it asks the activity to fetch them and
        // blocks; -1 allows without limit; 0 blocks and shows the ban text; a positive value
        // allows and counts down.
        int sendCount = activity.getSendCount();
        if (sendCount == -3) {
            if (message.getMsgType() == MsgTypeEnum.image ||
                    message.getMsgType() == MsgTypeEnum.audio ||
                    message.getMsgType() == MsgTypeEnum.video) {
                ToastUtils.showShort("该用户禁止发送此类型消息");
                return false;
            } else {
                return true;
            }
        } else if (sendCount == -2) {
            ToastUtils.showShort("正在获取聊天信息，请稍后...");
            activity.getAuth();
            return false;
        } else if (sendCount == -1) {
            return true;
        } else if (sendCount == 0) {
            ToastUtils.showShort(activity.getUserImBean().getBan_tips());
            return false;
        } else {
            // A positive count is reduced per allowed send, e.g. 3 becomes 2 after one message,
            // and when it reaches 0 the next send falls into the blocking branch above.
            if (sendCount > 0) {
                activity.setSendCount(sendCount - 1);
            }
            return true;
        }
    }

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        // The receipt observer is only touched when the UI kit options enable receipt handling.
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(messageReceiptObserver, register);
        }
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        return sendMessage(message, null);
    }

    @Override
    public boolean sendMessage(IMMessage message, Map<String, Object> remoteExtension) {
        // A blocked message never reaches the SDK or the list; the only feedback is the toast from
        // isAllowSendMessage.
        if (!isAllowSendMessage(message)) {
            return true;
        }
        appendTeamMemberPush(message);
        // changeToRobotMsg currently returns the same message, so finalMessage and message are one
        // object.
        IMMessage finalMessage = changeToRobotMsg(message);
        appendPushConfig(finalMessage);
        //增加屏蔽敏感词功能（不想屏蔽的消息请自行设置enable=false，如通知类消息）
        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        // Anti-spam defaults to on and can be switched off by the stored "im_open_anti_spam"
        // preference.
        antiSpamOption.enable = SPUtils.getInstance().getBoolean("im_open_anti_spam",true);
        finalMessage.setNIMAntiSpamOption(antiSpamOption);
        finalMessage.setEnv(EnvUtil.getEnv());
        // Merge order decides which value wins: the message's own extension first, then the
        // caller's map overrides equal keys, then "version" is always forced last; e.g. a caller
        // passing version=x still sends the fixed value.
        Map<String,Object> ext = new HashMap<>();
        if (finalMessage.getRemoteExtension() != null) {
            ext.putAll(finalMessage.getRemoteExtension());
        }
        if (remoteExtension != null) {
            ext.putAll(remoteExtension);
        }
        ext.put("version", "1.12.0");
        finalMessage.setRemoteExtension(ext);
        // 发送消息到服务器
        NIMClient.getService(MsgService.class).sendMessage(finalMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                MsgAttachment attachment = finalMessage.getAttachment();
                checkGiftMessage(attachment);
            }

            @Override
            public void onFailed(int code) {
                // Only error code 7101 is handled; other failures leave the message as the SDK
                // reported it.
                sendFailWithBlackList(code, finalMessage);
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        // The message is shown in the list right after the send is queued, without waiting for the
        // callback.
        messageListPanel.onMsgSend(finalMessage);
        return true;
    }

    private void checkDriftStatus(IMMessage message) {
    }

    private void checkGiftMessage(MsgAttachment attachment) {

    }


    /**
     * 消息发送失败时，如果是对方拒收（in black
     * list），对话消息列表需要提示
     *
     * @param code
     * @param message
     */
    private void sendFailWithBlackList(int code, IMMessage message) {
        // 7101: 对方拒收（黑名单）
        if (code == 7101) {
            // The message did leave the device, so it is marked successful, stored, and the list
            // redrawn before the notice is added.
            message.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            messageListPanel.refreshMessageList();
            // 该消息已发出，但被对方拒收了。
            IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            tip.setContent("消息已发送，但对方拒收");
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            // The local notice does not raise the session's unread count.
            config.enableUnreadCount = false;
            tip.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        }
    }

    private boolean isChatWithRobot() {
        return NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null;
    }

    private void appendTeamMemberPush(IMMessage message) {
    }

    private IMMessage changeToRobotMsg(IMMessage message) {

        return message;
    }

    private void appendPushConfig(IMMessage message) {
        CustomPushContentProvider customConfig = NimUIKitImpl.getCustomPushContentProvider();
        if (customConfig != null) {
            String content = customConfig.getPushContent(message);
            Map<String, Object> payload = customConfig.getPushPayload(message);
            // An empty or null push content is skipped so the message keeps its own; a null
            // payload is skipped likewise.
            if (!TextUtils.isEmpty(content)) {
                message.setPushContent(content);
            }
            if (payload != null) {
                message.setPushPayload(payload);
            }
        }
    }

    @Override
    public void onInputPanelExpand() {
        messageListPanel.scrollToBottom();
    }

    @Override
    public boolean isLongClickEnabled() {
        // Long-press on list items is disabled while the input panel is recording audio.
        return !inputPanel.isRecording();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {

    }

    @Override
    public void onItemLongClick(View view, IMMessage message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (inputPanel != null) {
            inputPanel.onActivityResult(requestCode, resultCode, data);
        }

        // The input panel sees the result first, then the message list panel.
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    protected List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();

        return actions;
    }

    // 发送已读回执
    private void sendMsgReceipt() {
        messageListPanel.sendReceipt();
    }

    public void receiveReceipt() {
        messageListPanel.receiveReceipt();
    }

    public InputPanel getInputPanel() {
        return inputPanel;
    }

    public void onMsgSend(IMMessage message) {
        messageListPanel.onMsgSend(message);
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed only when the message list panel handles it.
        if (messageListPanel.onBackPressed()) {
            return true;
        } else {
            return false;
        }
    }

    private void initKeyBoard() {
        ActivityKeyboardWatcher.setKeyboardListener(getActivity(), new ActivityKeyboardWatcher.KeyboardListener() {
            @Override
            public void keyBoardShow(int height) {
                // While the soft keyboard is up the pager shrinks to zero height, and mode 0
                // scrolls the list to the bottom when done.
                showAnimation(height, 0);
            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard collapses everything only in keyboard mode or with no mode
                // set; with the voice or emoji panel open (currentType 1 or 2) the panel stays
                // open.
                if (currentType == 0 || currentType == -1) {
                    shouldCollapseInputPanel();
                }
            }
        });
    }

    private void showAnimation(int targetHeight, int mode) {
        // Animates the pager from its present height to the target over 300 ms, writing each value
        // into its layout params.
        final ValueAnimator animator = ValueAnimator.ofInt(new int[]{viewPager.getHeight(), targetHeight});
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = ((Integer) animation.getAnimatedValue()).intValue();
                ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                layoutParams.height = height;
                viewPager.requestLayout();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Mode 0 is used when opening or switching panels and scrolls the list to the
                // bottom afterwards; mode 1, used when collapsing, does not.
                if (mode == 0) {
                    onInputPanelExpand();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });

        animator.setDuration(300L).start();
    }

    /**
     * Active input mode: -1 none, 0 keyboard, 1 voice page, 2 emoji page.
     */
    private int currentType = -1;

    @Override
    public void shouldCollapseInputPanel() {
        // Resets the mode first, so the next switchInputView call to any panel opens it rather
        // than toggling it.
        currentType = -1;
        inputPanel.hideInputMethod();
        showAnimation(0, 1);
    }

    @Override
    public void switchInputView(int position) {
        // Choosing the voice or emoji panel that is already open toggles back to the keyboard
        // through a recursive call with 0, which leaves currentType at 0; e.g. pressing emoji
        // twice goes 2, then 0.
        if (position != 0 && currentType == position) {
            switchInputView(0);
        } else {
            if (position == 0) {
                //键盘输入
                inputPanel.showInputMethod();
                EventBusUtils.post(new HideStarEvent(true));
            } else if (position == 1) {
                //语音输入
                inputPanel.hideInputMethod();
                viewPager.setCurrentItem(0);
                EventBusUtils.post(new HideStarEvent(true));
                // Voice and emoji both open the pager to 230 dp, converted to pixels for the
                // screen density.
                showAnimation(SizeUtils.dp2px(230f), 0);
            } else if (position == 2) {
                //大表情输入
                EventBusUtils.post(new HideStarEvent(false));
                inputPanel.hideInputMethod();
                viewPager.setCurrentItem(1);
                showAnimation(SizeUtils.dp2px(230f), 0);
            }
            // Set after the branch, so any position, including values outside 0 to 2 that change
            // nothing on screen, becomes the current mode.
            currentType = position;
        }
    }

    private void switchListUi(int type) {
    }

    @Override
    public void hintUnreadView() {
    }

    @Override
    public void onPatUserClick(IMMessage msg) {
        if (TextUtils.equals(msg.getFromAccount(), AccountManager.instance().getId())) {
            msg.getSessionId();
        } else {
            AccountManager.instance().getId();
        }
        msg.getFromAccount();
    }

}
