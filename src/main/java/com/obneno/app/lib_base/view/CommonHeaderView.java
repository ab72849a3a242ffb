/*
 * Shows a round avatar with an optional decorative frame, as a FrameLayout of centered children
 * built once in initAttr: the avatar, a larger static mask, an SVGA mask above it and, on request,
 * a selection overlay. The avatar's ring is an oval stroke background, and its width is also the
 * avatar's padding, so the image sits inside the ring. loadAvatar caches the avatar URL to skip
 * repeat loads and chooses the static or animated mask by URL suffix. It also removes the ring
 * padding while a mask is shown.
 */
package com.obneno.app.lib_base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.imageloader.GlideUtils;

public class CommonHeaderView extends FrameLayout {
    private ImageView ivAvatar;
    private String avatarUrl = "";
    private String avatarMaskUrl = "";
    private ImageView sivMask;
    private SVGAImageView sivSvgaMask;
    int headerSize;
    private int maskWidth = 0;
    private int headerBgWidth;
    ImageView selectMaskIv;
    private int emptyDrawable = R.mipmap.translate;


    /**
     * Without an AttributeSet, initAttr falls back to the default attribute values.
     */
    public CommonHeaderView(Context context) {
        super(context);
        initAttr(context, null);
    }


    public CommonHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs);
    }

    public CommonHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, each read below returns its
        // default: no ring colour, a 100 px avatar and no ring width.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Common_Header);
        int color = typedArray.getColor(R.styleable.Common_Header_header_bg, 0);
        headerSize = typedArray.getDimensionPixelOffset(R.styleable.Common_Header_header_size, 100);
        headerBgWidth = typedArray.getDimensionPixelOffset(R.styleable.Common_Header_header_bg_width, 0);
        typedArray.recycle();
        ivAvatar = new ImageView(context);
        ivAvatar.setId(R.id.iv_avatar);
        // Runs after headerBgWidth is read, since the ring stroke width comes from it.
        updateAvatrBg(color);
        ivAvatar.setPadding(headerBgWidth, headerBgWidth, headerBgWidth, headerBgWidth);
        ivAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FrameLayout.LayoutParams layoutParams = new LayoutParams(headerSize, headerSize);
        layoutParams.gravity = Gravity.CENTER;
        Log.d("swt", "headerBgWidth" + headerBgWidth + headerSize + "headerSize");
        addView(ivAvatar, layoutParams);

        // the mask frame is larger than the avatar, which covers 70% of its width
        maskWidth = headerSize * 100 / 70;
        // Integer arithmetic: a 100 px avatar gives a 142 px mask, since 10000 / 70 truncates
        // 142.86.
        sivMask = new ImageView(context);
        sivMask.setScaleType(ImageView.ScaleType.FIT_XY);
        LayoutParams layoutParams2 = new LayoutParams(maskWidth, maskWidth);
        layoutParams2.gravity = Gravity.CENTER;
        addView(sivMask, layoutParams2);

        sivSvgaMask = new SVGAImageView(context);
        // Clearing after stop lets stopAnimation(true) leave the SVGA view empty when the mask
        // turns static or is removed.
        sivSvgaMask.setClearsAfterStop(true);
        sivSvgaMask.setScaleType(ImageView.ScaleType.FIT_XY);
        LayoutParams layoutParams3 = new LayoutParams(maskWidth, maskWidth);
        layoutParams3.gravity = Gravity.CENTER;
        addView(sivSvgaMask, layoutParams3);
    }

    /**
     * Takes effect only on the next loadAvatar call with an empty avatar URL.
     */
    public void updateEmptyDrawable(int emptyDrawable) {
        this.emptyDrawable = emptyDrawable;
    }

    public void updateAvatrBg(int color) {
        updateAvatrBg(color, 0);
    }

    public void setBgBorder(int color, int size) {
        // size is in dp. The padding is set before the ring is redrawn because updateAvatrBg reads
        // headerBgWidth for the stroke width.
        headerBgWidth = SizeUtils.dp2px(size);
        ivAvatar.setPadding(headerBgWidth, headerBgWidth, headerBgWidth, headerBgWidth);
        updateAvatrBg(color);


    }

    public void updateAvatrBg(int color, int colorBg) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setStroke(headerBgWidth, color);
        // A colorBg of 0 leaves the oval unfilled, showing only the ring.
        if (colorBg != 0) {
            gradientDrawable.setColor(colorBg);
        }
        ivAvatar.setBackground(gradientDrawable);
    }

    public String getAvatarUrl() {
        return TextUtils.isEmpty(avatarUrl) ? "" : avatarUrl;
    }


    public void changeLight(float light) {
        ColorMatrix cMatrix = new ColorMatrix();
        // Scales red, green and blue by light and keeps alpha; 0.5 halves each channel, 1 leaves
        // the image unchanged.
        cMatrix.setScale(light, light, light, 1);
        ivAvatar.setColorFilter(new ColorMatrixColorFilter(cMatrix));
    }

    public void setImageResource(int resource) {
        ivAvatar.setImageResource(resource);
    }


    public void loadAvatar(String avatar, String avatarMask) {
        //bg
        if (!TextUtils.isEmpty(avatar)) {
            // Skips the load when the URL matches the last one; an empty avatar resets avatarUrl,
            // so the same URL loads again later.
            if (!avatar.equals(avatarUrl)) {
                avatarUrl = avatar;
                GlideUtils.loadRoundImg(ivAvatar, avatar);
            }
        } else {
            avatarUrl = "";
            ivAvatar.setImageResource(emptyDrawable);
        }

        //mask
        if (!TextUtils.isEmpty(avatarMask)) {
            // A frame replaces the ring, so the avatar fills its whole headerSize box.
            ivAvatar.setPadding(0, 0, 0, 0);
            avatarMaskUrl = avatarMask;
            // The suffix test is case-sensitive, so only URLs ending in lowercase svga take the
            // animated path.
            if (avatarMaskUrl.endsWith("svga")) {
                // Clears any previous static frame so it does not show beneath the animation.
                sivMask.setImageResource(R.drawable.bg_shape_transparent);
                GlideUtils.loadSVGA(sivSvgaMask, avatarMaskUrl);
            } else {
                sivSvgaMask.stopAnimation(true);
                GlideUtils.loadWebpImg(sivMask, avatarMaskUrl);
            }
        } else {
            sivSvgaMask.stopAnimation(true);
            // Restores the ring padding that was removed while a mask was shown.
            ivAvatar.setPadding(headerBgWidth, headerBgWidth, headerBgWidth, headerBgWidth);
            avatarMaskUrl = "";
            sivMask.setImageResource(R.drawable.bg_shape_transparent);
        }
    }


    public void setSelectMask() {
        // Created on first use at the avatar's size and added last, so it draws above the masks;
        // later calls only show it again.
        if (selectMaskIv == null) {
            selectMaskIv = new ImageView(getContext());
            selectMaskIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            selectMaskIv.setImageResource(R.drawable.bg_dis_select_msdk);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(headerSize, headerSize);
            params.gravity = Gravity.CENTER;
            addView(selectMaskIv, params);
        } else {
            selectMaskIv.setVisibility(View.VISIBLE);
        }
    }

    public void clearSelectMask() {
        if (selectMaskIv != null) {
            selectMaskIv.setVisibility(View.GONE);
        }

    }

    public void clearData(int res) {
        sivSvgaMask.clearAnimation();
        // 0 clears the avatar image; any other value is used as a drawable resource.
        if (res == 0) {
            ivAvatar.setImageBitmap(null);
        } else if (res != 0) {
            ivAvatar.setImageResource(res);
        }

    }
}
