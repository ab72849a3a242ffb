/*
 * Lists host effects by name and marks the one whose id equals playId with a playing animation,
 * while every other effect shows a pause icon. Callers change the playing effect through
 * setPlayId, which redraws the whole list so that the row that was playing reverts to the pause
 * icon.
 */
package com.xj.talkchatroom.fragment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.view.OneDrawable;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.EffectResponse;

public class LivingEffectAdapter extends BaseQuickAdapter<EffectResponse, BaseViewHolder> {


    public LivingEffectAdapter() {
        super(R.layout.item_live_host_effect);
    }

    /**
     * Id of the effect shown as playing. The default 0 matches no row unless some effect has id 0.
     */
    private int playId = 0;

    public void setPlayId(int id) {
        this.playId = id;
        notifyDataSetChanged();
    }

    public int getPlayId() {
        return this.playId;
    }

    @Override
    protected void convert(BaseViewHolder helper, EffectResponse item) {
        bindEffect(helper, item);
    }

    protected void bindEffect(BaseViewHolder helper, EffectResponse item) {
        // The background drawable is built afresh on each bind rather than taken from the layout.
        helper.itemView.setBackground(OneDrawable.createBgDrawable(getContext(), R.drawable.bg_radius_13_solid_30ffffff));
        helper.setText(R.id.tvEffectName, item.getName());
        ImageView ivEffectAnim = helper.getView(R.id.ivEffectAnim);
        if (this.playId == item.getId()) {
            GlideUtils.loadWebpImg(ivEffectAnim, R.raw.live_host_effect_playing);
        } else {
            ivEffectAnim.setImageResource(R.drawable.ic_host_effect_pause);
        }
    }
}
