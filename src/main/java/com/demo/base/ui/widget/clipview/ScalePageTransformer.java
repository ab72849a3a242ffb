/*
 * Scales ViewPager pages by how far they are from the centre. The page in view keeps full size,
 * and neighbours shrink linearly to 0.9 as they reach one page width away. The pivot slides toward
 * the edge that faces the centre page, so shrunk neighbours stay close to it. Pages beyond one
 * width keep the minimum scale, with the pivot on that edge.
 */
package com.demo.base.ui.widget.clipview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {
    private float mMinScale = 0.9f; // 最小缩小的倍数

    /**
     * position 中心位置偏移0 向左或者向右减小 0~1 -1~0
     * 对于当前页面position值是-1~0页面position取值范围是0~1；
     * 同样对于左侧或者右侧的页面，当页面完全进入可视区时，position会变为0，
     * 完全离开可视区时，position会变为1或-1
     *
     * @param view     显示的页面
     * @param position 页面相对位置
     */
    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        // Pivot Y stays at mid-height; pivot X is moved in each range below.
        view.setPivotY(pageHeight / 2);
        view.setPivotX(pageWidth / 2);

        if (position < -1.0f) {  // position小于-1.0f表示已经完全滑出左边
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
            view.setPivotX(pageWidth);
        } else if (position <= 1.0f) { // position在-1~1之间

            if (position < 0.0f) { //a页滑动至b页的过程
                float scaleFactor = 1.0f - mMinScale; // 当前的倍数
                // Example: position -0.5 gives 0.9 + 0.5 * 0.1 = 0.95.
                float resultScale = mMinScale + (1 + position) * scaleFactor; //（1+position）合理映射到缩小比例 0~0.1
                view.setScaleX(resultScale);
                view.setScaleY(resultScale);
                // At -0.5 the pivot sits at 0.75 of the width, and at -1 it reaches the right
                // edge, which matches the branch for pages further left, so the pivot does not
                // jump there.
                view.setPivotX(pageWidth * (-position * 0.5f + 0.5f)); // 上面缩放，操作的是view，这里的pivot值更改
            } else { //b页还原至a页的过程
                float scaleFactor = 1.0f - mMinScale; // 当前的倍数
                float resultScale = mMinScale + (1 - position) * scaleFactor; //（1-position）合理映射到缩小比例
                view.setScaleX(resultScale);
                view.setScaleY(resultScale);
                // At position 0 this gives the centre pivot with scale 1. At 1 it gives pivot 0
                // with scale 0.9, which matches the branch for pages further right.
                view.setPivotX(pageWidth * ((1 - position) * 0.5f));
            }

        } else { // position大于1.0f表示已经被完全滑过去了
            view.setPivotX(0);
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
        }
    }
}
