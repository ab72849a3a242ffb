/*
 * Renders relation entries into item_mine_relation rows. Each bind loads the relation icon and the
 * partner's avatar, then fetches the name colour, the relation title, the title icon and the card
 * background colour from RelationStyles, keyed by the entry's type. A type of -1 switches the row
 * to the add-relation layout and hides the normal one. The style lookups still run for that type,
 * so RelationStyles is also asked about -1.
 */
package com.alrorix.app_mine.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeConstraintLayout;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_mine.R;
import com.alrorix.app_mine.filter.RelationStyles;
import com.alrorix.model.user.RelationUser;
import com.evroro.view.ViewExtKt;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MineRelationAdapter extends BaseQuickAdapter<RelationUser, BaseViewHolder> {
    public MineRelationAdapter() {
        super(R.layout.item_mine_relation, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RelationUser relationUser) {
        renderItem(baseViewHolder, relationUser);
    }

    protected void renderItem(BaseViewHolder baseViewHolder, RelationUser relationUser) {
        CircleImageView headView = (CircleImageView) baseViewHolder.getView(R.id.relation_mine_target_head);
        GlideUtils.loadImg((ImageView) baseViewHolder.getView(R.id.mine_relation_icon), relationUser.getImage());
        ConstraintLayout addRelationLayout = (ConstraintLayout) baseViewHolder.getView(R.id.add_relation_cl);
        ShapeConstraintLayout relationBgLayout = (ShapeConstraintLayout) baseViewHolder.getView(R.id.normal_relation_bg_ll);
        ConstraintLayout normalRelationLayout = (ConstraintLayout) baseViewHolder.getView(R.id.normal_relation_cl);
        ImageView titleIconView = (ImageView) baseViewHolder.getView(R.id.item_relation_mine_title_iv);
        GlideUtils.loadImg((ImageView) headView, relationUser.getAvatar());
        baseViewHolder.setText(R.id.relation_mine_nickname, relationUser.getNickname());
        // RelationStyles returns a colour resource id, which is resolved to a colour value against
        // the adapter's context, because setTextColor expects a colour and not a resource id.
        baseViewHolder.setTextColor(R.id.relation_mine_nickname, ContextCompat.getColor(getContext(), RelationStyles.INSTANCE.getNameColorRes(relationUser.getType())));
        baseViewHolder.setText(R.id.item_relation_mine_title_tv, RelationStyles.INSTANCE.getRelationName(relationUser.getType()));
        titleIconView.setImageResource(RelationStyles.INSTANCE.getTitleIconRes(relationUser.getType()));
        // Type -1 marks the "add relation" placeholder entry
        ViewExtKt.setVisible(addRelationLayout, relationUser.getType() == -1);
        // Both layouts are set on every bind with opposite conditions, so a recycled holder never
        // keeps the add layout from an earlier placeholder row.
        ViewExtKt.setVisible(normalRelationLayout, relationUser.getType() != -1);
        // The card background is redrawn as a solid colour with a 12dp corner radius, which
        // SizeUtils converts to pixels for the device density.
        relationBgLayout.setSolidColorAndRadius(ContextCompat.getColor(getContext(), RelationStyles.INSTANCE.getBackgroundColorRes(relationUser.getType())), SizeUtils.dp2px(12.0f));
    }
}
