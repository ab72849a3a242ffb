/*
 * Binds one game-result player row per list item: avatar, nickname, wallet total, a follow button
 * and a rank badge. The row of the signed-in account gets a highlight background, compared by the
 * account id read once when the adapter is created. Rank comes from the row's adapter position, so
 * the list must already be in final rank order when handed to the adapter. Avatar and follow
 * clicks are registered as child clicks, so the owner handles them through the adapter's
 * child-click listener.
 */
package com.xj.talkchatroom.fragment.monopoly.monopolygameresult;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.utils.AccountManager;
import com.alrorix.model.living.MonopolyPlayerRes;
import com.xj.talkchatroom.R;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class MonopolyGameResultAdapter extends BaseQuickAdapter {
    /**
     * Captured once in the constructor, so a later account switch does not change which row is
     * highlighted.
     */
    private String currentUserId;
    private final boolean showRank;

    public MonopolyGameResultAdapter(boolean showRank) {
        super(R.layout.item_monopoly_player_result, new ArrayList());
        this.showRank = showRank;
        this.currentUserId = AccountManager.instance().getId();
        // Registering these ids routes taps on the avatar and follow button to the adapter's
        // child-click listener instead of the row click.
        addChildClickViewIds(R.id.ivAvatar, R.id.tvFollow);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        convertItem(baseViewHolder, (MonopolyPlayerRes) obj);
    }

    protected void convertItem(BaseViewHolder baseViewHolder, MonopolyPlayerRes monopolyPlayerRes) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(monopolyPlayerRes, "item");
        GlideUtils.loadRoundImg((ImageView) baseViewHolder.getView(R.id.ivAvatar), monopolyPlayerRes.getAvatar());
        // A null total money shows as "0". The follow button is hidden once hasFollow is true, and
        // the background is reset to 0 for other users' rows so a recycled view does not keep the
        // highlight.
        baseViewHolder.setText(R.id.tvNickname, (CharSequence) monopolyPlayerRes.getNickname()).setText(R.id.tvWallet, (CharSequence) ("" + (monopolyPlayerRes.getTotalMoney() == null ? "0" : monopolyPlayerRes.getTotalMoney()))).setVisible(R.id.tvFollow, !monopolyPlayerRes.getHasFollow()).setBackgroundResource(R.id.rlParent, this.currentUserId.equals(monopolyPlayerRes.getId()) ? R.drawable.bg_monopoly_player_mine : 0);
        // Positions 0, 1 and 2 show a medal drawable with empty text. Any later position shows its
        // 1-based number instead, so position 3 shows "4".
        if (baseViewHolder.getAdapterPosition() <= 2) {
            baseViewHolder.setText(R.id.tvIndex, (CharSequence) "").setBackgroundResource(R.id.tvIndex, baseViewHolder.getAdapterPosition() == 0 ? R.drawable.ic_monopoly_win_1 : baseViewHolder.getAdapterPosition() == 1 ? R.drawable.ic_monopoly_win_2 : R.drawable.ic_monopoly_win_3);
        } else {
            // Clearing the background is needed because a recycled holder may still carry a medal
            // drawable from a top-three row.
            baseViewHolder.setText(R.id.tvIndex, (CharSequence) String.valueOf(baseViewHolder.getAdapterPosition() + 1)).setBackgroundResource(R.id.tvIndex, 0);
        }
        ClickUtils.applyPressedViewScale(new View[]{});
    }
}
