/*
 * A multi-type binder adapter for the comment list that starts empty. It registers the child views
 * (the more buttons, avatar, like, comment, follow and text views) whose taps go to the child
 * click listener instead of the row click.
 */
package com.alrorix.app_square.detail.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.alrorix.app_square.R;

public final class SquareCommentListAdapter extends BaseBinderAdapter {


    public SquareCommentListAdapter() {
        super(null);
        addChildClickViewIds(R.id.iv_btn_more,R.id.iv_avatar_layout_item_square_display,R.id.comment_more_iv);
        addChildClickViewIds(R.id.tv_like_layout_item_square_display,R.id.tv_comment_layout_item_square_display,R.id.square_follow_tv,
                R.id.tv_text_layout_item_square_display);
    }
}
