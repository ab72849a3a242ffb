/*
 * A progress bar that shows volume levels while updates keep arriving and hides itself 2000 ms
 * after the last one. init starts it hidden, with a translucent white background, equal padding, a
 * range of 0 to 100 and progress at 50. Detaching from the window cancels any pending hide.
 */
package com.evroro.basedata.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.demo.base.utils.DisplayUtils;
import com.evroro.basedata.R;

public class VoiceLevelView extends ProgressBar {
    private Context mContext;
    private Handler handler;
    private int padding = 2;
    private final int hideDelay = 2000;
    private Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public VoiceLevelView(Context context) {
        this(context, null);
    }

    public VoiceLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        handler = new Handler();
        setVisibility(GONE);
        // An alpha of 0x30 is 48 of 255, about 19% opaque white.
        setBackgroundColor(0x30FFFFFF);
        int paddingDp = DisplayUtils.dip2px(mContext, padding);
        setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
        setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_horizontal));
        setMax(100);
        setProgress(50);
    }

    public void setVolumeProgress(int progress) {
        // Reposting on every call measures the delay from the latest update, so updates every 500
        // ms keep the bar visible.
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, hideDelay);
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
        // ProgressBar clamps the value to the 0 to 100 range set in init.
        setProgress(progress);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // Stops a queued hide from running on a view that has left its window.
            handler.removeCallbacks(hideTask);
        }
    }
}
