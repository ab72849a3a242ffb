/*
 * Lists relation types that can be built. Each row shows an icon, a title coloured by
 * RelationStyles according to the type, and an intimacy threshold line. It also has an apply
 * button whose text and colours follow the item's status. Taps on the button reach the child-click
 * listener.
 */
package com.alrorix.app_mine.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.color.ColorUtils;
import com.alrorix.app_mine.R;
import com.alrorix.app_mine.filter.RelationStyles;
import com.alrorix.model.user.RelationBuildBean;

public final class RelationBuildAdapter extends BaseQuickAdapter<RelationBuildBean, BaseViewHolder> {
    public RelationBuildAdapter() {
        super(R.layout.item_relation_build, null);
        addChildClickViewIds(R.id.relation_build_tv);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RelationBuildBean relationBuildBean) {
        renderItem(baseViewHolder, relationBuildBean);
    }

    protected void renderItem(BaseViewHolder baseViewHolder, RelationBuildBean relationBuildBean) {
        ImageView iconView = (ImageView) baseViewHolder.getView(R.id.relation_build_iv);
        TextView titleView = (TextView) baseViewHolder.getView(R.id.relation_title_tv);
        TextView desView = (TextView) baseViewHolder.getView(R.id.relation_des_tv);
        ShapeTextView buildView = (ShapeTextView) baseViewHolder.getView(R.id.relation_build_tv);
        titleView.setText(relationBuildBean.getTitle().toString());
        // The des value is placed between "达到" and "亲密度可申请", so des 100 gives "达到100亲密度可申请".
        desView.setText("达到" + relationBuildBean.getDes() + "亲密度可申请");
        iconView.setImageResource(relationBuildBean.getIcon());
        titleView.setTextColor(ColorUtils.getColor(getContext(), RelationStyles.INSTANCE.getNameColorRes(relationBuildBean.getType())));
        // The label is reset to "申请" on every bind, before the status branch, so a recycled holder
        // that last showed "已满" gets the right text back.
        buildView.setText("申请");
        // Status 0: not reachable yet, 2: full, otherwise the relation can be applied for
        if (relationBuildBean.getStatus() == 0) {
            // Status 0 uses half-transparent black text and the green of the apply state at alpha
            // 0x80, which makes it look dimmed next to status 1.
            buildView.setTextColor(Color.parseColor("#80000000"));
            buildView.setBackground(new int[]{Color.parseColor("#8080fb94")});
        } else if (relationBuildBean.getStatus() == 2) {
            buildView.setText("已满");
            buildView.setTextColor(Color.parseColor("#000000"));
            // Each background is passed as a one-element colour array; the full state uses a light
            // grey fill.
            buildView.setBackground(new int[]{Color.parseColor("#FFF8F8F8")});
        } else {
            buildView.setTextColor(Color.parseColor("#000000"));
            buildView.setBackground(new int[]{Color.parseColor("#80fb94")});
        }
    }
}
