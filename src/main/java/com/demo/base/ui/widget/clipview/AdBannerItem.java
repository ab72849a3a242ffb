/*
 * Builds an ad page for the banner adapter by inflating the banner ad layout into itself. It
 * exposes the ad container and the page size and offsets as public fields for the adapter's bind
 * step.
 */
package com.demo.base.ui.widget.clipview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.demo.base.R;

public class AdBannerItem extends FrameLayout {

    public ViewGroup adContainer;
    public int height = -1;
    public int width = -1;
    public int top;
    public int left;

    public AdBannerItem(Context context, int width, int height, int top, int left) {
        super(context);
        this.height = height;
        this.width = width;
        this.top = top;
        this.left = left;

        // Inflation must come first, because initView looks up the container inside the inflated
        // layout.
        View.inflate(context, R.layout.banner_ad_item, this);
        initView();

    }

    public void initView() {
        adContainer = findViewById(R.id.fl_ad_container);

    }
}
