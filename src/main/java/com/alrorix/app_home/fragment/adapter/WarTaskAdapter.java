/*
 * Binds weekly task rows with a title, a per-use score label, a "current/target" limit label and a
 * progress bar that cannot be dragged. It then shows either a go button or a detail text,
 * depending on the done flag. The go button is registered for child clicks so taps reach the host
 * listener. `convert` delegates to `convertWarTask`.
 */
package com.alrorix.app_home.fragment.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.alrorix.app_home.R;
import com.alrorix.model.mall.WarTaskItemBean;
import com.evroro.view.ViewExtKt;

public final class WarTaskAdapter extends BaseQuickAdapter<WarTaskItemBean, BaseViewHolder> {
    public WarTaskAdapter() {
        super(R.layout.item_war_task);
        // Taps on the go button reach the host through the adapter's child-click listener; the
        // detail text shown in its place is not registered.
        addChildClickViewIds(R.id.war_task_go);
    }

    // Consumes every touch so the progress bar cannot be dragged
    private static final boolean consumeTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    protected void convertWarTask(BaseViewHolder baseViewHolder, WarTaskItemBean warTaskItemBean) {
        baseViewHolder.setText(R.id.war_task_title, warTaskItemBean.getTitle());
        // The score is followed by a fixed per-use suffix, for example 10 becomes "10积分/次".
        baseViewHolder.setText(R.id.war_task_des, warTaskItemBean.getScore() + "积分/次");
        // The char '/' is appended after a String, so it joins as text; current 3 and target 5
        // yield the weekly-limit prefix followed by "3/5".
        baseViewHolder.setText(R.id.war_task_seek_des, "本周上限" + warTaskItemBean.getCurrent() + '/' + warTaskItemBean.getTarget());
        SeekBar seekBar = (SeekBar) baseViewHolder.getView(R.id.war_task_seek);
        TextView textView = (TextView) baseViewHolder.getView(R.id.all_done_tv);
        ShapeTextView shapeTextView = (ShapeTextView) baseViewHolder.getView(R.id.war_task_go);
        baseViewHolder.setText(R.id.all_done_tv, warTaskItemBean.getDetail());
        seekBar.setOnTouchListener((view, motionEvent) -> consumeTouch(view, motionEvent));
        // Computes current/target as a percentage truncated toward zero, for example 3/4 gives 75
        // and 2/3 gives 66. With target 0 the float division gives Infinity when current is
        // positive, which the int cast turns into Integer.MAX_VALUE, or NaN when current is 0,
        // which it turns into 0.
        seekBar.setProgress((int) ((((float) warTaskItemBean.getCurrent()) * 1.0f) / ((float) warTaskItemBean.getTarget()) * 100.0f));
        // A done flag of exactly 1 hides the go button and shows the detail text; any other value
        // does the reverse. Both views are set on each branch so recycled rows stay consistent.
        if (warTaskItemBean.getId_done() == 1) {
            ViewExtKt.hide(shapeTextView, false, 1, null);
            ViewExtKt.show(textView);
            return;
        }
        ViewExtKt.show(shapeTextView);
        ViewExtKt.hide(textView, false, 1, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, WarTaskItemBean warTaskItemBean) {
        convertWarTask(baseViewHolder, warTaskItemBean);
    }
}
