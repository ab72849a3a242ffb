/*
 * Binds guild summaries into home list rows and supports load-more paging through LoadMoreModule.
 * Each bind styles the join button from the item's status and loads the logo with rounded corners.
 * It shows the description and divider only when there is text, fills level, name, energy and
 * nutrient, and rebuilds the tag chips. Every field is set on each bind, so a recycled row never
 * shows another guild's data. Taps on the join button reach the host through the registered
 * child-click id.
 */
package com.elrolor.app_group.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.elrolor.app_group.R;
import com.alrorix.model.group.GroupDetailBean;
import com.evroro.view.ViewExtKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * @Title: 首页公会
 */
public final class GroupHomeListAdapter extends BaseQuickAdapter<GroupDetailBean, BaseViewHolder> implements LoadMoreModule {
    public GroupHomeListAdapter() {
        super(R.layout.item_group_home_list, null);
        // Only the join button is a child-click target; row taps go through the normal item click.
        this.addChildClickViewIds(R.id.group_rank_join_tv);
    }

    // 委托给 LoadMoreModule 的默认实现
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        // Uses the interface's default, which builds the load-more module for this adapter.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupDetailBean item) {
        RoundedImageView groupLogoIv = (RoundedImageView) holder.getView(R.id.group_logo_iv);
        TextView groupDesTv = (TextView) holder.getView(R.id.group_des_tv);
        View lineView = holder.getView(R.id.line_view);
        TextView groupNameTv = (TextView) holder.getView(R.id.group_name);
        TextView groupHotTv = (TextView) holder.getView(R.id.select_group_hot_tv);
        TextView groupJoinTv = (TextView) holder.getView(R.id.group_rank_join_tv);
        TextView channelLevel = (TextView) holder.getView(R.id.group_rank_level);
        TextView groupRiceTv = (TextView) holder.getView(R.id.select_group_rice_tv);
        FlexboxLayout groupTagFl = (FlexboxLayout) holder.getView(R.id.select_group_flex);



        CharSequence status = (CharSequence) item.getStatus();
        // A null or empty status means the user has no relation to the guild yet. The button reads
        // as a join prompt with the active style and c00de75 text.
        if (status == null || status.length() == 0){
            groupJoinTv.setText("申请入会");
            groupJoinTv.setBackgroundResource(R.drawable.bg_join_group);
            groupJoinTv.setTextColor(ContextCompat.getColor(getContext(), R.color.c00de75));
        }else {
            // Any non-empty status is shown verbatim with the greyed joined style.
            groupJoinTv.setText(item.getStatus());
            groupJoinTv.setBackgroundResource(R.drawable.bg_joined_group);
            groupJoinTv.setTextColor(ContextCompat.getColor(getContext(), R.color.cbebebe));
        }

        // The 8dp corner radius is converted to pixels for the current screen density.
        GlideUtils.loadCornerImg((ImageView) groupLogoIv, item.getLogo(), com.blankj.utilcode.util.SizeUtils.dp2px(8.0F));
        groupDesTv.setText((CharSequence)item.getDesc());
        CharSequence desc = (CharSequence)item.getDesc();
        // The divider line and description hide together when the description is null or empty.
        ViewExtKt.setVisible(lineView, !(desc == null || desc.length() == 0));
        desc = (CharSequence)item.getDesc();
        ViewExtKt.setVisible((View)groupDesTv, ! (desc == null || desc.length() == 0));
        // Level is prefixed as text, so level 3 shows "Lv.3".
        channelLevel.setText((CharSequence)("Lv." + item.getLevel()));
        groupNameTv.setText((CharSequence)item.getName());
        groupHotTv.setText((CharSequence)String.valueOf(item.getEnergy()));
        groupRiceTv.setText((CharSequence)String.valueOf(item.getNutrient()));
        // Clearing first is required: without it, a recycled row would keep the previous item's
        // tags and add more.
        groupTagFl.removeAllViews();
        Collection<String> tagCollection = item.getTags();
        // Null or empty tags leave the flex container empty after the clear above.
        if (! (tagCollection == null || tagCollection.isEmpty())) {
            List<String> tags = item.getTags();
            if (tags != null) {
                Iterator<String> tagIterator = tags.iterator();

                while(tagIterator.hasNext()) {
                    String tag = tagIterator.next();
                    // Inflated with no parent, so FlexboxLayout gives each chip its own default
                    // layout params when it is added.
                    View tagTv = LayoutInflater.from(this.getContext()).inflate(R.layout.group_home_tag_tv_view, (ViewGroup)null, false);
                    ((ShapeTextView)tagTv.findViewById(R.id.group_tag_tv)).setText((CharSequence)tag);
                    groupTagFl.addView(tagTv);
                }
            }
        }

    }
}
