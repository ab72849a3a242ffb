package com.game.forest_game.small;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;
import com.obneno.app.lib_base.imageloader.GlideUtils;

/**
 * The avatars shown in the floating room window, one small round image each.
 */
public class SmallUserAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SmallUserAdapter() {
        super(R.layout.item_small_user, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, String avatar) {
        GlideUtils.loadImg((ImageView) holder.getView(R.id.small_user_iv), avatar);
    }
}
