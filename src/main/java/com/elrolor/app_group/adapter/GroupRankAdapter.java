/*
 * Binds each avatar URL into its cell and shows a medal on the first three data positions, using
 * MEDALS in order. Later cells hide the medal view.
 */
package com.elrolor.app_group.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.elrolor.app_group.R;

/**
 * The guild home's energy row: the avatars of its top contributors, the first three with a medal.
 */
public final class GroupRankAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private static final int[] MEDALS = {R.drawable.group_rank_1, R.drawable.group_rank_2, R.drawable.group_rank_3};

    public GroupRankAdapter() {
        super(R.layout.item_group_rank_avatar, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String avatar) {
        GlideUtils.loadImg((ImageView) helper.getView(R.id.group_rank_avatar_iv), avatar);
        // Header rows are subtracted so that the first avatar is position 0. For example, with one
        // header, layout position 3 is data position 2 and gets MEDALS[2].
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        boolean medal = position >= 0 && position < MEDALS.length;
        helper.setGone(R.id.group_rank_medal_iv, !medal);
        if (medal) {
            helper.setImageResource(R.id.group_rank_medal_iv, MEDALS[position]);
        }
    }
}
