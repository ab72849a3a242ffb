/*
 * Shows the initiator of each exchange as a row with avatar, index and nickname. A mask layer is
 * shown over the row at selectPosition. getSelectPosition lets the caller read which exchange is
 * currently chosen.
 */
package com.game.forest_game.pop.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.alrorix.forest.Room;
import com.evroro.view.ViewExtKt;

public final class ExchangeSendUserAdapter extends BaseQuickAdapter<Room.ExchangeInfo, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no mask shows until a selection is set.
     */
    private int selectPosition = -1;

    public ExchangeSendUserAdapter() {
        super(R.layout.item_exchange_user, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Room.ExchangeInfo item) {
        convertItem(holder, item);
    }

    protected void convertItem(BaseViewHolder holder, Room.ExchangeInfo item) {
        // A null item returns before any view is touched, so a recycled row keeps its previous
        // content.
        if (item == null) {
            return;
        }
        CommonHeaderView adv = holder.getView(R.id.wait_adv);
        RelativeLayout maskRl = holder.getView(R.id.send_user_mask_rl);
        TextView indexTv = holder.getView(R.id.rec_index);
        TextView nickNameTv = holder.getView(R.id.rec_nick_name);
        // getInitiator() is dereferenced three times with no check, so any non-null item must
        // carry a non-null initiator.
        adv.loadAvatar(item.getInitiator().getAvatar(), "");
        // String.valueOf keeps the int from being treated as a string resource id by setText.
        indexTv.setText(String.valueOf(item.getInitiator().getIdx()));
        nickNameTv.setText(item.getInitiator().getNickname());
        if(selectPosition == holder.getBindingAdapterPosition()){
            ViewExtKt.setVisible(maskRl,true);
        }else {
            ViewExtKt.setVisible(maskRl,false);
        }
    }

    public final int getSelectPosition() {
        return selectPosition;
    }

    public final void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
