/*
 * Feeds guild summaries to a Banner carousel. Each page is inflated from item_group_list, and its
 * Holder fills the logo, name and level from one GroupDetailBean.
 */
package com.elrolor.app_group.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.elrolor.app_group.R;
import com.alrorix.model.group.GroupDetailBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * @Title: 轮播群信息
 */
public final class GroupListAdapter extends BannerAdapter<GroupDetailBean, GroupListAdapter.Holder> {
    @Override
    public GroupListAdapter.Holder onCreateHolder(ViewGroup parent, int viewType) {
        // BannerUtils inflates the page layout against the parent without attaching it.
        View view = BannerUtils.getView(parent, R.layout.item_group_list);

        return new GroupListAdapter.Holder(view);
    }


    @Override
    public void onBindView(Holder holder, GroupDetailBean data, int position, int size) {
        // Null holders are skipped rather than bound.
        if (holder != null) {
            holder.bindData(data);
        }
    }

    /**
     * Starts with a null data list. Since the class is final, this protected constructor is
     * reachable only from the same package.
     */
    protected GroupListAdapter() {
        super((List) null);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        /**
         * Looks up the three views on every bind instead of caching them; foundView is reused for
         * the second and third lookups.
         */
        public final void bindData(GroupDetailBean bean) {
            View logoView = this.itemView.findViewById(R.id.item_group_iv);
            RoundedImageView lobeView = (RoundedImageView)logoView;
            View foundView = this.itemView.findViewById(R.id.item_group_tv);
            TextView groupNameTv = (TextView)foundView;
            foundView = this.itemView.findViewById(R.id.group_level_tv);
            TextView textLevel = (TextView)foundView;
            // The corner value 16 is passed directly to loadCornerImg.
            GlideUtils.loadCornerImg((ImageView) lobeView, bean.getLogo(), 16);
            groupNameTv.setText((CharSequence) bean.getName());
            // Level is shown with a prefix, so level 5 reads "Lv.5".
            textLevel.setText((CharSequence)("Lv." + bean.getLevel()));
        }

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
