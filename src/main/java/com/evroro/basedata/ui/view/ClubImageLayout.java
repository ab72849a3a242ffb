/*
 * Builds a fixed-height horizontal row of images from an array of image addresses, choosing one of
 * three arrangements by how many addresses are given. The constructors only fix the orientation.
 * Each setImages call then removes the old children, builds new image views and loads each picture
 * through ImageLoader2. One address fills the width, two share it equally, and three or more put
 * the first image on the left with the next two stacked in a column on the right.
 */
package com.evroro.basedata.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.demo.base.utils.DisplayUtils;
import com.demo.base.utils.ImageLoader2;

public class ClubImageLayout extends LinearLayout {

    private Context mContext;
    /**
     * Height in pixels of every arrangement, converted from 162 dip by DisplayUtils.dip2px; the
     * stacked column splits this same height.
     */
    private int height=DisplayUtils.dip2px(162);

    public ClubImageLayout(Context context) {
        this(context, null);
    }

    public ClubImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClubImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOrientation(HORIZONTAL);
    }

    /**
     * An empty array leaves the current children in place, because removeAllViews only runs when
     * at least one address is given.
     */
    public void setImages(String[] images) {
        if (images.length > 0) {
            removeAllViews();
            // Gap in pixels between neighbouring images, used both horizontally and between the
            // two stacked images.
            int margin = DisplayUtils.dip2px(3);
            if (images.length == 1) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                LayoutParams llp = new LayoutParams(LayoutParams.MATCH_PARENT, height);
                imageView.setLayoutParams(llp);
                ImageLoader2.getInstance().loadRoundedCornersSimple(images[0],imageView,3);
                addView(imageView);
            } else if (images.length == 2) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Width 0 with equal weights makes the two images split the row width left after
                // the right margin, so each gets half of it.
                LayoutParams llp1 = new LayoutParams(0, height);
                llp1.weight = 1f;
                llp1.rightMargin = margin;
                imageView.setLayoutParams(llp1);
                ImageLoader2.getInstance().loadRoundedCornersSimple(images[0],imageView,3);
                ImageView imageView1 = new ImageView(mContext);
                imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
                LayoutParams llp2 = new LayoutParams(0, height);
                llp2.weight = 1f;
                imageView1.setLayoutParams(llp2);
                ImageLoader2.getInstance().loadRoundedCornersSimple(images[1],imageView1,3);
                addView(imageView);
                addView(imageView1);
            } else if (images.length >= 3) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                LayoutParams llp1 = new LayoutParams(0, height);
                // Weight 2 against the column's weight 1 gives the first image two thirds of the
                // width left after the margin.
                llp1.weight = 2f;
                llp1.rightMargin = margin;
                imageView.setLayoutParams(llp1);
                ImageLoader2.getInstance().loadRoundedCornersSimple(images[0],imageView,3);
                LinearLayout subContainer = new LinearLayout(mContext);
                subContainer.setOrientation(VERTICAL);
                LayoutParams llp2 = new LayoutParams(0, LayoutParams.MATCH_PARENT);
                llp2.weight = 1f;
                subContainer.setLayoutParams(llp2);
                // The two stacked images plus the margin between them fill the row height. With a
                // height of 486 and a margin of 9 this gives (486 - 9) / 2 = 238, and integer
                // division leaves the column ending at 485.
                int childHeight = (height - margin) / 2;
                ImageView imageView1 = new ImageView(mContext);
                imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
                LayoutParams llp3 = new LayoutParams(LayoutParams.MATCH_PARENT, childHeight);
                imageView1.setLayoutParams(llp3);
                ImageLoader2.getInstance().loadRoundedCornersSimple(images[1],imageView1,3);

                ImageView imageView2 = new ImageView(mContext);
                imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
                LayoutParams llp4 = new LayoutParams(LayoutParams.MATCH_PARENT, childHeight);
                llp4.topMargin = margin;
                imageView2.setLayoutParams(llp4);
                ImageLoader2.getInstance().loadRoundedCornersSimple(images[2],imageView2,3);
                subContainer.addView(imageView1);
                subContainer.addView(imageView2);
                addView(imageView);
                addView(subContainer);
            }
        }
    }
}
