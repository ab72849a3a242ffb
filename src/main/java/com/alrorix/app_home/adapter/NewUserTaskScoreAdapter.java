/*
 * Binds each new-user task reward row: score, name, rounded image, and one segment of a horizontal
 * progress bar made from adjacent rows. Two flags on Score drive the state. is_done colours the
 * score chip and the progress segment. is_done together with is_reward picks between a done
 * overlay (rewarded) and an SVGA highlight (done but not yet rewarded). The SVGA choice runs in
 * convertScore and again in onViewAttachedToWindow.
 */
package com.alrorix.app_home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.MySVGAImageView;
import com.demo.base.ui.view.shape.ShapeRelativeLayout;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.color.ColorUtils;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.imageloader.mode.ScaleMode;
import com.alrorix.app_home.R;
import com.alrorix.model.home.newtask.Score;
import com.evroro.view.ViewExtKt;

public final class NewUserTaskScoreAdapter extends BaseQuickAdapter<Score, BaseViewHolder> {

    public NewUserTaskScoreAdapter() {
        super(R.layout.item_new_task_score, null);
        // Taps on the reward image arrive through the adapter's child click listener.
        addChildClickViewIds(R.id.new_task_score_iv);
    }

    @Override
    public void convert(BaseViewHolder holder, Score item) {
        convertScore(holder, item);
    }

    /**
     * Repeats the SVGA decision from convertScore each time a row's view re-enters the window,
     * reading the item at the holder's binding position. A reattached row gets its animation state
     * applied again without a rebind.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Score item = getItem(holder.getBindingAdapterPosition());
        MySVGAImageView svgaImageNow = holder.getView(R.id.shadow_task_iv);
        if (item.is_done() == 1&&item.is_reward()==0) {
            ViewExtKt.show(svgaImageNow);
            svgaImageNow.loadImageDefault("file:///assets/svga/new_user.svga");
        } else {
            ViewExtKt.setGone(svgaImageNow, false);
        }
    }

    protected void convertScore(BaseViewHolder holder, Score item) {
        ImageView scoreImage = holder.getView(R.id.new_task_score_iv);
        MySVGAImageView svgaImageNow =holder. getView(R.id.shadow_task_iv);
        ShapeRelativeLayout scoreProgress = holder.getView(R.id.new_task_score_progress);
        ShapeTextView scoreTv = holder.getView(R.id.new_task_score_tv);
        View scoreProgressView =  holder.getView(R.id.new_task_score_progress_view);
        TextView scoreName =  holder.getView(R.id.new_task_score_name);
        ViewExtKt.setVisible(holder.getView(R.id.new_task_score_done_rl),item.is_done() == 1&&item.is_reward()==1);
        scoreTv.setText(String.valueOf(item.getScore()));
        scoreName.setText(item.getName());
        if (item.is_done() == 1){
            scoreTv.setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFF9444));
            scoreTv.setBackground(new int[]{Color.parseColor("#ffffffff")});
            scoreProgressView.setBackgroundResource(R.drawable.bg_new_task_score_progress_done);
        } else {
            scoreTv.setTextColor(ColorUtils.getColor(getContext(), R.color.white));
            scoreTv.setBackground(new int[]{Color.parseColor("#33ffffff")});
            scoreProgressView.setBackgroundResource(R.drawable.bg_new_task_score_progress_normal);
        }
        if (item.is_done() == 1&&item.is_reward()==0) {
            ViewExtKt.show(svgaImageNow);
            svgaImageNow.loadImageDefault("file:///assets/svga/new_user.svga");
        } else {
            ViewExtKt.setGone(svgaImageNow, false);
        }
        GlideUtils.loadCornerImg(scoreImage, item.getImage(), com.blankj.utilcode.util.SizeUtils.dp2px(8), ScaleMode.DEFAULT);
        // The segment fill defaults to the translucent pair and switches to an opaque white pair
        // once the task is done. The same colour is passed twice, so the gradient is flat.
        int[] bgColors = {Color.parseColor("#80F8F8F8"),
                Color.parseColor("#80F8F8F8")};
        if (item.is_done() == 1){
            bgColors = new int[]{Color.parseColor("#ffffff"),
                    Color.parseColor("#ffffff")};
        }
        // Round only the outer ends of the first and last progress segments
        if (holder.getBindingAdapterPosition() == 0){
            float leftRadius = com.blankj.utilcode.util.SizeUtils.dp2px(3);
            float rightRadius = com.blankj.utilcode.util.SizeUtils.dp2px(3);
            // The eight radii form four pairs. The first row rounds the first and last pairs, the
            // last row rounds the two middle pairs, and every other row passes 0 for square ends.
            // A one-row list takes only this first branch, so its middle pairs stay square.
            scoreProgress.setGradientColors(bgColors,new float[]{leftRadius, leftRadius,0f, 0f, 0f, 0f,rightRadius ,rightRadius});

        }else if (holder.getBindingAdapterPosition() == getData().size()-1){
            float leftRadius = com.blankj.utilcode.util.SizeUtils.dp2px(3);
            float rightRadius = com.blankj.utilcode.util.SizeUtils.dp2px(3);
            scoreProgress.setGradientColors(bgColors,new float[]{0f, 0f,leftRadius, leftRadius, rightRadius, rightRadius,0f ,0f});

        }else {
            scoreProgress.setGradientColors(bgColors,0f);
        }
    }
}
