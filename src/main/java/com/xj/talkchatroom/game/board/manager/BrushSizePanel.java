/*
 * Shows a row of round brush-size swatches for the eraser; tapping one sets that width on the
 * board and switches the board to the eraser. selectSizes rebuilds the row from a list of pixel
 * sizes and marks the current width without animation. Taps go through selectItem, which animates
 * the rings, calls applyItem and notifies the optional size listener. sizeItems mirrors the views
 * in itemContainer, so the two are cleared together, and subclasses change the layout, the swatch
 * shape and what applyItem does.
 */
package com.xj.talkchatroom.game.board.manager;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.DisplayUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xj.talkchatroom.R;

import java.util.ArrayList;
import java.util.List;

public class BrushSizePanel extends PopupPanel {
    /**
     * Optional callback that receives the pixel size after each tap; when it is null the tap still
     * applies to the board.
     */
    OnSizeSelectedListener sizeListener;
    List<SizeItem> sizeItems = new ArrayList<>();

    public interface OnSizeSelectedListener {
        void onSizeSelected(int size);
    }


    @Override
    public Integer getLayoutRes() {
        return R.layout.delegate_draw_paint_game_board_tools_paint_eraser;
    }

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
    }


    /**
     * A null list leaves the current row untouched, and null entries are skipped. The match
     * compares numbers after unboxing, so a current width of 24 marks the 24 swatch. With no match
     * nothing is marked, and duplicate entries are all marked. Marking here neither applies the
     * size to the board nor calls the listener.
     */
    public void selectSizes(List<Integer> sizes,int size){

        if (sizes==null){
            return;
        }
        clearItems();
        int count=sizes.size();

        for (int i=0;i<count;i++){
            Integer s_size = sizes.get(i);
            if (s_size==null){
                continue;
            }
            SizeItem item= addItem(s_size);
            if (item!=null&&size==s_size){
                item.setState(true);
            }


        }


    }

    /**
     * Also empties sizeItems, so selectItem never walks items whose views were removed; nothing
     * happens before init has found the container.
     */
    @Override
    public void clearItems() {
        if (itemContainer != null) {
            itemContainer.removeAllViews();
            sizeItems.clear();
        }
    }

    /**
     * Returns null when called before init; selectSizes tolerates that.
     */
    public SizeItem addItem(int size) {
        if (itemContainer != null) {
            SizeItem item = new SizeItem();
            View tempView = item.createView(context, isRoundShape(), Color.BLACK, size);
            itemContainer.addView(tempView);
            item.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectItem(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            sizeItems.add(item);
            return item;
        }
        return null;
    }

    /**
     * Hides every other item's ring first, so only one ring stays visible after a tap, then
     * applies the size and notifies.
     */
    public void selectItem(SizeItem item) {

        for (SizeItem temp : sizeItems) {
            if (temp != item) {
                temp.animateSelection(false);
            }
        }
        item.animateSelection(true);
        applyItem(item);
        if (sizeListener != null) {
            sizeListener.onSizeSelected(item.size);
        }

    }


    protected void applyItem(SizeItem item) {
        if (board == null || board == null) {
            return;
        }
        board.setEraserWidth(item.size);
        board.useEraser();
    }

    /**
     * True gives each swatch a plain background color; BrushStylePanel returns false to use the
     * shape color instead.
     */
    protected boolean isRoundShape() {
        return true;
    }



    public class SizeItem {
        public View rootView;
        public ShapeTextView shapeView;
        public View selectView;
        public int size;

        public View createView(Context context, boolean isRound, int color, int size) {
            this.size = size;
            rootView = LayoutInflater.from(context).inflate(R.layout.item_draw_paint_game_board_tools_paint_stroke, null, false);
            shapeView = (ShapeTextView) rootView.findViewById(R.id.iv_flag);
            selectView = rootView.findViewById(R.id.iv_flag_select);
            selectView.setVisibility(View.INVISIBLE);
            if (!isRound) {
                shapeView.setShapeColor(color, 0);
            } else {
                shapeView.setBackgroundColor(color);
            }
            ViewGroup.LayoutParams params = shapeView.getLayoutParams();
            params.width = size;
            params.height = size;

            // The selection ring is a 2dp outlined oval drawn in the swatch color.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setStroke(DisplayUtils.dip2px(2), color);
            gradientDrawable.setShape(GradientDrawable.OVAL);

            // enlarge the selection ring when the item outgrows the default ring size
            int srcWidth = DisplayUtils.dip2px(26);
            // The ring grows to the swatch size plus 7dp once the swatch exceeds 19dp. For
            // example, at density 3 a 90px swatch gives diff = 90 - 78 + 21 = 33, so the ring is
            // 111px; smaller swatches keep the layout's ring size.
            int diff = size - srcWidth + DisplayUtils.dip2px(7);
            if (diff > 0) {
                ViewGroup.LayoutParams selectViewParams = selectView.getLayoutParams();
                selectViewParams.width = diff + srcWidth;
                selectViewParams.height = diff + srcWidth;
            }

            selectView.setBackground(gradientDrawable);
            return rootView;
        }

        /**
         * Sets visibility without animation; used for the initial mark.
         */
        public void setState(boolean select) {
            if (selectView == null) {
                return;
            }
            int state = View.INVISIBLE;
            if (select) {
                state = View.VISIBLE;
            }
            selectView.setVisibility(state);
        }

        /**
         * Animates only when visibility actually changes, so tapping the item that is already
         * selected replays nothing. Showing scales the ring up from its center and pulses the
         * swatch from 0.8 to 1.1 to 1 over 200 ms; hiding shrinks the ring to nothing.
         */
        public void animateSelection(boolean select) {
            if (selectView == null) {
                return;
            }
            if (select && selectView.getVisibility() != View.VISIBLE) {
                selectView.setVisibility(View.VISIBLE);
                ScaleAnimation animatorSet = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorSet.setDuration(200);
                selectView.startAnimation(animatorSet);

                // size change
                ScaleAnimation scaleAimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAimation.setInterpolator(new AccelerateDecelerateInterpolator());
                scaleAimation.setDuration(200);
                shapeView.setAnimation(scaleAimation);
                ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(shapeView, "scaleX", 0.8f, 1.1f, 1);
                objectAnimatorScaleX.setDuration(200);
                ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(shapeView, "scaleY", 0.8f, 1.1f, 1);
                objectAnimatorScaleY.setDuration(200);
                AnimatorSet animatorSet2 = new AnimatorSet();
                animatorSet2.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorSet2.playTogether(objectAnimatorScaleX, objectAnimatorScaleY);
                animatorSet2.start();

            } else if (!select && selectView.getVisibility() == View.VISIBLE) {
                selectView.setVisibility(View.INVISIBLE);
                ScaleAnimation animatorSet = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorSet.setDuration(200);
                selectView.startAnimation(animatorSet);
            }


        }
    }

}
