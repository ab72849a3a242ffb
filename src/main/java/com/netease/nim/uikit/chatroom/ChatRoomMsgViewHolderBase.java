/*
 * Binds one chat-room message into a recycled list row. convert stores the row view, context and
 * message, then calls inflate, which looks up the shared row widgets and inflates the subclass's
 * content layout the first time. It then calls refresh, which runs a fixed chain of setters
 * (avatar, role icon, name, time, send status, listeners, side layout, receipts, quote, level,
 * bubble) and ends with the subclass's bindContentView. Subclasses supply the content layout id
 * and fill it, and can turn off the avatar, bubble, receipt or nick through the overridable flags.
 * The member record from ChatRoomHelper.getRoomMemberRemote drives the avatar, name, icon, level
 * and bubble colors, and ChatRoomViewHolderHelper is the fallback when no record is returned.
 * Because rows are reused, most setters set visibility in both branches so that a previous
 * message's state does not stay on screen.
 */
package com.netease.nim.uikit.chatroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.chatroom.adapter.ChatRoomMsgAdapter;
import com.netease.nim.uikit.chatroom.bean.MemberBean;
import com.netease.nim.uikit.chatroom.bean.MessageQuoteBean;
import com.netease.nim.uikit.chatroom.utils.ChatRoomHelper;
import com.netease.nim.uikit.chatroom.utils.ChatRoomViewHolderHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.OnNoDoubleClickListener;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.obneno.app.lib_base.utils.TimeUtil;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Arrays;

/**
 * 消息列表项展示
 */
public abstract class ChatRoomMsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, ChatRoomMessage> {
    /**
     * Row state is overwritten by convert on every bind; view is the recycled row root that
     * findViewById searches.
     */
    protected View view;
    protected Context context;
    protected BaseMultiItemFetchLoadAdapter adapter;
    /**
     * Null until the first convert; every setter dereferences it, which is why refreshCurrentItem
     * checks it.
     */
    protected ChatRoomMessage message;
    protected TextView ackMsgTextView;

    /**
     * The adapter is kept as the base type and cast by getMsgAdapter, so this holder must only be
     * used with a ChatRoomMsgAdapter or every bind throws ClassCastException.
     */
    public ChatRoomMsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    /**
     * Rebuilt on each refresh and shared by the content and avatar views; it tells them apart by
     * identity.
     */
    protected View.OnLongClickListener longClickListener;

    /**
     * Widget references are reassigned from the current row view by inflate on every bind, so they
     * always point into the row being bound.
     */
    protected TextView timeTextView;
    protected RelativeLayout rlHeaderParent;
    protected CommonHeaderView headerView;
    protected TextView tvLevel;
    protected FrameLayout flMessageBody;
    protected View alertButton;
    protected ProgressBar progressBar;
    protected TextView nameTextView;
    protected FrameLayout contentContainer;
    protected ImageView nameIconView;
    protected RelativeLayout nameContainer;
    protected TextView readReceiptTextView;
    protected TextView tvQuote;

