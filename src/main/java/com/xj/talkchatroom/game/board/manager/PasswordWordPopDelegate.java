/*
 * Shows who is choosing the word: bindPlayer fills the avatar and a status line from a seat's
 * broadcaster, or shows a generic status when no seat is given.
 */
package com.xj.talkchatroom.game.board.manager;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.demo.base.utils.ImageLoader2;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.game.board.bean.BoardPlayerBean;

public class PasswordWordPopDelegate extends BaseDrawPopDelegate {
    ImageView avatarView;
    TextView tv_content;

    @Override
    public Integer getLayoutRes() {
        return Integer.valueOf(R.layout.delegate_draw_paint_pop_game_choice_password_word);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void init(Bundle bundle) {
        this.avatarView = (ImageView) findViewById(R.id.iv_avatar);
        this.tv_content = (TextView) findViewById(R.id.tv_content);
    }

    public void bindPlayer(BoardPlayerBean boardPlayerBean) {
        if (boardPlayerBean != null) {
            // A non-null bean must carry a player with a user and a nickname, since they are read
            // without checks.
            setAvatar(boardPlayerBean.getPlayer().getUser().getAvatar());
            // Nicknames longer than 6 characters keep only their first 5 plus an ellipsis, so an
            // 8-character name shows 5 characters and "..."; names of 6 or fewer are kept whole.
            setContent((boardPlayerBean.getPlayer().getUser().getNickname().length() > 6 ? boardPlayerBean.getPlayer().getUser().getNickname().substring(0, 5) + "..." : boardPlayerBean.getPlayer().getUser().getNickname()) + " 正在选词");
            return;
        }
        setContent("正在选词...");
    }

    public void setAvatar(String str) {
        if (this.avatarView != null) {
            ImageLoader2.getInstance().loadCircleAvatar(str, this.avatarView);
        }
    }

    public void setContent(String str) {
        TextView textView = this.tv_content;
        if (textView != null) {
            textView.setText(str);
        }
    }
}
