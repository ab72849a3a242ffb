/*
 * Builds one image page for the banner adapter by inflating the banner layout into itself. It then
 * applies the size and offsets passed by the adapter to the banner image, and keeps references to
 * the child views that the adapter's bind step fills.
 */
package com.demo.base.ui.widget.clipview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.demo.base.R;

public class BannerItem extends FrameLayout {

    public ImageView bannerImage;
    public View foregroundView;
    public ViewGroup container;
    public TextView titleView;

    /**
     * The -1 defaults are always replaced by the constructor before initView reads them.
     */
    int height = -1;
    int width = -1;
    int top;
    int left;

    public BannerItem(Context context, int width, int height, int top, int left) {
        super(context);
        this.height = height;
        this.width = width;
        this.top = top;
        this.left = left;

        inflate(context, R.layout.banner_item, this);
        initView();

    }

    public void initView() {
        bannerImage = findViewById(R.id.iv_banner);
        // The image's existing layout params are changed in place during construction, before the
        // first layout, so the first layout pass uses the new size and margins.
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) bannerImage.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        layoutParams.topMargin = top;
        layoutParams.leftMargin = left;
        foregroundView = findViewById(R.id.v_forebg);
        container = findViewById(R.id.rl_container);
        titleView = findViewById(R.id.tv_ad_title);

    }
}
