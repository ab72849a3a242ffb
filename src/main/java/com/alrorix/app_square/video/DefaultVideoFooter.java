/*
 * Provides a load-more footer for the refresh layout that inflates its own layout and pulses a
 * loading view while it is shown. The constructor inflates the layout and builds one endless
 * scale-and-fade AnimationSet. Any animation started on the footer also starts that set on the
 * loading view, and onFinish clears it before handing back to the base component.
 */
package com.alrorix.app_square.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.alrorix.app_square.R;

/**
 * 动态视频Footer
 */
public class DefaultVideoFooter extends SimpleComponent implements com.scwang.smartrefresh.layout.api.RefreshFooter {

    private View loadingView;
    /**
     * Built once in initAnimation and reused on every start; AnimationSet(true) makes its children
     * share one interpolator.
     */
    private final AnimationSet animationSet = new AnimationSet(true);

    public DefaultVideoFooter(Context context) {
        this(context,null);
    }

    public DefaultVideoFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView();
    }

    private void initView() {
        // Removes existing children so the inflated layout is the only child.
        removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.refresh_video_footer,null);
        addView(view);
        initAnimation();
        loadingView = view.findViewById(R.id.loadingView);
    }

    @Override
    public void startAnimation(Animation animation) {
        super.startAnimation(animation);
        if(loadingView != null) {
            loadingView.startAnimation(animationSet);
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if(loadingView != null) {
            loadingView.clearAnimation();
        }
        return super.onFinish(layout,success);
    }

    public void initAnimation(){
        // Each cycle takes 500 ms, set on the set below. Width grows from 30% to full around the
        // centre while height stays at 1.0, and opacity drops from 1.0 to 0.2. Both repeat without
        // end, so the pulse runs until onFinish clears it.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.3f, 1f,1.0f, 1f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
    }
}
