/*
 * Binds seated players into item_wd_player rows. Each row shows a one-based seat number, gives the
 * signed-in user's seat its own background and loads the avatar as a rounded image. Taps on the
 * avatar or the name reach the adapter's child-click listener rather than a row click.
 */
package com.xj.talkchatroom.game.spy.view;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.socketconnect.bean.IdxUserBean;
import com.obneno.app.lib_base.utils.AccountManager;
import com.xj.talkchatroom.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerAdapter extends BaseQuickAdapter {
    private final String currentUserId;
    private final int role;

    public PlayerAdapter(ArrayList<IdxUserBean> data, int role) {
        super(R.layout.item_wd_player, data);
        this.role = role;
        addChildClickViewIds(new int[]{R.id.im_avatar, R.id.tvName});
        // The account id is read once here, so rows bound later still compare against the id from
        // construction time.
        String id = AccountManager.instance().getId();
        this.currentUserId = id;
    }


    public void convert(BaseViewHolder baseViewHolder, Object item) {
        bindItem(baseViewHolder, (IdxUserBean) item);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, IdxUserBean idxUserBean) {
        // Seat indexes are zero-based, so idx 0 is shown as 1.
        baseViewHolder.setText(R.id.tv_index, (CharSequence) String.valueOf(idxUserBean.getIdx() + 1));
        // The current user's seat number gets its own background
        if (Intrinsics.areEqual((Object) this.currentUserId, (Object) idxUserBean.getUser().getId())) {
            baseViewHolder.setBackgroundResource(R.id.tv_index, R.drawable.wdhouse_end_mine_bg);
        } else {
            baseViewHolder.setBackgroundResource(R.id.tv_index, R.drawable.wdhouse_end_pmnum_bg);
        }
        GlideUtils.loadRoundImg((ImageView) baseViewHolder.getView(R.id.im_avatar), idxUserBean.getUser().getAvatar());
    }
}
