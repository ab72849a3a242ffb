/*
 * Drives a chat-room input bar made of a collapsed default row, a full edit row, a quote strip and
 * a content area below them whose height is animated to the keyboard height or to fixed heights
 * for the two pager pages. ChatRoomInputPanel wires views and listeners once from the constructor.
 * One click listener then routes every tap: it toggles rows, switches pager pages and builds text,
 * image or video messages for the container's session type, handing them to container.proxy. All
 * height changes go through a ValueAnimator on rlContent, and each expand reports its end to
 * proxy.onInputPanelExpand. quoteMessage holds a pending quote until a send or a delete clears it.
 */
package com.netease.nim.uikit.chatroom.module;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.demo.base.ui.adapter.CommonAdapter;
import com.demo.base.utils.ActivityKeyboardWatcher;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.chatroom.bean.MemberBean;
import com.netease.nim.uikit.chatroom.bean.MessageQuoteBean;
import com.netease.nim.uikit.chatroom.event.ShowAnonymityEvent;
import com.netease.nim.uikit.chatroom.fragment.InputMoreFragment;
import com.netease.nim.uikit.chatroom.utils.ChatRoomHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obneno.app.lib_base.album.PicAlbumUtils;
import com.obneno.app.lib_base.album.inter.MeOnResultCallbackListener;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.utils.string.StringUtil;
import com.obneno.app.lib_base.view.NoScrollViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.basedata.utils.EventBusUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 底部容器，包括文本编辑等业务模块
 */
public class ChatRoomInputPanel implements AitTextChangeListener {
    /**
     * Fixed height of the content area while the meme page (pager index 0) is open; dp2px turns
     * 230 dp into pixels for the screen density when the class loads.
     */
    private static final int HEIGHT_MEME = SizeUtils.dp2px(230);
    private static final int INDEX_MEME = 0;

    /**
     * Height for the "more" page at pager index 1; both INDEX constants must match the order in
     * which initViewPager adds fragments.
     */
    private static final int HEIGHT_MORE = SizeUtils.dp2px(160);
    private static final int INDEX_MORE = 1;
    protected View view;
    protected Container container;

    private EditText etMessage;
    private LinearLayout llBottom;

    // 表情
    private ImageView ivMeMe;

    // 更多
    private ImageView ivMore;

    // 表情与更多面板的ViewPager
    private NoScrollViewPager viewPager;

    // 发送消息按钮
    private TextView tvSendMessage;

    private TextWatcher aitTextWatcher;

    private SessionCustomization customization;

    private TextView tvQuote;

    private LinearLayout llQuote;
    private LinearLayout llDefault;

    /**
     * A non-null value means the next send attaches a "quote" extension map; it is reset to null
     * after sending or when the quote strip's delete button is tapped.
     */
    private IMMessage quoteMessage;

    private RelativeLayout rlContent;

    private ImageView ivSendAvatar;

    /**
     * Everything is wired at once, so the view must already contain every id looked up in initView
     * and initListener, and container.activity and container.proxy must be set.
     */
    public ChatRoomInputPanel(Container container, View view) {
        this.container = container;
        this.view = view;

        init();
    }

    /**
     * Shows the quote strip as "nickname：type", or "未知：type" when the sender's member info can't
     * be resolved, and keeps the message for the next send.
     */
    public void quoteMessage(IMMessage message) {
        quoteMessage = message;
        llQuote.setVisibility(View.VISIBLE);
        MemberBean memberBean = ChatRoomHelper.getRoomMemberRemote(quoteMessage);
        if (memberBean != null) {
            tvQuote.setText(memberBean.getNickname() + "：" + ChatRoomHelper.getMessageType(quoteMessage));
        } else {
            tvQuote.setText("未知：" + ChatRoomHelper.getMessageType(quoteMessage));
        }
        // The row swap and keyboard request run 500 ms later from the view's message queue, not
        // inside this call.
        llQuote.postDelayed(() -> {
            llDefault.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
            showInputMethod();
        }, 500);
    }

