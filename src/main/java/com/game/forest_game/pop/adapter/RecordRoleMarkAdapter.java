/*
 * Role mark list for record screens: only the mark_rl background marks the selected position,
 * using a record-specific selected drawable.
 */
package com.game.forest_game.pop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;

public final class RecordRoleMarkAdapter extends RoleMarkAdapter {
    public RecordRoleMarkAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Replaces the base styling entirely, so the saturation filter that RoleMarkAdapter applies is
     * not set here.
     */
    @Override // com.game.forest_game.pop.adapter.RoleMarkAdapter
    public void applyMarkStyle(BaseViewHolder baseViewHolder, ImageView imageView) {
        if (baseViewHolder.getBindingAdapterPosition() == getSelectPosition()) {
            baseViewHolder.setBackgroundResource(R.id.mark_rl, R.drawable.bg_record_pop_mark_rl_select);
        } else {
            baseViewHolder.setBackgroundResource(R.id.mark_rl, R.drawable.bg_pop_mark_rl);
        }
    }
}
