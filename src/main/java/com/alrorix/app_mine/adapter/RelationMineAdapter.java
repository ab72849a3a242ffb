/*
 * Renders the user's relations in item_relation_mine rows. Each row has an avatar in a
 * CommonHeaderView, the nickname and intimacy value in the type's name colour, a title joining the
 * relation name and level, a level title icon and a 12dp rounded background in the type's colour.
 * All style lookups go through RelationStyles and are keyed by the entry's type. There is no
 * branch for a type of -1.
 */
package com.alrorix.app_mine.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeConstraintLayout;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.alrorix.app_mine.R;
import com.alrorix.app_mine.filter.RelationStyles;
import com.alrorix.model.user.RelationUser;

public final class RelationMineAdapter extends BaseQuickAdapter<RelationUser, BaseViewHolder> {
    public RelationMineAdapter() {
        super(R.layout.item_relation_mine, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RelationUser relationUser) {
        renderItem(baseViewHolder, relationUser);
    }

    protected void renderItem(BaseViewHolder baseViewHolder, RelationUser relationUser) {
        CommonHeaderView commonHeaderView = (CommonHeaderView) baseViewHolder.getView(R.id.relation_mine_target_head);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.item_relation_mine_title_iv);
        GlideUtils.loadImg((ImageView) baseViewHolder.getView(R.id.mine_relation_icon), relationUser.getImage());
        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) baseViewHolder.getView(R.id.normalRelationBgLl);
        commonHeaderView.loadAvatar(relationUser.getAvatar(), "");
        baseViewHolder.setText(R.id.relation_mine_target_name, relationUser.getNickname());
        baseViewHolder.setTextColor(R.id.relation_mine_target_name, ContextCompat.getColor(getContext(), RelationStyles.INSTANCE.getNameColorRes(relationUser.getType())));
        baseViewHolder.setTextColor(R.id.relation_mine_target_value, ContextCompat.getColor(getContext(), RelationStyles.INSTANCE.getNameColorRes(relationUser.getType())));
        // The value follows the "亲密度 " prefix, so value 250 shows "亲密度 250".
        baseViewHolder.setText(R.id.relation_mine_target_value, "亲密度 " + relationUser.getValue());
        // The relation name and level are joined with no separator, so a name N at level 3 gives
        // "NLv.3".
        baseViewHolder.setText(R.id.item_relation_mine_title_tv, RelationStyles.INSTANCE.getRelationName(relationUser.getType()) + "Lv." + relationUser.getLevel());
        // The icon comes from getLevelTitleIconRes, a different lookup from the getTitleIconRes
        // used by the relation cards in MineRelationAdapter.
        imageView.setImageResource(RelationStyles.INSTANCE.getLevelTitleIconRes(relationUser.getType()));
        shapeConstraintLayout.setSolidColorAndRadius(ContextCompat.getColor(getContext(), RelationStyles.INSTANCE.getBackgroundColorRes(relationUser.getType())), SizeUtils.dp2px(12.0f));
    }
}
