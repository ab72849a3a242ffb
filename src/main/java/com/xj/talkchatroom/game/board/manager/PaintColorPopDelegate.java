/*
 * Builds the paint-colour picker row inside the panel supplied by PopupPanel and applies the
 * chosen colour to the drawing board. showColors rebuilds one ColorItemHolder view per colour item
 * and marks the one equal to the current colour without animation. Tapping a holder goes through
 * setBoard, which moves the animated selection mark, sets the board's stroke colour, switches it
 * to the pen and then tells the ColorSelectListener. Each holder keeps its inflated views and its
 * colour item, and created holders are collected in colorItems so setBoard can deselect the
 * others.
 */
package com.xj.talkchatroom.game.board.manager;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.basedata.http.model.voice.VoiceDrawColorItem;
import com.xj.talkchatroom.R;

import java.util.ArrayList;
import java.util.List;

public class PaintColorPopDelegate extends PopupPanel {
    ColorSelectListener colorListener;
    List<ColorItemHolder> colorItems = new ArrayList();

    public interface ColorSelectListener {
        void onColorSelected(int i);
    }

    public void setColorListener(ColorSelectListener colorSelectListener) {
        this.colorListener = colorSelectListener;
    }

    @Override
    public Integer getLayoutRes() {
        return Integer.valueOf(R.layout.delegate_draw_paint_game_board_tools_paint_color);
    }

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
    }

    /**
     * The int argument is the colour currently in use; items whose getIntColor equals it start
     * selected, using setState so no animation plays. A null list leaves the existing items in
     * place.
     */
    public void showColors(List<VoiceDrawColorItem> list, int i) {
        if (list != null) {
            clearItems();
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                VoiceDrawColorItem voiceDrawColorItem = list.get(i2);
                // Null entries are skipped, so the row can hold fewer items than the list.
                if (voiceDrawColorItem != null) {
                    ColorItemHolder createColorItem = createColorItem(voiceDrawColorItem);
                    if (createColorItem != null && i == voiceDrawColorItem.getIntColor()) {
                        createColorItem.setState(true);
                    }
                }
            }
        }
    }

    @Override
    public void clearItems() {
        if (this.itemContainer != null) {
            this.itemContainer.removeAllViews();
        }
    }

    public ColorItemHolder createColorItem(VoiceDrawColorItem voiceDrawColorItem) {
        // Without itemContainer nothing is added and null is returned, which showColors tolerates.
        if (this.itemContainer != null) {
            final ColorItemHolder holder = new ColorItemHolder();
            this.itemContainer.addView(holder.createView(this.context, voiceDrawColorItem));
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaintColorPopDelegate.this.setBoard(holder);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            this.colorItems.add(holder);
            return holder;
        }
        return null;
    }

    /**
     * Runs on every tap, even on the colour already selected; the mark then stays as it is, but
     * the board and listener are still updated.
     */
    public void setBoard(ColorItemHolder colorItemHolder) {
        for (ColorItemHolder holder : this.colorItems) {
            if (holder != colorItemHolder) {
                holder.setSelectedVisible(false);
            }
        }
        colorItemHolder.setSelectedVisible(true);
        if (this.board != null) {
            // The board is updated first and the listener second, so the listener sees the board
            // already using the new colour with the pen.
            this.board.setStrokeColor(colorItemHolder.colorItem.getIntColor());
            this.board.usePen();
        }
        ColorSelectListener colorSelectListener = this.colorListener;
        if (colorSelectListener != null) {
            colorSelectListener.onColorSelected(colorItemHolder.colorItem.getIntColor());
        }
    }

    public class ColorItemHolder {
        public ShapeTextView colorSwatch;
        public VoiceDrawColorItem colorItem;
        public View lockIcon;
        public View rootView;
        public View selectedMark;
        public View tagIcon;

        public View createView(Context context, VoiceDrawColorItem voiceDrawColorItem) {
            this.colorItem = voiceDrawColorItem;
            // Inflated with no parent; the caller adds the returned root to the container.
            this.rootView = LayoutInflater.from(context).inflate(R.layout.item_draw_paint_game_board_tools_paint_color, null, false);
            this.colorSwatch = (ShapeTextView) this.rootView.findViewById(R.id.iv_flag);
            this.selectedMark = this.rootView.findViewById(R.id.iv_flag_select);
            this.lockIcon = this.rootView.findViewById(R.id.ib_lock);
            this.tagIcon = this.rootView.findViewById(R.id.ib_tag);
            // Each item starts unselected, with the lock and tag icons hidden.
            this.selectedMark.setVisibility(View.GONE);
            this.colorSwatch.setShapeBackground(voiceDrawColorItem.getIntColor());
            this.lockIcon.setVisibility(View.GONE);
            this.tagIcon.setVisibility(View.GONE);
            return this.rootView;
        }

        /**
         * An immediate switch with no animation; 0 and 8 are View.VISIBLE and View.GONE.
         */
        public void setState(boolean z) {
            View view = this.selectedMark;
            if (view == null) {
                return;
            }
            view.setVisibility(z ? 0 : 8);
        }

        public void setSelectedVisible(boolean z) {
            View view = this.selectedMark;
            if (view == null) {
                return;
            }
            // Animates only on an actual change, so repeating the current state does nothing.
            if (z && view.getVisibility() != View.VISIBLE) {
                this.selectedMark.setVisibility(View.VISIBLE);
                // Pivot type 1 with 0.5f means relative to the view itself, so the mark grows from
                // 0 to full size around its centre over 200 ms.
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
                scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                scaleAnimation.setDuration(200L);
                this.selectedMark.startAnimation(scaleAnimation);
                ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, 1, 0.5f, 1, 0.5f);
                scaleAnimation2.setInterpolator(new AccelerateDecelerateInterpolator());
                scaleAnimation2.setDuration(100L);
                this.colorSwatch.setAnimation(scaleAnimation2);
                // The swatch pulses from 1 to 1.1 and back on both axes at once, taking 200 ms.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.colorSwatch, "scaleX", 1.0f, 1.1f, 1.0f);
                ofFloat.setDuration(200L);
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.colorSwatch, "scaleY", 1.0f, 1.1f, 1.0f);
                ofFloat2.setDuration(200L);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorSet.playTogether(ofFloat, ofFloat2);
                animatorSet.start();
            } else if (!z && this.selectedMark.getVisibility() == View.VISIBLE) {
                // The mark is hidden first, then its shrink from full size to 0 around the centre
                // is started over 200 ms.
                this.selectedMark.setVisibility(View.GONE);
                ScaleAnimation scaleAnimation3 = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, 1, 0.5f, 1, 0.5f);
                scaleAnimation3.setInterpolator(new AccelerateDecelerateInterpolator());
                scaleAnimation3.setDuration(200L);
                this.selectedMark.startAnimation(scaleAnimation3);
            }
        }
    }
}
