/*
 * Lists PKTimeBean durations as buttons from R.layout.item_pk_start_time and highlights any whose
 * value equals the adapter's chosen time. setTime stores the choice and rebinds all rows, and
 * getTime reads it back.
 */
package com.xj.talkchatroom.pop.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.PKTimeBean;

public class PKStartTimeAdapter extends BaseQuickAdapter<PKTimeBean,BaseViewHolder> {

    @Override
    protected void convert(
            BaseViewHolder baseViewHolder,
            PKTimeBean pkTimeBean
    ) {
        convertTime(baseViewHolder, pkTimeBean);
    }

    public PKStartTimeAdapter(){
        super(R.layout.item_pk_start_time);
    }

    /**
     * The chosen duration, matched by value. The default -1 matches no item unless one carries -1.
     */
    private int time=-1;

    public void setTime(int time) {
        this.time = time;
        notifyDataSetChanged();
    }

    public int getTime() {
        return time;
    }

    protected void convertTime(BaseViewHolder helper, PKTimeBean item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        // A time of 0 is shown as 自定义 (custom), and other values as seconds, so 60 shows "60秒".
        if(item.getTime()==0){
            tvTime.setText("自定义");
        }else{
            tvTime.setText(item.getTime()+"秒");
        }

        // The comparison is by value, so setTime(0) highlights the custom button, and two items
        // with the same time would both be highlighted.
        if(time == item.getTime()){
            tvTime.setBackgroundResource(R.drawable.radius_pk_checked_btn_bg);
            tvTime.setTextColor(ContextCompat.getColor(getContext(),R.color.c_38DAF0));
        }else{
            tvTime.setBackgroundResource(R.drawable.radius_pk_uncheck_30_fafafa);
            tvTime.setTextColor(ContextCompat.getColor(getContext(),R.color.c57565A));
        }
    }
}
