/*
 * Base for the tool popups: init finds the scrolling item row and the popup body, makes any touch
 * on the content view dismiss the popup, and plays a grow-in animation. Subclasses supply the
 * layout and fill itemContainer.
 */
package com.xj.talkchatroom.game.board.manager;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.xj.talkchatroom.R;

public abstract class PopupPanel extends BoardPanel {

    protected LinearLayout itemContainer;
    protected HorizontalScrollView scrollView;
    protected View popContent;



    @Override
    public void init(Bundle bundle) {

        this.itemContainer = (LinearLayout) findViewById(R.id.ll_item_container);
        this.scrollView = (HorizontalScrollView) findViewById(R.id.nsv_content);
        this.popContent = findViewById(R.id.rl_pop_content);
        // Returns false so this listener does not consume the touch and the view's normal touch
        // handling still runs.
        mContentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismiss();
                return false;
            }
        });
        playEnterAnimation();
    }

    /**
     * Width overshoots from 0.3 to 1.1 before settling at 1, while height grows straight from 0.3
     * to 1, both over 200 ms.
     */
    private void playEnterAnimation() {
        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(popContent, "scaleX", 0.3f, 1.1f, 1);
        objectAnimatorScaleX.setDuration(200);
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(popContent, "scaleY", 0.3f, 1);
        objectAnimatorScaleY.setDuration(200);
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet2.playTogether(objectAnimatorScaleX, objectAnimatorScaleY);
        animatorSet2.start();
    }


    /**
     * Removes only the views; BrushSizePanel overrides this to also drop its item list.
     */
    public void clearItems() {
        if (this.itemContainer != null) {
            this.itemContainer.removeAllViews();
        }
    }


}
