/*
 * Binds one forest channel message row, using a shared layout whose content area each subclass
 * fills. On each bind, convert stores the view, context and message, then calls inflate and
 * refresh in order. inflate looks up the common views, inflates the subclass content once per
 * recycled row, and sets the follow button. refresh fills the avatar, name and time, places the
 * body by sender, and finally lets the subclass bind its content. Sender is decided by comparing
 * the message's user id with the logged-in user id.
 */
package com.netease.nim.uikit.fragment.forestchannel;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.OnNoDoubleClickListener;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.utils.TimeUtil;
import com.alrorix.model.common.ForestChannelBean;
import com.evroro.basedata.user.UserInfo;
import com.evroro.basedata.utils.router.AppRouter;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ForestMsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, ForestChannelBean> {

    /**
     * The handler is created on the thread that constructs the holder.
     */
    private Handler handler = new Handler();

    private CircleImageView avatarLeft;
    private CircleImageView avatarRight;
    protected TextView timeTextView;
    protected TextView channel_follow_tv;
    protected TextView nameTextView;
    protected FrameLayout contentContainer;

    protected View view;
    protected Context context;
    protected View.OnLongClickListener longClickListener;
    protected BaseMultiItemFetchLoadAdapter adapter;
    protected RelativeLayout nameContainer;


    protected ForestChannelBean message;

    public ForestMsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    /**
     * ****************************** 抽象方法(子类覆写) ***************************
     **/

    // 内容区域资源id
    protected abstract int getContentResId();

    // 填充内容区域
    protected abstract void inflateContentView();

    // 绑定内容区域
    protected abstract void bindContentView();

    protected void onItemClick() {
        // do nothing
    }

    protected boolean onItemLongClick() {
        return false;
    }

    /**
     * ****************************** 引导控制(子类覆写) ***************************
     **/

    // 是否显示头像, 默认显示
    protected boolean isShowHeadImage() {
        return true;
    }

    // 是否显示气泡背景, 默认显示
    protected boolean isShowBubble() {
        return true;
    }

    // 是否是中间提示项( 时间/多端同步未读提示 等)
    protected boolean isMiddleItem() {
        return false;
    }

    /**
     * ****************************** 气泡背景 ***************************
     **/

    protected int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    protected int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    protected final ForestChannelAdapter getMsgAdapter() {
        return (ForestChannelAdapter) adapter;
    }

    protected void bindHolder(BaseViewHolder holder) {

    }

    @Override
    public void convert(BaseViewHolder holder, ForestChannelBean messageItem, int position, boolean isScrolling) {
        this.view = holder.getConvertView();
        this.context = holder.getContext();
        // These fields must be set before inflate and refresh, which read the view and message.
        this.message = messageItem;

        inflate();
        refresh();
        bindHolder(holder);
        // Clicks on the left avatar and the follow button are reported through the adapter's
        // child-click mechanism, not handled here.
        holder.addOnClickListener(R.id.message_item_portrait_left);
        holder.addOnClickListener(R.id.channel_follow_tv);
    }

    /**
     * 通用View绑定
     */
    protected final void inflate() {
        timeTextView = findViewById(R.id.message_item_time);
        channel_follow_tv = findViewById(R.id.channel_follow_tv);
        avatarLeft = findViewById(R.id.message_item_portrait_left);
        avatarRight = findViewById(R.id.message_item_portrait_right);
        nameTextView = findViewById(R.id.message_item_nickname);
        contentContainer = findViewById(R.id.message_item_content);
        nameContainer = findViewById(R.id.message_item_name_layout);

        // A recycled row already holds its content layout, so it is inflated only on the first
        // bind; inflateContentView still runs every time to look up the subclass views.
        if (contentContainer.getChildCount() == 0) {
            View.inflate(view.getContext(), getContentResId(), contentContainer);
        }

        inflateContentView();
        // The follow button shows only for a message from someone else whom the user does not
        // follow yet.
        if (message.is_followed()) {
            channel_follow_tv.setVisibility(View.GONE);
        } else {
            if (isMine()) {
                channel_follow_tv.setVisibility(View.GONE);
            } else {

                channel_follow_tv.setVisibility(View.VISIBLE);
            }
        }
    }

    public boolean isMine() {
        // This compares as numbers, so user_id must parse as an int; a non-numeric or null id
        // throws. shouldDisplayNick and isReceivedMessage instead compare as strings.
        return UserInfo.getInstance().getUserId() == Integer.parseInt(message.getUser_id());
    }

    /**
     * 通用View赋值
     */
    protected final void refresh() {
        setHeadImageView();
        setNameTextView();
        setTimeTextView();


        setOnClickListener();

        setContent();
        bindContentView();
    }

    /**
     * Re-runs refresh without inflate, reusing the views found during the last bind, and does
     * nothing before the first bind.
     */
    public void refreshCurrentItem() {
        if (message == null) {
            return;
        }

        refresh();
    }

    // 时间显示
    private void setTimeTextView() {
        if (getMsgAdapter().needShowTime(message)) {
            timeTextView.setVisibility(View.VISIBLE);
            // ts is stored in seconds and multiplied by 1000L to get milliseconds; the long
            // literal keeps the product from overflowing int.
            String time = TimeUtil.getTimeShowString(message.getTs() * 1000L, false);
            timeTextView.setText(time);
        } else {
            timeTextView.setVisibility(View.GONE);
        }
    }

    // 头像
    private void setHeadImageView() {
        // Received messages use the left avatar and the user's own messages use the right one; the
        // unused side is always hidden.
        int headIndex = isReceivedMessage() ? 0 : 1;
        CircleImageView view = headIndex == 0 ? avatarLeft : avatarRight;
        CircleImageView viewHide = headIndex == 0 ? avatarRight : avatarLeft;
        viewHide.setVisibility(View.GONE);

        if (!isShowHeadImage()) {
            view.setVisibility(View.GONE);
        } else {
            if (isMiddleItem()) {
                // no avatar
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                GlideUtils.loadImg(view, message.getAvatar());
            }
        }
    }

    private void setOnClickListener() {
        avatarRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The right avatar appears only on the user's own messages, so it opens the
                // logged-in user's detail page rather than the message's user.
                AppRouter.openUserDetail(ForestMsgViewHolderBase.this.context, UserInfo.getInstance().getUserId() + "");
            }
        });
    }

    // 显示昵称
    private void setNameTextView() {
        if (!shouldDisplayNick()) {
            nameContainer.setVisibility(View.GONE);
            return;
        }

        nameContainer.setVisibility(View.VISIBLE);
        nameTextView.setText(getNameText());
    }

    protected String getNameText() {
        return message.getNickname();
    }

    /**
     * 是否显示人名
     */
    protected boolean shouldDisplayNick() {
        // The nickname is hidden on the user's own messages; this is the same string test as
        // isReceivedMessage.
        return !message.getUser_id().equals(UserInfo.getInstance().getUserId() + "");
    }

    /**
     * **************************** 内容区域气泡 背景处理 ***********************
     */
    private void setContent() {
        // When neither a bubble nor a middle item applies, the layout params and background are
        // left as the row last had them.
        if (isShowBubble() || isMiddleItem()) {
            LinearLayout bodyLayout = view.findViewById(R.id.message_item_body);
            // The body is always placed below the time header with an 8dp top margin, then
            // attached beside the avatar of its side.
            RelativeLayout.LayoutParams bodyParam = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bodyParam.addRule(RelativeLayout.BELOW, R.id.message_item_time);
            bodyParam.topMargin = SizeUtils.dp2px(8);

            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams ip = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(16));
            if (isMiddleItem()) {
                // Middle items are only centred; they get no side rule or bubble background.
                setGravity(bodyLayout, Gravity.CENTER);
            } else if (isReceivedMessage()) {
                setGravity(bodyLayout, Gravity.LEFT);

                bodyParam.addRule(RelativeLayout.RIGHT_OF, R.id.message_item_portrait_left);
                nameContainer.setLayoutParams(bodyParam);

                param.addRule(RelativeLayout.ALIGN_PARENT_START);
                nameTextView.setLayoutParams(param);
                ip.addRule(RelativeLayout.RIGHT_OF, R.id.message_item_nickname);
                ip.leftMargin = SizeUtils.dp2px(5);

                contentContainer.setBackgroundResource(leftBackground());
            } else {
                setGravity(bodyLayout, Gravity.RIGHT);

                bodyParam.addRule(RelativeLayout.LEFT_OF, R.id.message_item_portrait_right);
                nameContainer.setLayoutParams(bodyParam);

                param.addRule(RelativeLayout.ALIGN_PARENT_END);
                nameTextView.setLayoutParams(param);
                ip.addRule(RelativeLayout.LEFT_OF, R.id.message_item_nickname);
                ip.rightMargin = SizeUtils.dp2px(5);

                contentContainer.setBackgroundResource(rightBackground());
            }

        }

    }

    protected boolean isReceivedMessage() {
        return !message.getUser_id().equals(UserInfo.getInstance().getUserId() + "");
    }

    /**
     * This requires the view to already have FrameLayout params, or the cast fails. The gravity is
     * changed on the existing params object without calling setLayoutParams.
     */
    protected final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
    }

    protected <T extends View> T findViewById(int id) {
        // The cast is unchecked, so a wrong target type fails only where the result is assigned.
        return (T) view.findViewById(id);
    }

    /**
     * Each view must already have layout params, since the existing object is edited and then set
     * again.
     */
    protected void setLayoutParams(int width, int height, View... views) {
        for (View view : views) {
            ViewGroup.LayoutParams maskParams = view.getLayoutParams();
            maskParams.width = width;
            maskParams.height = height;
            view.setLayoutParams(maskParams);
        }
    }

}
