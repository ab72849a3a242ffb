package com.obneno.app.lib_base.imageloader.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.imageloader.mode.ScaleMode;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Round avatar inside an avatar frame: the avatar covers the middle 70% of the view, the frame (a
 * still or animated webp, or an svga) covers all of it.
 */
public class GlideAvatarLayout extends FrameLayout {
    private final ImageView avatarView;
    private final ImageView frameView;
    private final SVGAImageView svgaFrameView;
    private String frameUrl = "";

    public GlideAvatarLayout(Context context) {
        this(context, null);
    }

    public GlideAvatarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlideAvatarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        avatarView = new ImageView(context);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(avatarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        svgaFrameView = new SVGAImageView(context);
        svgaFrameView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(svgaFrameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int padding = (int) (Math.min(w, h) * 0.15f);
        avatarView.setPadding(padding, padding, padding, padding);
    }

    /**
     * Shows the avatar (grey when isGray) and the frame; an empty frame removes the old one. The
     * frame is loaded again only when its url changes.
     */
    public void setData(String avatar, String frame, boolean isGray) {
        GlideUtils.loadImg(avatarView, avatar, R.mipmap.default_head, true, 0, 0, 0, 0, false, isGray, ScaleMode.CENTER_CROP);
        String newFrame = frame == null ? "" : frame;
        if (TextUtils.equals(newFrame, frameUrl)) {
            return;
        }
        frameUrl = newFrame;
        if (TextUtils.isEmpty(newFrame)) {
            frameView.setImageDrawable(null);
            svgaFrameView.setImageDrawable(null);
        } else if (newFrame.endsWith("svga")) {
            frameView.setImageDrawable(null);
            GlideUtils.loadSVGA(svgaFrameView, newFrame);
        } else {
            svgaFrameView.setImageDrawable(null);
            GlideUtils.loadWebpImg(frameView, newFrame);
        }
    }
}
