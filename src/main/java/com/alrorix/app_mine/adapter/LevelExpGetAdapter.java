/*
 * Lists the ways to gain level experience, each with a local icon resource, a title and a
 * description. Rows of item type 1 also show a progress bar and a "count/target" counter. The bar
 * is filled from the item's game count and target, but a shared listener swallows its touches, so
 * it only displays progress. Taps on exp_get_go are registered as child clicks for the hosting
 * screen to handle.
 */
package com.alrorix.app_mine.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.GetExpBean;
import com.evroro.view.ViewExtKt;

public final class LevelExpGetAdapter extends BaseQuickAdapter<GetExpBean, BaseViewHolder> {
    public LevelExpGetAdapter() {
        super(R.layout.item_level_get_exp, null);
        // Registering this id lets the adapter's child click listener receive taps on the go
        // button of each row.
        addChildClickViewIds(R.id.exp_get_go);
    }

    @Override
    public void convert(BaseViewHolder holder, GetExpBean item) {
        bindExpGet(holder, item);
    }

    protected void bindExpGet(BaseViewHolder holder, GetExpBean item) {
        SeekBar seekBar = holder.getView(R.id.level_seek);
        ((ImageView) holder.getView(R.id.exp_get_iv)).setImageResource(item.getIcon());
        TextView progress = holder.getView(R.id.progress_tv);
        holder.setText(R.id.get_exp_des, item.getRoom_desc());
        holder.setText(R.id.get_exp_title, item.getTitle());
        // The counter and the bar are shown only for item type 1; other types hide both, though
        // they are still filled in below.
        ViewExtKt.setVisible(progress, item.getItemType() == 1);
        ViewExtKt.setVisible(seekBar, item.getItemType() == 1);
        // One stateless listener instance is shared by every row.
        seekBar.setOnTouchListener(exp_seek_touch.INSTANCE);
        Integer gameCount = item.getGame_count();
        // A null count is treated as 0 and a null target as 1. For a count of 3 and a target of
        // 10, the value is 300 / 10 = 30, which is what setProgress receives.
        float progressValue = (gameCount != null ? gameCount.intValue() : 0) * 100.0f;
        Integer gameTarget = item.getGame_target();
        seekBar.setProgress((int) (progressValue / (gameTarget != null ? gameTarget.intValue() : 1)));
        progress.setText(item.getGame_count() + "/" + item.getGame_target());
    }

    /**
     * Consumes all touches so the progress bar cannot be dragged.
     */
    static final class exp_seek_touch implements View.OnTouchListener {
        public static final exp_seek_touch INSTANCE = new exp_seek_touch();

        exp_seek_touch() {
        }

        public final boolean onTouch(View view, MotionEvent motionEvent) {
            return true;
        }
    }
}
