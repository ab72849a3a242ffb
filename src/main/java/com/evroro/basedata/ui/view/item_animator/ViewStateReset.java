/*
 * Returns a view to its untransformed look: full alpha, unit scale, and no translation or
 * rotation. It puts the pivot at the centre of the measured size and clears any leftover
 * interpolator or start delay on the view's property animator.
 */
package com.evroro.basedata.ui.view.item_animator;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewStateReset {
    //这个方法相当于一个控件的有效防护值，如果一个view被移除时候进行View的状态的恢复，具体恢复的属性，可根据业务自行调整
    public static void clear(View view) {
        ViewCompat.setAlpha(view, 1);
        ViewCompat.setScaleY(view, 1);
        ViewCompat.setScaleX(view, 1);
        ViewCompat.setTranslationY(view, 0);
        ViewCompat.setTranslationX(view, 0);
        ViewCompat.setRotation(view, 0);
        ViewCompat.setRotationY(view, 0);
        ViewCompat.setRotationX(view, 0);
        ViewCompat.setPivotY(view,view.getMeasuredHeight()/2);
        ViewCompat.setPivotX(view,view.getMeasuredWidth()/2);
        ViewCompat.animate(view).setInterpolator(null).setStartDelay(0);
    }
}
