/*
 * Binds one chat message row. convert stores the row view, context and message, looks up the
 * shared views and inflates the subclass content layout into the content container once per row
 * view. refresh then sets time, avatar, nickname, send status, content placement, read mark and
 * listeners before the subclass fills its content. Subclasses change the row only through the
 * protected hooks, which refresh reads on every bind. The holder is reused for other messages, so
 * the steps set visibility in both directions rather than only turning views on.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obneno.app.lib_base.utils.TimeUtil;

/**
 * Base of the chat message rows (layout nim_message_item): time, avatars, nickname, send status
 * and read receipt; subclasses inflate and fill the content area (message_item_content). Received
 * messages sit on the left with the other side's avatar, sent ones on the right; middle items
 * (tips) are centred without avatar or bubble.
 */
public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {

    /**
     * Set by convert for the row being bound; findViewById and all the set methods read them, so
     * they are valid only after convert.
     */
    protected View view;
    protected Context context;
    protected IMMessage message;
    protected BaseMultiItemFetchLoadAdapter adapter;
    /**
     * Kept so subclasses can attach the same long-press handling to views inside the content.
     */
    protected View.OnLongClickListener longClickListener;

    protected TextView timeTextView;
    protected HeadImageView avatarLeft;
    protected HeadImageView avatarRight;
    protected LinearLayout nameContainer;
    protected TextView nameTextView;
    protected LinearLayout bodyLayout;
    protected LinearLayout contentRow;
    protected FrameLayout contentContainer;
    protected View alertButton;
    protected ProgressBar progressBar;
    protected TextView readReceiptTextView;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    // ---------------------------------------------------------------- for subclasses

    /** Layout of the content area. */
    protected abstract int getContentResId();

    /** Looks the content views up (runs on every bind). */
    protected abstract void inflateContentView();

    /** Fills the content views from message. */
    protected abstract void bindContentView();

    /**
     * Called by the content container's click listener; does nothing by default.
     */
    protected void onItemClick() {
    }

    protected boolean onItemLongClick() {
        return false;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    protected boolean isShowBubble() {
        return true;
    }

    /** Centred rows without avatar, name or bubble (tips). */
    protected boolean isMiddleItem() {
        return false;
    }

    /** Whether the "read" mark may show under this message. */
    protected boolean shouldDisplayReceipt() {
        return true;
    }

    /** Names are shown in team chats. */
    protected boolean shouldDisplayNick() {
        return message.getSessionType() == SessionTypeEnum.Team && !isMiddleItem();
    }

    protected String getNameText() {
        return UserInfoHelper.getUserDisplayName(message.getFromAccount());
    }

    protected int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    protected int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    protected final MsgAdapter getMsgAdapter() {
        // The adapter passed in must be a MsgAdapter, or this cast throws.
        return (MsgAdapter) adapter;
    }

    public boolean needShowTime() {
        return getMsgAdapter().needShowTime(message);
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        // Searches only the current row view; the unchecked cast throws at the assignment if the
        // view has another type.
        return (T) view.findViewById(id);
    }

    // ---------------------------------------------------------------- binding

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        // The row view is taken from the holder on every bind, so lookups search the row currently
        // shown.
        this.view = holder.getConvertView();
        this.context = holder.getContext();
        this.message = data;
        inflate();
        refresh();
    }

    private void inflate() {
        timeTextView = findViewById(R.id.message_item_time);
        avatarLeft = findViewById(R.id.message_item_portrait_left);
        avatarRight = findViewById(R.id.message_item_portrait_right);
        nameContainer = findViewById(R.id.message_item_name_layout);
        nameTextView = findViewById(R.id.message_item_nickname);
        bodyLayout = findViewById(R.id.message_item_body);
        contentRow = findViewById(R.id.message_item_content_row);
        contentContainer = findViewById(R.id.message_item_content);
        alertButton = findViewById(R.id.message_item_alert);
        progressBar = findViewById(R.id.message_item_progress);
        readReceiptTextView = findViewById(R.id.textViewAlreadyRead);
        // A reused row keeps its content layout, so it is inflated once per row view.
        if (contentContainer.getChildCount() == 0) {
            View.inflate(context, getContentResId(), contentContainer);
        }
        inflateContentView();
    }

    private void refresh() {
        setTimeTextView();
        setHeadImageView();
        setNameTextView();
        setStatus();
        setContent();
        setReadReceipt();
        setListeners();
        // Last, because subclass content may use longClickListener, which setListeners has just
        // replaced.
        bindContentView();
    }

    private boolean isLeftSide() {
        // When the adapter's isSameSide is on, sent messages go to the left too.
        return isReceivedMessage() || getMsgAdapter().isSameSide();
    }

    private void setTimeTextView() {
        // Whether the time shows is decided by the adapter per message, not by this holder.
        if (needShowTime()) {
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(TimeUtil.getTimeShowString(message.getTime(), false));
        } else {
            timeTextView.setVisibility(View.GONE);
        }
    }

    private void setHeadImageView() {
        // Middle items and an adapter that hides heads suppress the avatar even when the subclass
        // allows it.
        boolean show = isShowHeadImage() && !isMiddleItem() && !getMsgAdapter().isHideHead();
        // The avatar on the other side is always hidden, so a reused row never shows both.
        HeadImageView shown = isLeftSide() ? avatarLeft : avatarRight;
        HeadImageView hidden = isLeftSide() ? avatarRight : avatarLeft;
        hidden.setVisibility(View.GONE);
        if (show) {
            shown.setVisibility(View.VISIBLE);
            shown.loadBuddyAvatar(message.getFromAccount());
        } else {
            shown.setVisibility(View.GONE);
        }
    }

    private void setNameTextView() {
        if (shouldDisplayNick()) {
            nameContainer.setVisibility(View.VISIBLE);
            nameTextView.setText(getNameText());
        } else {
            nameContainer.setVisibility(View.GONE);
        }
    }

    private void setStatus() {
        boolean sent = !isReceivedMessage() && !isMiddleItem();
        // A message without status is drawn as sent successfully: no progress, no alert.
        MsgStatusEnum status = message.getStatus() == null ? MsgStatusEnum.success : message.getStatus();
        switch (status) {
            case fail:
                progressBar.setVisibility(View.GONE);
                // The retry alert and the progress bar appear only on outgoing, non-middle
                // messages; a failed received message shows neither.
                alertButton.setVisibility(sent ? View.VISIBLE : View.GONE);
                break;
            case sending:
                progressBar.setVisibility(sent ? View.VISIBLE : View.GONE);
                alertButton.setVisibility(View.GONE);
                break;
            default:
                progressBar.setVisibility(View.GONE);
                alertButton.setVisibility(View.GONE);
                break;
        }
    }

    private void setContent() {
        if (isMiddleItem()) {
            // Middle items keep the container where it is and drop the bubble.
            bodyLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            contentContainer.setBackground(null);
            return;
        }
        boolean left = isLeftSide();
        bodyLayout.setGravity(left ? Gravity.START : Gravity.END);
        // The status views stand on the inner side of the bubble: after it on the left, before it
        // on the right.
        contentRow.removeView(contentContainer);
        // Removing first is required because addView rejects a view that already has a parent;
        // after removal getChildCount() is the end position.
        contentRow.addView(contentContainer, left ? 0 : contentRow.getChildCount());
        if (isShowBubble()) {
            int background = left ? leftBackground() : rightBackground();
            // A background of 0 means none; the text row returns 0 when the adapter removes text
            // backgrounds.
            if (background == 0) {
                contentContainer.setBackground(null);
            } else {
                contentContainer.setBackgroundResource(background);
            }
        } else {
            contentContainer.setBackground(null);
        }
    }

    private void setReadReceipt() {
        String uuid = getMsgAdapter().getUuid();
        // The mark shows on at most one message: the outgoing one whose uuid equals the adapter's
        // non-empty uuid.
        if (shouldDisplayReceipt() && !isReceivedMessage() && !TextUtils.isEmpty(uuid) && uuid.equals(message.getUuid())) {
            readReceiptTextView.setVisibility(View.VISIBLE);
        } else {
            readReceiptTextView.setVisibility(View.GONE);
        }
    }

    private void setListeners() {
        // The listeners read the message field when fired, so after a rebind they act on the newly
        // bound message.
        alertButton.setOnClickListener(v -> {
            if (getMsgAdapter().getEventListener() != null) {
                getMsgAdapter().getEventListener().onFailedBtnClick(message);
            }
        });
        // Only the content area answers clicks; avatars report to the session listener when one is
        // set.
        contentContainer.setOnClickListener(v -> onItemClick());
        View.OnClickListener avatarClick = v -> {
            if (NimUIKitImpl.getSessionListener() != null) {
                NimUIKitImpl.getSessionListener().onAvatarClicked(context, message);
            }
        };
        avatarLeft.setOnClickListener(avatarClick);
        avatarRight.setOnClickListener(avatarClick);
        longClickListener = v -> {
            // A subclass that handles the long press itself stops the adapter's listener from
            // getting it.
            if (onItemLongClick()) {
                return true;
            }
            MsgAdapter.ViewHolderEventListener listener = getMsgAdapter().getEventListener();
            // Without an adapter listener the long press is not consumed.
            return listener != null && listener.onViewHolderLongClick(contentContainer, view, message);
        };
        contentContainer.setOnLongClickListener(longClickListener);
    }
}
