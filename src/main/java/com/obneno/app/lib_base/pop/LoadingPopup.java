/*
 * Shows a centered popup whose progress bar, percentage text and hint are refreshed once per
 * second from a LoadingCallback. beforeShow sets the cancel button's visibility and the bar's max
 * from the callback, then posts progressRunnable, which reposts itself every 1000 ms until
 * onDismiss removes it and resets the simulated counter. When the callback reports progress -1,
 * the runnable advances its own counter instead. The view fields are filled by
 * LoadingPopup_ViewBinding, which also routes cancel clicks to onClick.
 */
package com.obneno.app.lib_base.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.callback.LoadingCallback;
import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.view.ColorfulProgressbar;

public class LoadingPopup extends FoCenterPopView {
    TextView tvHint;
    TextView tvProgress;
    TextView tvCancel;
    ColorfulProgressbar progressBar;
    SVGAImageView ivLoading;

    private LoadingCallback loadingCallback;

    /**
     * Simulated step count, used only while the callback reports -1; it rises by one per tick and
     * is reset to 0 on dismiss, so a reshown popup starts from zero.
     */
    private int defaultProgress = 0;

    public LoadingPopup(Context context, LoadingCallback loadingCallback) {
        super(context);
        this.loadingCallback = loadingCallback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ppw_download;
    }

    void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            loadingCallback.onCancel();
            dismiss();
        }
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        GlideUtils.loadSVGA(ivLoading, R.raw.download_progress);
        if (loadingCallback.isCancel())
            tvCancel.setVisibility(View.VISIBLE);
        else
            tvCancel.setVisibility(View.GONE);

        // Must be set before the first tick, since both percentage formulas divide by it.
        progressBar.setMaxProgress(loadingCallback.getMaxProgress());
        tvProgress.post(progressRunnable);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        defaultProgress = 0;
        // Without this removal the self-reposting runnable would keep firing after dismissal.
        tvProgress.removeCallbacks(progressRunnable);
    }

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // -1 means the callback reports no real progress, so advance a simulated one
            if (loadingCallback.getProgress() == -1) {
                // Example: max 50 and counter 10 give 10 * 100 / 50 = 20.0, shown as "20.0%"
                // because the float is joined unformatted.
                float progress = defaultProgress * 100f / progressBar.getMaxProgress();
                tvHint.setText(loadingCallback.getTips(progress));
                // Once the counter reaches max it stops growing and the bar stays full at 100%.
                if (defaultProgress >= progressBar.getMaxProgress()) {
                    tvProgress.setText(100 + "%");
                    progressBar.setProgress(progressBar.getMaxProgress());
                } else {
                    tvProgress.setText(progress + "%");
                    progressBar.setProgress(defaultProgress);
                    defaultProgress += 1;
                }
            } else {
                tvHint.setText(loadingCallback.getTips(loadingCallback.getProgress()));
                // Example: progress 30 of max 60 gives 50.0%.
                float progress = loadingCallback.getProgress() * 100f / progressBar.getMaxProgress();
                tvProgress.setText(progress + "%");
                progressBar.setProgress(loadingCallback.getProgress());
            }
            tvProgress.postDelayed(progressRunnable, 1000);
        }
    };
}
