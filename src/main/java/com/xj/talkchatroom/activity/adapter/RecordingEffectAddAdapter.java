/*
 * Binds EffectResponse items to item_recording_effect_add rows, filling in the effect name and its
 * shared-by text. iv_delete and iv_top are registered as child-click views, so the host screen
 * handles them through the child click listener. convert only delegates to convertEffect.
 */
package com.xj.talkchatroom.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.EffectResponse;

public class RecordingEffectAddAdapter extends BaseQuickAdapter<EffectResponse, BaseViewHolder> {

    public RecordingEffectAddAdapter() {
        super(R.layout.item_recording_effect_add);
        addChildClickViewIds(R.id.iv_delete , R.id.iv_top);
    }

    protected void convertEffect(BaseViewHolder helper, EffectResponse item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_share , item.getShared_by());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EffectResponse effectResponse) {
        convertEffect(baseViewHolder , effectResponse);
    }
}