    /**
     * Hides the keyboard, then shrinks rlContent from its current height to 0 over 200 ms; the
     * pager and edit row are hidden and the default row restored only when the animation ends.
     * Returns true whatever the argument.
     */
    public boolean collapse(boolean immediately) {
        InputMethodManager imm = (InputMethodManager) container.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etMessage.getWindowToken(), 0);
        etMessage.clearFocus();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(rlContent.getHeight(), 0);
        valueAnimator.addUpdateListener(animation -> {
            //不断改变高度，使其产生动画效果
            int h = (int) animation.getAnimatedValue();
            rlContent.getLayoutParams().height = h;
            rlContent.requestLayout();
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                viewPager.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                llDefault.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
        return true;
    }

    /**
     * 添加@人监听器
     */
    public void addAitTextWatcher(TextWatcher watcher) {
        // Only one watcher is kept, and a later call replaces it; the edit text's own watcher
        // forwards each callback to it.
        aitTextWatcher = watcher;
    }

    /**
     * initView must fill the view fields before initListener and initTextEdit attach to them, and
     * refreshData needs container.proxy for the avatar.
     */
    private void init() {
        initView();
        initListener();
        initTextEdit();
        refreshData();
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    /**
     * Swaps in a new container and reloads the avatar; the keyboard watcher registered in
     * initListener stays bound to the activity seen at construction.
     */
    public void reload(Container container) {
        this.container = container;
        refreshData();
    }

    public void refreshData() {
        refreshAnonymity();
    }

    public void refreshAnonymity() {
        // The avatar URL comes from the proxy each time, so calling this after the anonymity
        // setting changes redraws the round avatar on the send row.
        GlideUtils.loadRoundImg(ivSendAvatar, container.proxy.getAnonymityAvatar());
    }

    private void initView() {
        ivSendAvatar = view.findViewById(R.id.iv_send_avatar);
        // clickListener is a field initializer, so it already exists when the constructor runs
        // init.
        ivSendAvatar.setOnClickListener(clickListener);
        llDefault = view.findViewById(R.id.ll_default);
        llBottom = view.findViewById(R.id.ll_bottom);
        llQuote = view.findViewById(R.id.ll_quote);
        rlContent = view.findViewById(R.id.rl_content);
        viewPager = view.findViewById(R.id.viewPager);
        tvSendMessage = view.findViewById(R.id.tv_send_message);
        tvSendMessage.setOnClickListener(clickListener);
        ivMore = view.findViewById(R.id.iv_more);
        etMessage = view.findViewById(R.id.et_message);
        ivMeMe = view.findViewById(R.id.iv_meme);
        tvQuote = view.findViewById(R.id.tv_quote_content);
        initViewPager();
    }

    private void initListener() {
        view.findViewById(R.id.rl_default_message).setOnClickListener(clickListener);
        view.findViewById(R.id.iv_default_expression).setOnClickListener(clickListener);
        view.findViewById(R.id.iv_default_add).setOnClickListener(clickListener);
        ivMeMe.setOnClickListener(clickListener);
        ivMore.setOnClickListener(clickListener);
        view.findViewById(R.id.iv_quote_delete).setOnClickListener(clickListener);

        // Each time the keyboard appears, rlContent animates from its current height to the
        // keyboard height i, so the area under the input matches the keyboard. Hiding does nothing
        // here; collapse handles shrinking.
        ActivityKeyboardWatcher.observe(container.activity, new ActivityKeyboardWatcher.KeyboardListener() {
            @Override
            public void keyBoardShow(int i) {
                showAnimation(i);
            }

            @Override
            public void keyBoardHide(int i) {

            }
        });
    }

    private void initViewPager() {
        // Without an activity there is no fragment manager, so the pager is left without an
        // adapter.
        if (container.activity == null) {
            return;
        }

        //构造tabs页
        InputMoreFragment allChatFragment = InputMoreFragment.newInstance();
        // Only the "相册" entry is handled. The album opens with the arguments 9 and 1. Each
        // returned item is sent as its own message in list order: as a video with its duration,
        // size and name if its MIME type has video, otherwise as an image.
        allChatFragment.setMoreCallback(type -> {
            switch (type) {
                case "相册":
                    PicAlbumUtils.openAlbum(container.activity, 9, 1, new MeOnResultCallbackListener() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> list) {
                            super.onResult(list);
                            if (list != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    LocalMedia media = list.get(i);
                                    File file = new File(media.getAvailablePath());
                                    if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                        container.proxy.sendMessage(createVideoMessage(file,
                                                media.getDuration(), media.getWidth(), media.getHeight(), media.getFileName()));
                                    } else {
                                        container.proxy.sendMessage(createImageMessage(file));
                                    }
                                }
                            }
                        }
                    });
                    break;
            }
        });
        List<Fragment> fragmentList = new ArrayList<>();

        List<String> titleList = new ArrayList<>();
        titleList.add("表情");
        titleList.add("更多");

        // The order sets the indices: a plain Fragment at INDEX_MEME (0) and the more fragment at
        // INDEX_MORE (1). titleList follows the same order.
        fragmentList.add(new Fragment());
        fragmentList.add(allChatFragment);
        CommonAdapter mPagerAdapter = new CommonAdapter(container.activity.getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(mPagerAdapter);
    }

    private void initTextEdit() {
        etMessage.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Returning false lets the EditText still handle the touch for focus and cursor after the
        // pager is hidden and the keyboard requested.
        etMessage.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                showInputMethod();
            }
            return false;
        });

        etMessage.addTextChangedListener(new TextWatcher() {
            // start and count are saved from onTextChanged so afterTextChanged knows which
            // inserted span to scan for emoticon text.
            private int start;
            private int count;

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                this.start = start;
                this.count = count;

                if (aitTextWatcher != null) {
                    aitTextWatcher.onTextChanged(charSequence, start, before, count);
                }
                // Any text shows the send button in place of the more button; clearing the text
                // brings the more button back.
                if (charSequence.length() > 0) {
                    ivMore.setVisibility(View.GONE);
                    tvSendMessage.setVisibility(View.VISIBLE);
                } else {
                    ivMore.setVisibility(View.VISIBLE);
                    tvSendMessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (aitTextWatcher != null) {
                    aitTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                MoonUtil.replaceEmoticons(container.activity, editable, start, count);

                int editEnd = etMessage.getSelectionEnd();

                // 若字符个数超出上限，则截断超出部分字符
                etMessage.removeTextChangedListener(this);
                // Deletes one char before the cursor per pass until counterChars is within
                // maxInputTextLength or the cursor reaches 0. For example, with a limit of 5, one
                // count per letter and the cursor at 7 in "abcdefg", it removes 'g' then 'f',
                // leaving "abcde" with the cursor at 5. Text after the cursor is never trimmed.
                while (StringUtil.counterChars(editable.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                    editable.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                // The cursor is put back where trimming stopped, which after a deletion is the new
                // end of the cut.
                etMessage.setSelection(editEnd);
                etMessage.addTextChangedListener(this);

                if (aitTextWatcher != null) {
                    aitTextWatcher.afterTextChanged(editable);
                }
            }
        });
    }

    /**
     * ****************************** 发送消息 **********************************
     */

    protected IMMessage createVideoMessage(File file, long duration, int width, int height, String displayName) {
        // Chat-room sessions use the chat-room builder with only the account; any other session
        // type goes to the generic builder together with container.sessionType.
        if (SessionTypeEnum.ChatRoom == container.sessionType) {
            return ChatRoomMessageBuilder.createChatRoomVideoMessage(container.account, file, duration, width, height, displayName);
        } else {
            return MessageBuilder.createVideoMessage(container.account, container.sessionType, file, duration, width, height, displayName);
        }
    }

    /**
     * The same split by session type as the video builder; the chat-room variant also passes the
     * file's name as the display name.
     */
    protected IMMessage createImageMessage(File file) {
        if (SessionTypeEnum.ChatRoom == container.sessionType) {
            return ChatRoomMessageBuilder.createChatRoomImageMessage(container.account, file, file.getName());
        } else {
            return MessageBuilder.createImageMessage(container.account, container.sessionType, file);
        }
    }

    /**
     * Builds the text message for the send button, choosing the builder by container.sessionType
     * in the same way.
     */
    protected IMMessage createTextMessage(String text) {
        if (SessionTypeEnum.ChatRoom == container.sessionType) {
            return ChatRoomMessageBuilder.createChatRoomTextMessage(container.account, text);
        } else {
            return MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        }
    }

    /**
     * Hides the pager so the keyboard takes its place, focuses the edit text and asks for the soft
     * keyboard with SHOW_IMPLICIT; the keyboard-show callback then resizes rlContent.
     */
    private void showInputMethod() {
        viewPager.setVisibility(View.GONE);
        etMessage.requestFocus();
        InputMethodManager imm = (InputMethodManager) container.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etMessage, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Hides the keyboard and drops focus without changing rlContent's height, so the caller must
     * animate the height itself.
     */
    private void hideInputMethod() {
        final InputMethodManager imm = (InputMethodManager) container.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etMessage.getWindowToken(), 0);
        etMessage.clearFocus();
    }

    private void showEmojiLayout() {
        // Works as a toggle. If the meme page is already open, the pager is hidden and the
        // keyboard returns. Otherwise it jumps to the meme page without a scroll, hides the
        // keyboard and animates from the current height to HEIGHT_MEME.
        if (viewPager.getVisibility() == View.VISIBLE && viewPager.getCurrentItem() == INDEX_MEME) {
            viewPager.setVisibility(View.GONE);
            showInputMethod();
        } else {
            viewPager.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(INDEX_MEME, false);
            hideInputMethod();
            showAnimation(HEIGHT_MEME);
        }
    }

    private void showMoreLayout() {
        // The same toggle for the more page, sized to HEIGHT_MORE.
        if (viewPager.getVisibility() == View.VISIBLE && viewPager.getCurrentItem() == INDEX_MORE) {
            viewPager.setVisibility(View.GONE);
            showInputMethod();
        } else {
            viewPager.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(INDEX_MORE, false);
            hideInputMethod();
            showAnimation(HEIGHT_MORE);
        }
    }

    /**
     * One listener dispatches by view id for every clickable view in the panel; each tap is
     * reported to the analytics tracker at the end, whichever branch ran.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rl_default_message) {
                llDefault.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                showInputMethod();
            } else if (v.getId() == R.id.iv_default_expression) {
                llDefault.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(INDEX_MEME);
                showAnimation(0, HEIGHT_MEME);
            } else if (v.getId() == R.id.iv_default_add) {
                llDefault.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(INDEX_MORE);
                showAnimation(0, HEIGHT_MORE);
            } else if (v.getId() == R.id.iv_meme) {
                showEmojiLayout();
            } else if (v.getId() == R.id.iv_more) {
                showMoreLayout();
            } else if (v.getId() == R.id.tv_send_message) {
                // The send button is visible only while the text is non-empty, per the edit text's
                // onTextChanged.
                String text = etMessage.getText().toString();
                IMMessage message = createTextMessage(text);
                // With a pending quote, the quoted sender's uid and nickname (when resolvable) and
                // the quoted message's type are serialized with Gson into the "quote" entry of the
                // map sent with the text.
                if (quoteMessage != null) {
                    MemberBean memberBean = ChatRoomHelper.getRoomMemberRemote(quoteMessage);
                    MessageQuoteBean messageQuoteBean = new MessageQuoteBean();
                    if (memberBean != null) {
                        messageQuoteBean.setUid(memberBean.getUid());
                        messageQuoteBean.setName(memberBean.getNickname());
                    }
                    messageQuoteBean.setContent(ChatRoomHelper.getMessageType(quoteMessage));
                    Map<String, Object> map = new HashMap<>();
                    map.put("quote", GsonUtils.toJson(messageQuoteBean));
                    // The input is cleared only if the proxy reports the send succeeded, but the
                    // quote strip and quoteMessage are cleared either way.
                    if (container.proxy.sendMessage(message, map)) {
                        etMessage.setText("");
                    }
                    llQuote.setVisibility(View.GONE);
                    quoteMessage = null;
                } else {
                    if (container.proxy.sendMessage(message)) {
                        etMessage.setText("");
                    }
                }
            } else if (v.getId() == R.id.iv_quote_delete) {
                llQuote.setVisibility(View.GONE);
                quoteMessage = null;
            } else if (v.getId() == R.id.iv_send_avatar) {
                // Posts an event carrying llBottom for subscribers showing the anonymity choice.
                EventBusUtils.post(new ShowAnonymityEvent(llBottom));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Inserts the content supplied by @-mention handling at start, then opens the edit row and the
     * keyboard; length is not read.
     */
    @Override
    public void onTextAdd(String content, int start, int length) {
        etMessage.getEditableText().insert(start, content);
        llDefault.setVisibility(View.GONE);
        llBottom.setVisibility(View.VISIBLE);
        showInputMethod();
    }

    @Override
    public void onTextDelete(int start, int length) {
        // Replaces the range [start, start + length - 1) with nothing; for example, start 3 and
        // length 4 remove indices 3 to 5, three chars.
        etMessage.getEditableText().replace(start, start + length - 1, "");
    }

    public int getEditSelectionStart() {
        return etMessage.getSelectionStart();
    }

    /**
     * Always reports that no recording is running.
     */
    public boolean isRecording() {
        return false;
    }

    public void onPause() {

    }

    public void onDestroy() {

    }

    //动画
    private void showAnimation(int hei) {
        // Starts from rlContent's current laid-out height, so a half-open area grows or shrinks
        // smoothly to hei.
        showAnimation(rlContent.getHeight(), hei);
    }

    /**
     * Sets rlContent's layout height on every frame over 200 ms, then calls
     * proxy.onInputPanelExpand when the animation ends, whether it grew or shrank.
     */
    private void showAnimation(int start, int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.addUpdateListener(animation -> {
            //不断改变高度，使其产生动画效果
            int h = (int) animation.getAnimatedValue();
            rlContent.getLayoutParams().height = h;
            rlContent.requestLayout();
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                container.proxy.onInputPanelExpand();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }
}
