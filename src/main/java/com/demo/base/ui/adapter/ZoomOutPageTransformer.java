/*
 * Shrinks ViewPager pages as they move away from the center, with scale = 0.85 + 0.15 × (1 −
 * |position|): 1.0 at the center, 0.925 halfway, 0.85 one page off.
 */
package com.demo.base.ui.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPage缩放效果
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View view, float position) {
        if (position >= -1 && position <= 1) {
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));

            view.setScaleX(scale);
            // Side pages shift 2 × scale pixels toward the center, e.g. −1.85 at position 0.5;
            // position 0 keeps its last translation.
            if(position > 0) {
                view.setTranslationX(-scale*2);
            } else if(position < 0) {
                view.setTranslationX(scale*2);
            }

            view.setScaleY(scale);
        } else {
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }
    }
}
