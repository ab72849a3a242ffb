/*
 * Switches a FrameLayout between its one content child and empty and error overlays that are
 * inflated on first use. onFinishInflate captures the content child and shows it. showEmptyView
 * and showErrorView inflate their layout when needed, insert it just above the content and hide
 * the other overlays, while showContent hides all of them. Taps on the error layout reach the
 * OnItemClickListener2 as a retry signal.
 */
package com.evroro.basedata.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.basedata.R;

public class ProgressContent extends FrameLayout {

    /**
     * Receives taps on the error layout.
     */
    public interface OnItemClickListener2 {
        void onItemClick();
    }

    /* control view*/
    private ImageView errorImage;
    private TextView emptyText;
    private ImageView emptyImage;
    private int errorViewRes;
    private int emptyViewRes;
    private int progressViewRes;
    private int errorImgRes;
    private int emptyImgRes;

    private View errorView;
    private View contentView;
    private View emptyView;
    private View progressView;
    private OnItemClickListener2 itemClickListener;

    /**
     * Also updates an already inflated empty image; otherwise the id is applied when the empty
     * layout is inflated.
     */
    public void setEmptyImgRes(int emptyImgRes) {
        this.emptyImgRes = emptyImgRes;
        if (emptyImage != null) {
            emptyImage.setImageResource(emptyImgRes);
        }
    }

    public void setErrorImgRes(int errorImgRes) {
        this.errorImgRes = errorImgRes;
        if (errorImage != null) {
            errorImage.setImageResource(errorImgRes);
        }

    }

    /**
     * Dropping the reference makes the next showEmptyView inflate the new layout; emptyText and
     * emptyImage are replaced only if that layout has the matching ids.
     */
    public void setEmptyViewRes(int emptyViewRes) {
        this.emptyViewRes = emptyViewRes;
        emptyView = null;
    }

    /**
     * Reaches the text only once the empty layout has been inflated; earlier calls change nothing.
     */
    public void setEmptyViewText(String string) {
        if (emptyText != null && string != null) {
            emptyText.setText(string);
        }
    }

    public void setProgressItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ProgressContent(Context context) {
        this(context, null);
    }

    public ProgressContent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressContent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressContent);
        // Layouts fall back to the widget defaults when the attributes are absent, as they are
        // for the single-argument constructor, which passes no attributes.
        emptyViewRes = typedArray.getResourceId(R.styleable.ProgressContent_empty_view,
                R.layout.widget_progress_empty_view);
        errorViewRes = typedArray.getResourceId(R.styleable.ProgressContent_error_view,
                R.layout.widget_progress_error_view);
        progressViewRes = typedArray.getResourceId(R.styleable.ProgressContent_progress_view,
                R.layout.widget_progress_loading_view);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must declare exactly one child, the content; zero or several children throw.
        if (getChildAt(0) == null || getChildCount() > 1) {
            throw new IllegalArgumentException("should only have one child");
        }
        contentView = getChildAt(0);
        showContent();
    }

    private void inflateErrorView(int layoutResId) {
        if (errorView == null) {
            errorView = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
            // Index 1 places the overlay right after the content, so it draws above it.
            addView(errorView, 1);
            View imageView = errorView.findViewById(R.id.error_view);
            if (imageView != null && imageView instanceof ImageView) {
                errorImage = (ImageView) imageView;
                // Zero means no custom image was set, so the layout's own drawable stays.
                if (errorImgRes > 0) {
                    ((ImageView) imageView).setImageResource(errorImgRes);
                }
            }
            // The whole error layout is the retry target.
            bindRetryClick(errorView);
        }
    }


    private void inflateEmptyView(int layoutResId) {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
            addView(emptyView, 1);
            // Both ids are optional; if a view is missing or of another type, the matching setter
            // has nothing to update.
            View imageView = emptyView.findViewById(R.id.empty_view);
            View textView = emptyView.findViewById(R.id.progress_empty_tv);
            if (textView != null && textView instanceof TextView) {
                emptyText = (TextView) textView;
            }
            if (imageView != null && imageView instanceof ImageView) {
                emptyImage = (ImageView) imageView;
                if (emptyImgRes > 0) {
                    ((ImageView) imageView).setImageResource(emptyImgRes);
                }
            }
        }
    }

    private void bindRetryClick(View retryView) {
        if (retryView != null) {
            retryView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


    /**
     * Needs the content view captured in onFinishInflate.
     */
    public void showContent() {
        contentView.setVisibility(VISIBLE);
        hideEmptyView();
        hideErrorView();
        hideProgressView();
    }

    private void hideProgressView() {
        if (progressView != null) {
            progressView.setVisibility(GONE);
        }
    }

    public void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
    }

    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }

    /**
     * The content keeps its current visibility, and the error overlay draws over it.
     */
    public void showErrorView() {
        if (errorView == null) {
            inflateErrorView(errorViewRes);
        }
        errorView.setVisibility(VISIBLE);
        hideEmptyView();
        hideProgressView();
    }

    /**
     * Unlike the error state, the empty state also hides the content.
     */
    public void showEmptyView() {
        if (emptyView == null) {
            inflateEmptyView(emptyViewRes);
        }
        emptyView.setVisibility(VISIBLE);
        hideErrorView();
        hideContentView();
        hideProgressView();
    }

    public void hideContentView() {
        if (contentView != null) {
            contentView.setVisibility(GONE);
        }
    }

    public View getErrorView() {
        return errorView;
    }

    public View getEmptyView() {
        return emptyView;
    }
}
