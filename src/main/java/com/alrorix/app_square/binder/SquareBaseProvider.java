/*
 * Fills the shared part of a feed row from a SquareListBean. convert casts the item and calls
 * bindData, which subclasses override, calling super first and then binding their own media area.
 * Every part is either set or hidden on each bind, so a recycled row shows nothing left from the
 * post it held before.
 */
package com.alrorix.app_square.binder;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.TextViewUtils;
import com.demo.base.utils.view.drawable.ImageResUtils;
import com.obneno.app.lib_base.emoji.XJEmojiManager;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.alrorix.app_square.R;
import com.alrorix.model.square.SquareListBean;
import com.evroro.basedata.user.UserInfo;
import com.evroro.basedata.utils.RoomStatusHelper;

/**
 * A row of the square feed: binds the parts every post type shows (author head, text, topic, like
 * and comment counts); subclasses add the post's media.
 */
public abstract class SquareBaseProvider extends BaseItemProvider<Object> {

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Every item of this feed must be a SquareListBean, or the cast fails.
        bindData(helper, (SquareListBean) item);
    }

    public void bindData(BaseViewHolder helper, SquareListBean bean) {
        CommonHeaderView avatar = helper.getView(R.id.iv_avatar_layout_item_square_display);
        avatar.loadAvatar(bean.getAvatar(), bean.getAvatar_frame());
        helper.setText(R.id.tv_nick_name_layout_item_square_display, bean.getNickname());
        // The gender comes first and an age follows a dot when present, so a male with age "22"
        // reads "男 · 22", and an empty age leaves just "男 ".
        SpannableStringBuilder sexAge = new SpannableStringBuilder(bean.isMale() ? "男 " : "女 ");
        if (!TextUtils.isEmpty(bean.getAge_info())) {
            sexAge.append("· ").append(bean.getAge_info());
        }
        helper.setText(R.id.tv_square_sex_age_tv, sexAge);
        helper.setText(R.id.tv_modify_layout_item_square_display, bean.getTime_info());

        TextView content = helper.getView(R.id.tv_text_layout_item_square_display);
        // Null or empty content hides the text view instead of leaving a blank line.
        if (TextUtils.isEmpty(bean.getContent())) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            // Emoji codes in the text are turned into images by XJEmojiManager.
            content.setText(XJEmojiManager.replaceEmoticons(content.getContext(), bean.getContent()));
        }

        boolean hasTopic = bean.getTopic() != null && !TextUtils.isEmpty(bean.getTopic().getName());
        helper.setGone(R.id.tag_layout, !hasTopic);
        if (hasTopic) {
            helper.setText(R.id.tv_topic_layout_item_square_display, "#" + bean.getTopic().getName());
        }

        // The author's own posts offer neither follow nor chat.
        boolean mine = UserInfo.getInstance().getUserId() == bean.getUser_id();
        // Other people's posts show follow until followed and chat after that; own posts show
        // neither.
        helper.setGone(R.id.square_follow_tv, mine || bean.is_followed());
        helper.setGone(R.id.square_list_chat_tv, mine || !bean.is_followed());

        // A room id of 0 means the author is in no room, so the live badge is hidden.
        boolean inRoom = bean.getRoom_id() != 0;
        helper.setGone(R.id.square_living_layout, !inRoom);
        if (inRoom) {
            RoomStatusHelper.showStatusText(helper.getView(R.id.tv_room_tag), String.valueOf(bean.getRoom_type()));
        }

        TextView like = helper.getView(R.id.tv_like_layout_item_square_display);
        // Counts above zero are formatted by TextViewUtils and zero shows the word instead; a
        // liked post switches both the colour and the icon.
        like.setText(bean.getLike_count() > 0 ? TextViewUtils.formatCount(bean.getLike_count()) : "点赞");
        like.setTextColor(ContextCompat.getColor(like.getContext(), bean.is_liked() ? R.color.cFFf53172 : R.color.color_b9c0cf));
        ImageResUtils.setIcon(like, bean.is_liked() ? R.mipmap.community_mine_dianzan_icon : R.mipmap.community_dianzan_icon);
        helper.setText(R.id.tv_comment_layout_item_square_display,
                bean.getReply_count() > 0 ? TextViewUtils.formatCount(bean.getReply_count()) : "评论");
    }
}
