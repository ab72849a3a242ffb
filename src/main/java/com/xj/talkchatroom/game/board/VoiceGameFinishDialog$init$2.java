/*
 * Binds each row of the end-of-game result list: rank badge, avatar, name, score, a follow button
 * and a gift button. The list library calls convert, which casts the item and hands it to
 * bindItem. The follow button reads the owning dialog's follow list, which the dialog can replace
 * and then re-bind after its follow request returns. The gift button goes through sendGift, which
 * closes the dialog and forwards the chosen user to the dialog's listener.
 */
package com.xj.talkchatroom.game.board;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.AvatarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.basedata.http.FollowUtil;
import com.evroro.basedata.user.UserInfo;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.game.board.manager.old_board.bean.GiveGiftBean;
import com.xj.talkchatroom.retrofit.model.VoiceDrawGameFinishItemBean;

import java.util.ArrayList;

public final class VoiceGameFinishDialog$init$2 extends BaseQuickAdapter {
    /**
     * Dialog that created this adapter; it supplies the follow list, room id and gift listener,
     * and it is dismissed on gift taps.
     */
    final VoiceGameFinishDialog owner;

    VoiceGameFinishDialog$init$2(VoiceGameFinishDialog owner, int arg, ArrayList<VoiceDrawGameFinishItemBean> list) {
        super(arg, list);
        this.owner = owner;
    }

    protected void bindItem(BaseViewHolder helper, VoiceDrawGameFinishItemBean gameResultBean) {
        TextView levelIv = (TextView) helper.getView(R.id.iv_level);
        AvatarLayout avatarLayout = (AvatarLayout) helper.getView(R.id.iv_avatar);
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        TextView tvScore = (TextView) helper.getView(R.id.tv_score);
        ImageView giftIv = (ImageView) helper.getView(R.id.iv_gift);
        ImageView addFriendIv = (ImageView) helper.getView(R.id.iv_add_friend);
        ConstraintLayout item_layout = (ConstraintLayout) helper.getView(R.id.item);

        // The numeric own id is turned into text, so user_id must match its exact decimal form:
        // "07" would not match 7.
        boolean isMine = ("" + UserInfo.getInstance().getUserId()).equals(gameResultBean.getUser_id());
        // Rank comes from the row position, not from the item, so position 0 is rank 1. Every
        // branch sets both text and background, because a recycled row may still carry the
        // previous row's icon or number.
        switch (helper.getAdapterPosition() + 1) {
            case 1:
                levelIv.setText("");
                levelIv.setBackgroundResource(R.mipmap.yxjs_1_icon);
                break;
            case 2:
                levelIv.setText("");
                levelIv.setBackgroundResource(R.mipmap.yxjs_2_icon);
                break;
            case 3:
                levelIv.setText("");
                levelIv.setBackgroundResource(R.mipmap.yxjs_3_icon);
                break;
            default:
                levelIv.setText("" + (helper.getAdapterPosition() + 1));
                levelIv.setBackgroundColor(0);
                break;
        }

        avatarLayout.setData(gameResultBean.getAvatar());

        tvName.setText(gameResultBean.getNickname());

        tvScore.setText("" + gameResultBean.getScore());
        // follow == 1, or the user id in the dialog's fetched follow list, hides the button. Anything
        // else shows it.
        if (gameResultBean.getFollow() != null && gameResultBean.getFollow() == 1
                || gameResultBean.getUser_id() != null
                && owner.getFollowList().contains(Integer.valueOf(gameResultBean.getUser_id()))) {
            addFriendIv.setVisibility(View.GONE);
        } else {
            addFriendIv.setVisibility(View.VISIBLE);
            // The button is hidden at once, before the request is sent, so the same row does not
            // offer a second follow; a null id is sent as an empty string.
            addFriendIv.setOnClickListener(view -> {
                addFriendIv.setVisibility(View.GONE);
                String userId = gameResultBean.getUser_id();
                if (userId == null) {
                    userId = "";
                }
                FollowUtil.follow(userId, VoiceGameFinishDialog$init$2$FollowCallback.INSTANCE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        // This runs after the follow branch, so the user's own row ends with both buttons hidden
        // whatever its follow state.
        if (isMine) {
            addFriendIv.setVisibility(View.GONE);
            giftIv.setVisibility(View.GONE);
            item_layout.setBackgroundResource(R.drawable.draw_board_game_finish_mine_bg);
        } else {
            giftIv.setVisibility(View.VISIBLE);
            item_layout.setBackgroundResource(R.drawable.draw_board_game_finish_other_bg);
        }

        // Set on every row, including the user's own row, where the button is hidden.
        giftIv.setOnClickListener(view -> {
            String userId = gameResultBean.getUser_id();
            String userName = gameResultBean.getNickname();
            String userIcon = gameResultBean.getAvatar();
            sendGift(userId, userName, userIcon, owner.getRoomId());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The cast assumes the list holds only VoiceDrawGameFinishItemBean items.
        this.bindItem(helper, (VoiceDrawGameFinishItemBean) item);
    }

    /**
     * Builds a gift target marked as barrage and closes the dialog before passing the bean on.
     * With no listener set, a tap only closes the dialog.
     */
    public final void sendGift(String userId, String userName, String userIcon, int roomId) {
        GiveGiftBean giftBean = new GiveGiftBean();
        giftBean.userId = userId;
        giftBean.userName = userName;
        giftBean.userIcon = userIcon;
        giftBean.isBarrage = true;
        owner.dismiss();
        VoiceGameFinishDialog.GiftListener giftListener = owner.getListener();
        if (giftListener != null) {
            giftListener.onGiftSelected(giftBean);
        }

    }
}
