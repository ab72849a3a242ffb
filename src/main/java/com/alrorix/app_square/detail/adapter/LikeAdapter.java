/*
 * Binds SquareCommentListBean rows in the item_square_like layout: a circular avatar, the nickname
 * with a gender icon after it, and the creation time shown as relative time. The adapter starts
 * with no data, and implementing LoadMoreModule lets paging be attached to it.
 */
package com.alrorix.app_square.detail.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.ImageLoader2;
import com.demo.base.utils.RelativeTimeUtils;
import com.alrorix.app_square.R;
import com.evroro.basedata.http.model.res.square.SquareCommentListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

public final class LikeAdapter extends BaseQuickAdapter<SquareCommentListBean, BaseViewHolder> implements LoadMoreModule {

    public LikeAdapter() {
        super(R.layout.item_square_like,null);

    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    protected  void renderLike(BaseViewHolder helper, SquareCommentListBean item) {

        CircleImageView head = (CircleImageView) helper.getView(R.id.tv_like_head);
        TextView name = helper.getView(R.id.tv_like_name);
        TextView time = helper.getView(R.id.tv_like_time);
        ImageLoader2.getInstance().loadCircleAvatar(item.getUserAvatar(), (ImageView) head);

        // isMale selects the male icon; any other value shows the female icon. The icon goes in
        // the end (right) slot at its intrinsic size.
        Integer resId =item.isMale() ? R.mipmap.role_male_icon: R.mipmap.role_female_icon;
        name.setText(item.getNickname());
        name.setCompoundDrawablesWithIntrinsicBounds(null, null, name.getContext().getResources().getDrawable(resId), null);

        // Converts 3dp to pixels, rounding to nearest. At density 2.0 this is 3*2+0.5 = 6.5, which
        // the int cast truncates to 6px.
        name.setCompoundDrawablePadding((int) (3* name.getContext().getResources().getDisplayMetrics().density + 0.5f));
        time.setText(RelativeTimeUtils.getRelativeTime(item.getCreateTime()));

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SquareCommentListBean item) {
        renderLike(helper,item);
    }
}