    // 气泡背景
    protected int leftBackground() {
        // Resource id taken from the global UIKit options, so all holders share the same
        // received-side bubble.
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    protected int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    protected final ChatRoomMsgAdapter getMsgAdapter() {
        return (ChatRoomMsgAdapter) adapter;
    }

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /**
     * Lets the adapter re-run the setters for the row's current message without a new convert;
     * before the first bind there is nothing to draw.
     */
    public void refreshCurrentItem() {
        if (message != null) {
            refresh();
        }
    }

    protected boolean shouldDisplayReceipt() {
        return true;
    }

    protected boolean shouldDisplayNick() {
        // Nick is shown only for team and chat room sessions and never on middle items; setLevel
        // uses the same gate, so a hidden nick also hides the level.
        return (message.getSessionType() == SessionTypeEnum.Team || message.getSessionType() == SessionTypeEnum.ChatRoom) && !isMiddleItem();
    }

    /**
     * 时间显示，由于Item复用，会出现时间的显示或隐藏
     */
    private void setTimeTextView() {
        // The adapter decides which rows carry a time stamp; the else branch is needed because a
        // reused row may still show the previous message's time.
        if (getMsgAdapter().needShowTime(message)) {
            timeTextView.setVisibility(View.VISIBLE);
            String time = TimeUtil.getTimeShowString(message.getTime(), false);
            timeTextView.setText(time);
        } else {
            timeTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 消息发送状态显示， 取决于MsgStatusEnum
     */
    private void setStatus() {
        MsgStatusEnum status = message.getStatus();
        // Only fail shows the retry button and only sending shows the spinner; every other status
        // hides both.
        switch (status) {
            case fail:
                progressBar.setVisibility(View.GONE);
                alertButton.setVisibility(View.VISIBLE);
                break;
            case sending:
                progressBar.setVisibility(View.VISIBLE);
                alertButton.setVisibility(View.GONE);
                break;
            case success:
            case read:
            case unread:
            default:
                progressBar.setVisibility(View.GONE);
                alertButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 设置头像
     */
    private void setHeadImageView() {
        // Avatar is hidden when the subclass disables it or for middle items; an anonymous flag of
        // exactly 1 selects the anonymous avatar, any other value the normal one.
        if (!isShowHeadImage()) {
            rlHeaderParent.setVisibility(View.GONE);
            return;
        }

        if (isMiddleItem()) {
            rlHeaderParent.setVisibility(View.GONE);
        } else {
            rlHeaderParent.setVisibility(View.VISIBLE);
            MemberBean memberBean = ChatRoomHelper.getRoomMemberRemote(message);
            if (memberBean != null) {
                if (memberBean.getIs_anonymous() == 1) {
                    headerView.loadAvatar(memberBean.getAnonymous_avatar(), "");
                } else {
                    headerView.loadAvatar(memberBean.getAvatar(), "");
                }
            } else {
                headerView.loadAvatar(ChatRoomViewHolderHelper.getAvatar(message), "");
            }
        }
    }

    /**
     * 点击事件：重发按钮、内容、头像、群回执、等级
     */
    private void setOnClickListener() {
        // The retry handler is attached only when the adapter has an event listener; without one,
        // a reused row keeps whatever handler it had before.
        if (getMsgAdapter().getEventListener() != null) {
            alertButton.setOnClickListener(v -> {
                getMsgAdapter().getEventListener().onFailedBtnClick(message);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // The lambdas read the message field when clicked, not when created, so after a rebind
        // they act on the newly bound message.
        contentContainer.setOnClickListener(v -> {
            onItemClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The avatar handler is gated on the global session listener but reports the click to the
        // adapter's event listener, so both must be set for a tap to work.
        if (NimUIKitImpl.getSessionListener() != null) {
            View.OnClickListener listener = v -> {
                getMsgAdapter().getEventListener().onAvatarClick(v, message);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
            headerView.setOnClickListener(listener);
        }

        if (NimUIKitImpl.getSessionListener() != null) {
            ackMsgTextView.setOnClickListener(v -> {
                NimUIKitImpl.getSessionListener().onAckMsgClicked(context, message);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // The level tap goes through OnNoDoubleClickListener, so rapid repeat taps are filtered
        // out before reaching onLevelClick.
        tvLevel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                getMsgAdapter().getEventListener().onLevelClick(message);
            }
        });
    }

    private void setLongClickListener() {
        // Returns true, consuming the long press, only for the content and avatar views; any other
        // view falls through with false.
        longClickListener = v -> {
            if (v == contentContainer) {
                getMsgAdapter().getEventListener().onMsgLongClick(v, message);
                return true;
            } else if (v == headerView) {
                getMsgAdapter().getEventListener().onAvatarLongClick(v, message);
                return true;
            } else {
                return false;
            }
        };
        contentContainer.setOnLongClickListener(longClickListener);
        headerView.setOnLongClickListener(longClickListener);
    }

    /**
     * 长按事件响应处理，子类可以override此方法。
     *
     * @return 默认 false
     */
    protected boolean onItemLongClick() {
        return false;
    }

    protected String getNameText() {
        // Anonymous members (flag 1) are named by getNick, others by getNickname; with no member
        // record the helper derives the name from the message.
        MemberBean memberBean = ChatRoomHelper.getRoomMemberRemote(message);
        if (memberBean != null) {
            return memberBean.getIs_anonymous() == 1 ? memberBean.getNick() : memberBean.getNickname();
        }
        return ChatRoomViewHolderHelper.getNameText(message);
    }

    private void setBackground() {
        // Middle items keep whatever background their layout has, and this method does not reset
        // it.
        if (isMiddleItem()) {
            return;
        }
        MemberBean memberBean = ChatRoomHelper.getRoomMemberRemote(message);
        // The first entry of bg_colors is the stroke and the rest is the fill, so at least two
        // entries are needed. For example, [stroke, c1] gives a flat c1 fill, and [stroke, c1, c2]
        // gives a c1-to-c2 gradient.
        if (memberBean != null && memberBean.getBg_colors() != null && memberBean.getBg_colors().length > 1) {
             int[] colors = memberBean.getBg_colors();
             int strokeColor = colors[0];
             int[] colorArray = Arrays.copyOfRange(colors, 1, colors.length);
            contentContainer.setBackground(getCustomDrawable(strokeColor, colorArray));
        } else {
            contentContainer.setBackgroundResource(R.drawable.bg_chat_room_msg_default);
        }
    }

    private void setNameTextView() {
        if (!shouldDisplayNick()) {
            nameTextView.setVisibility(View.GONE);
            return;
        }
        nameTextView.setVisibility(View.VISIBLE);
        nameTextView.setText(getNameText());
    }

    private void setNameIconView() {
        // Hidden first so a reused row loses an earlier badge; only non-anonymous creators or
        // managers get one, and the creator check wins.
        nameIconView.setVisibility(View.GONE);
        MemberBean memberBean = ChatRoomHelper.getRoomMemberRemote(message);
        if (memberBean != null) {
            if (memberBean.getIs_anonymous() == 1) {
                return;
            }
            if (ChatRoomHelper.isCreate(memberBean.getRole())) {
                nameIconView.setImageResource(R.drawable.ic_chat_room_mesage_create);
                nameIconView.setVisibility(View.VISIBLE);
            } else if (ChatRoomHelper.isOnlyManager(memberBean.getRole())) {
                nameIconView.setImageResource(R.drawable.ic_chat_room_mesage_manager);
                nameIconView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setLevel() {
        if (!shouldDisplayNick()) {
            tvLevel.setVisibility(View.GONE);
            return;
        }
        MemberBean memberBean = ChatRoomHelper.getRoomMemberRemote(message);
        // The level is shown only for a non-anonymous member (flag exactly 0) with a non-empty
        // level string; a missing record hides it.
        if (memberBean == null || StringUtils.isEmpty(memberBean.getLevel()) || memberBean.getIs_anonymous() != 0) {
            tvLevel.setVisibility(View.GONE);
        } else {
            tvLevel.setVisibility(View.VISIBLE);
            tvLevel.setText(memberBean.getLevel());
        }
    }

    private void setQuote() {
        // Reset first because of reuse. The quote is drawn as "name：content" through MoonUtil so
        // that emoji codes in either part render as images.
        tvQuote.setVisibility(View.GONE);
        MessageQuoteBean quoteRemote = ChatRoomHelper.getQuoteRemote(message);
        if (quoteRemote != null) {
            tvQuote.setVisibility(View.VISIBLE);
            MoonUtil.identifyFaceExpression(NimUIKit.getContext(), tvQuote, quoteRemote.getName() + "：" + quoteRemote.getContent(), 0, 0.3f);
        }
    }

    /**
     * 样式选择容器设置
     */
    private void setContent() {
        // Rows with the bubble turned off skip all side handling, unless they are middle items.
        if (!isShowBubble() && !isMiddleItem()) {
            return;
        }
        LinearLayout messageBody = (LinearLayout) view.findViewById(R.id.message_item_body);
        LinearLayout messageParent = (LinearLayout) view.findViewById(R.id.ll_message_parent);
        int index;

        boolean isReceivedMessage = isReceivedMessage();

        // 内容布局
        if (isReceivedMessage) {
            // Received content goes to slot 0 of message_item_body and sent content to slot 4, so
            // sent content ends up after the other children and on the right.
            index = 0;
        } else {
            // reverse new view for right
            index = 4;
        }

        View currentContentView = messageBody.getChildAt(index);
        // The container is moved only when another child occupies the target slot, which avoids a
        // remove/add relayout on rows already on the right side.
        if (currentContentView != contentContainer) {
            messageBody.removeView(contentContainer);
            messageBody.addView(contentContainer, index);
        }

        // Middle items are only centered; setGravity requires messageParent's parent to be a
        // FrameLayout, because it casts the layout params.
        if (isMiddleItem()) {
            setGravity(messageParent, Gravity.CENTER);
        } else {
            // Fresh params are built on each bind because addRule on reused params would keep the
            // other side's ALIGN rule from an earlier message.
            RelativeLayout.LayoutParams headerParentLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams nameParentLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams levelParentLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams contentParentLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams nameParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerParentLp.addRule(RelativeLayout.BELOW, R.id.message_item_time);
            nameParentLp.addRule(RelativeLayout.BELOW, R.id.message_item_time);
            nameParentLp.topMargin = SizeUtils.dp2px(8);
            contentParentLp.addRule(RelativeLayout.BELOW, R.id.message_item_name_layout);
            contentParentLp.topMargin = SizeUtils.dp2px(8);
            // Received rows have the avatar at the left edge, with name and content indented 52dp
            // to clear it and the level right of the nickname; sent rows mirror this on the right.
            if (isReceivedMessage()) {
                headerParentLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                rlHeaderParent.setLayoutParams(headerParentLp);

                nameParentLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                nameParentLp.leftMargin = SizeUtils.dp2px(52);
                nameContainer.setLayoutParams(nameParentLp);

                nameParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                nameTextView.setLayoutParams(nameParams);

                levelParentLp.addRule(RelativeLayout.RIGHT_OF, R.id.message_item_nickname);
                levelParentLp.leftMargin = SizeUtils.dp2px(5);
                tvLevel.setLayoutParams(levelParentLp);

                contentParentLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                contentParentLp.leftMargin = SizeUtils.dp2px(52);
                flMessageBody.setLayoutParams(contentParentLp);

                messageParent.setGravity(Gravity.START);
                setGravity(messageParent,Gravity.LEFT);
            } else {
                headerParentLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rlHeaderParent.setLayoutParams(headerParentLp);

                nameParentLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                nameParentLp.rightMargin = SizeUtils.dp2px(52);
                nameContainer.setLayoutParams(nameParentLp);

                nameParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                nameTextView.setLayoutParams(nameParams);

                levelParentLp.addRule(RelativeLayout.LEFT_OF, R.id.message_item_nickname);
                levelParentLp.rightMargin = SizeUtils.dp2px(5);
                tvLevel.setLayoutParams(levelParentLp);

                contentParentLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                contentParentLp.rightMargin = SizeUtils.dp2px(52);
                flMessageBody.setLayoutParams(contentParentLp);

                messageParent.setGravity(Gravity.END);
                setGravity(messageParent,Gravity.RIGHT);
            }

        }
    }

    /**
     * 已读回执
     */
    private void setReadReceipt() {
        // A receipt is shown only on the row whose uuid equals the adapter's stored uuid, and only
        // when that stored uuid is non-empty.
        if (shouldDisplayReceipt() && !TextUtils.isEmpty(getMsgAdapter().getUuid())
                && message.getUuid().equals(getMsgAdapter().getUuid())) {
            readReceiptTextView.setVisibility(View.VISIBLE);
        } else {
            readReceiptTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 群消息已读回执
     */
    private void setAckMsg() {
        // Applies only to team messages that ask for an ack. Received ones send a read receipt on
        // every bind, including rebinds of a recycled row.
        if (message.getSessionType() == SessionTypeEnum.Team && message.needMsgAck()) {
            if (isReceivedMessage()) {
                ackMsgTextView.setVisibility(View.GONE);
                // 发送已读群回执
                NIMClient.getService(TeamService.class).sendTeamMessageReceipt(message);
            } else {
                ackMsgTextView.setVisibility(View.VISIBLE);
                // With both counts at zero the label reads "还未查看"; otherwise it shows the unread
                // count, for example 3 unacked gives "3人未读".
                if (message.getTeamMsgAckCount() == 0 && message.getTeamMsgUnAckCount() == 0) {
                    ackMsgTextView.setText("还未查看");
                } else {
                    ackMsgTextView.setText(message.getTeamMsgUnAckCount() + "人未读");
                }
            }
        } else {
            ackMsgTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 下载多媒体消息附件
     */
    protected void downloadAttachment() {
        // Only FileAttachment subtypes trigger an SDK download; other attachments and messages
        // without one are ignored.
        if (message.getAttachment() != null && (message.getAttachment() instanceof FileAttachment)) {
            NIMClient.getService(MsgService.class).downloadAttachment(message, true);
        }
    }

    /**
     * 是否显示头像。 显示，默认实现；不显示，覆写此方法，返回false
     */
    protected boolean isShowHeadImage() {
        return true;
    }

    /**
     * 是否显示气泡背景。 显示，气泡背景和显示不同的逻辑； 不显示，覆写此方法，返回false
     */
    protected boolean isShowBubble() {
        return true;
    }

    /**
     * Returning true hides the avatar and nick, centers the row, skips the custom background, and
     * still lets setContent run when the bubble is off.
     */
    protected boolean isMiddleItem() {
        return false;
    }

    /**
     * 数据绑定完成后调用，子类可覆写
     */
    protected void bindHolder(BaseViewHolder holder) {

    }

    /**
     * 返回内容展示区域layout id
     */
    protected abstract int getContentResId();

    protected void onItemClick() {

    }

    /**
     * 设置控件的布局参数
     */
    protected void setLayoutParams(int width, int height, View... views) {
        // Each view must already have layout params, because they are modified in place.
        for (View view : views) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    protected final void setGravity(View view, int gravity) {
        // Mutates the params without calling setLayoutParams, so the new gravity applies on the
        // next layout pass.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.gravity = gravity;
    }

    /**
     * 获取某个view，这里做了一次类型转换，使用时不用在强转
     *
     * @param id view id
     * @param <T> 泛型
     * @return view or null
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        // Any non-zero head-image direction from the adapter lays out every row as received,
        // including the user's own messages; otherwise only inbound messages count as received.
        return isShowSameSideHeadImage() != 0 || message.getDirect() == MsgDirectionEnum.In;
    }

    protected int isShowSameSideHeadImage() {
        return getMsgAdapter().getHeadImgDirection();
    }

    @Override
    public void convert(BaseViewHolder holder, ChatRoomMessage data, int position, boolean isScrolling) {
        // inflate must run before refresh, because the setters use the widget fields it fills;
        // bindHolder comes last so subclasses see a fully bound row.
        this.view = holder.getConvertView();
        this.context = holder.getContext();
        this.message = data;
        inflate();
        refresh();
        bindHolder(holder);
    }

    protected final void inflate() {
        tvLevel = (TextView) findViewById(R.id.tv_level);
        timeTextView = (TextView) findViewById(R.id.message_item_time);
        rlHeaderParent = (RelativeLayout) findViewById(R.id.message_item_header_parent);
        flMessageBody = (FrameLayout) findViewById(R.id.fl_message_body);
        headerView = (CommonHeaderView) findViewById(R.id.message_item_header);
        alertButton = findViewById(R.id.message_item_alert);
        progressBar = (ProgressBar) findViewById(R.id.message_item_progress);
        nameTextView = (TextView) findViewById(R.id.message_item_nickname);
        contentContainer = (FrameLayout) findViewById(R.id.message_item_content);
        nameIconView = (ImageView) findViewById(R.id.message_item_name_icon);
        nameContainer = (RelativeLayout) findViewById(R.id.message_item_name_layout);
        readReceiptTextView = (TextView) findViewById(R.id.textViewAlreadyRead);
        ackMsgTextView = (TextView) findViewById(R.id.team_ack_msg);
        tvQuote = findViewById(R.id.tv_quote);
        // The subclass layout is added only to an empty container, so a recycled row keeps its
        // inflated content while inflateContentView still runs on every bind.
        if (contentContainer.getChildCount() == 0) {
            View.inflate(view.getContext(), getContentResId(), contentContainer);
        }
        inflateContentView();
    }

    protected final void refresh() {
        // 头像
        setHeadImageView();
        // 头像+名称旁的图标
        setNameIconView();
        // 名字
        setNameTextView();
        // 时间
        setTimeTextView();
        // 发送状态
        setStatus();

        // 点击事件处理
        setOnClickListener();
        // 长按事件处理
        setLongClickListener();
        // 内容显示
        setContent();
        // 已读回执
        setReadReceipt();
        // 消息已读回执
        setAckMsg();
        // 引用
        setQuote();
        // 用户名称旁的等级
        setLevel();
        // 气泡背景
        setBackground();
        // ContentView与Model绑定
        bindContentView();
    }

    private Drawable getCustomDrawable(int strokeColor, int[] colors) {
        // Builds a rectangle with 5dp corners, a 1dp stroke and a top-left to bottom-right linear
        // fill; a single fill color goes through setColor because a gradient needs at least two.
        GradientDrawable drawable = new GradientDrawable();//创建drawable
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(SizeUtils.dp2px(5));
        drawable.setStroke(SizeUtils.dp2px(1), strokeColor);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setOrientation(GradientDrawable.Orientation.TL_BR);
        if (colors.length == 1) {
            drawable.setColor(colors[0]);
        } else {
            drawable.setColors(colors);
        }
        drawable.mutate();
        return drawable;
    }

}
