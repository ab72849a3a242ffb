/*
 * Shows one reward: the item image, name and count, a pop-in scale on the image, a rotating
 * backdrop that loops, a reward sound and an SVGA background. init sizes the background as a
 * square and the container to full screen width at that height, placed below the top, then fills
 * the views from giftBean. The continue button only dismisses. When giftType is 2, a right-hand
 * button is shown that dismisses and opens the gift page through GiftNavigator. The view fields
 * are filled by ShowSingleGiftDialog_ViewBinding.
 */
package com.evroro.basedata.ui.dialog;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.demo.base.sound.SoundPlayer;
import com.demo.base.ui.base.BaseDialog;
import com.demo.base.ui.view.MySVGAImageView;
import com.demo.base.utils.ImageLoader;
import com.demo.base.utils.ScreenUtils;
import com.evroro.basedata.R;
import com.evroro.basedata.model.ShowGiftBean;
import com.evroro.basedata.utils.router.GiftNavigator;

public class ShowSingleGiftDialog extends BaseDialog {
    MySVGAImageView imBg;
    TextView tvContinue;
    TextView tvRight;
    ImageView im_ratio_bg;
    ImageView im_prop;
    TextView tv_prop_name;
    TextView tv_prop_count;
    View rl;
    private ShowGiftBean giftBean;
    /**
     * Only the value 2 changes behaviour: it shows tvRight and enables navigation from it.
     */
    private int giftType;

    @Override
    protected float getWidthRate() {
        return 1f;
    }

    protected ShowSingleGiftDialog() {
        super(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_show_gift_single;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Otherwise tvRight keeps its layout visibility, and onViewClicked checks the type again
        // before navigating.
        if (giftType == 2) {
            tvRight.setVisibility(View.VISIBLE);
        }
        ViewGroup.LayoutParams bgLayoutParams = imBg.getLayoutParams();
        bgLayoutParams.width = ScreenUtils.getWidthByRate(0.96f);
        // Height copies the width, so the SVGA background stays square.
        bgLayoutParams.height = bgLayoutParams.width;
        imBg.setLayoutParams(bgLayoutParams);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth();
        // The container is as tall as the square background so the background fits inside it.
        params.height = bgLayoutParams.width;
        params.setMargins(0, ScreenUtils.getHeightByRate(0.15f), 0, 0);
        rl.setLayoutParams(params);

        ImageLoader.getInstance()
                .loadIcon(giftBean.itemImg, im_prop);
        // The name ends with "×" and the count has its own view, so they read as name×count.
        tv_prop_name.setText(giftBean.itemName + "×");
        // Appending an empty string turns the count into text before it is shown.
        tv_prop_count.setText(giftBean.itemNumber + "");

        // Keyframes 0 → 1 → 1.3 → 1 → 1.1 → 1 over 500 ms make the icon pop in with two shrinking
        // overshoots. X and Y use the same values and start together, so the scale stays even.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(im_prop, "scaleX", 0, 1f, 1.3f, 1f, 1.1f, 1f);
        animatorX.setDuration(500);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(im_prop, "scaleY", 0, 1f, 1.3f, 1f, 1.1f, 1f);
        animatorY.setDuration(500);
        animatorX.start();
        animatorY.start();

        SoundPlayer.getInstance().playAsset(mContext, "mp3/game_reward.mp3");
        //im_prop背景动画
        final ObjectAnimator animator = ObjectAnimator.ofFloat(im_ratio_bg, "rotation", 0, 359);
        animator.setDuration(3000);
        // -1 is ValueAnimator.INFINITE, so the 3-second full turn repeats until it is cancelled.
        animator.setRepeatCount(-1);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        // Stops the endless rotation when the backdrop leaves the window, so it does not keep
        // running after the dialog closes. It restarts the rotation if the view is attached again.
        im_ratio_bg.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!animator.isStarted()) animator.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animator.cancel();
            }
        });

        //播放动画
        imBg.setJustPlayerOnce(false);
        // Played with the play-once flag off, set just above.
        imBg.setAssetsResource("svga/game_finish_gift.svga");
    }

    @Override
    public void show() {
        super.show();
    }

	@Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected float getDimAmount() {
        return 0.8f;
    }

    /**
     * Called by the binding for both buttons, told apart by id. Both dismiss first. tv_right then
     * navigates only for gift type 2.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_continue) {
            dismiss();
        } else if (id == R.id.tv_right) {
            dismiss();
            if (giftType == 2) GiftNavigator.open(mContext);
        }
    }
}
