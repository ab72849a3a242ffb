/*
 * Binds one row per indexed player in a PK list, showing a one-based number, a rounded avatar and
 * a pk_iv marker.
 */
package com.xj.talkchatroom.game.spy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.socketconnect.bean.IdxUserBean;
import com.xj.talkchatroom.R;

public final class MorePkUserAdapter extends BaseQuickAdapter<IdxUserBean, BaseViewHolder> {
    protected MorePkUserAdapter() {
        super(0);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, IdxUserBean idxUserBean) {
        bindUser(baseViewHolder, idxUserBean);
    }

    protected void bindUser(BaseViewHolder helper, IdxUserBean item) {
        // idx is zero-based, so idx 0 is shown as 1.
        helper.setText(R.id.tvIndex, String.valueOf(item.getIdx() + 1));
        GlideUtils.loadRoundImg((ImageView) helper.getView(R.id.ivAvatar), item.getUser().getAvatar());
        // pk_iv is shown on every row except the last; with three players, positions 0 and 1 show
        // it and position 2 hides it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.pk_iv, false);
        } else {
            helper.setVisible(R.id.pk_iv, true);
        }
    }
}
