/*
 * List adapter that inflates item_recommend_follow_blog for each UserInfoBlogItem and shows the
 * item's image in one ImageView.
 */
package com.netease.nim.uikit.extension;

import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.model.user.UserInfoBlogItem;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class RecommendFollowAdapter extends BaseQuickAdapter<UserInfoBlogItem, BaseViewHolder> {
   public RecommendFollowAdapter() {
      super(R.layout.item_recommend_follow_blog);
   }

   @Override
   protected void convert(BaseViewHolder holder, UserInfoBlogItem item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      // The corner size is 4dp converted to pixels for the current screen, e.g. 8 at a density of
      // 2.0. It is passed with the image to GlideUtils.loadCornerImg.
      GlideUtils.loadCornerImg((ImageView)holder.getView(R.id.item_recommend_follow_blog_iv), item.getImage(), SizeUtils.dp2px(4.0F));
   }
}
