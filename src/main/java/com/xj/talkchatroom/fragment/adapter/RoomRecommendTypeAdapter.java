/*
 * Renders RoomRecommendTypeBean entries as type tabs whose text is check_name or default_name,
 * chosen by the is_check flag.
 */
package com.xj.talkchatroom.fragment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.RoomRecommendTypeBean;

public class RoomRecommendTypeAdapter extends BaseQuickAdapter<RoomRecommendTypeBean, BaseViewHolder> {

    public RoomRecommendTypeAdapter() {
        super(R.layout.item_room_recommend_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRecommendTypeBean item) {

        TextView tvType = helper.getView(R.id.tv_type);
        ImageView ivType = helper.getView(R.id.iv_type);
        if (item.isIs_check()) {
            tvType.setText(item.getCheck_name());
        } else {
            tvType.setText(item.getDefault_name());
        }
        // The icon always comes from default_res, checked or not; only the text follows the flag.
        ivType.setImageResource(item.getDefault_res());
        // Applied on every bind, so a reused row's text view gets the press-scale effect whatever
        // its earlier item was.
        ClickUtils.applyPressedViewScale(tvType);
    }
}
