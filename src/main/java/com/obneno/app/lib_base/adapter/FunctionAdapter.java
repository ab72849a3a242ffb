/*
 * Shows function entries as an icon above a text label, in rows forced to the fixed width given to
 * the constructor. The adapter is created without a data list, which is supplied later.
 */
package com.obneno.app.lib_base.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.R;
import com.alrorix.model.living.FunctionBean;

public final class FunctionAdapter extends BaseQuickAdapter<FunctionBean, BaseViewHolder> {
    
    private final int itemWidth;
    
    public FunctionAdapter(int itemWidth){
        super(R.layout.dialog_item_function,null);
        this.itemWidth = itemWidth;
    }
    
    public final int getItemWidth(){
        return this.itemWidth;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, FunctionBean item) {
        ConstraintLayout layout = helper.getView(R.id.room_dialog_item_layout);
        // The width is set on every bind, so each recycled row keeps the constructor width.
        layout.getLayoutParams().width = this.itemWidth;
        ImageView imageView = helper.getView(R.id.room_dialog_img);
        TextView textView = helper.getView(R.id.room_dialog_content);
        // getImg() is used as a drawable resource id and getContent() as the label text.
        helper.setImageResource(R.id.room_dialog_img, item.getImg());
        textView.setText(item.getContent());
    }
}
