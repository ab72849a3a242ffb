/*
 * Compact list of relation partners. Each row shows the avatar, the nickname placed in the title
 * view, and the intimacy value. Taps on the name view reach the child-click listener.
 */
package com.alrorix.app_mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.RelationUser;

public final class RelationMineBuildAdapter extends BaseQuickAdapter<RelationUser, BaseViewHolder> {
    public RelationMineBuildAdapter() {
        super(R.layout.item_relation_main_build, null);
        addChildClickViewIds(R.id.relation_mine_target_name);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RelationUser relationUser) {
        renderItem(baseViewHolder, relationUser);
    }

    protected void renderItem(BaseViewHolder baseViewHolder, RelationUser relationUser) {
        ((CommonHeaderView) baseViewHolder.getView(R.id.relation_mine_target_head)).loadAvatar(relationUser.getAvatar(), "");
        // The value follows "亲密度 ", so value 80 shows "亲密度 80"; this adapter applies no type-based
        // colours.
        baseViewHolder.setText(R.id.relation_mine_target_value, "亲密度 " + relationUser.getValue());
        baseViewHolder.setText(R.id.item_relation_mine_title_tv, relationUser.getNickname());
    }
}
