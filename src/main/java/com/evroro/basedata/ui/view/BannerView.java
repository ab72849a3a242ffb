/*
 * Builds an image carousel: a RelativeLayout holding a ClipBannerView pager and an
 * ImageBannerIndicator that receives the pager's page events. The constructor reads the XML
 * attributes into fields and then calls init. init sizes the pager from the aspect ratio, places
 * the indicator, adds both children and installs a default adapter that loads each BannerInfo
 * image with rounded corners. setData feeds the adapter and the indicator count. The pager's start
 * and stop follow window attach and detach, and an optional press animation scales the whole view.
 */
package com.evroro.basedata.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.demo.base.ui.widget.clipview.AdBannerItem;
import com.demo.base.ui.widget.clipview.BannerInfo;
import com.demo.base.ui.widget.clipview.BannerItem;
import com.demo.base.ui.widget.clipview.ClipBannerAdapter;
import com.demo.base.ui.widget.clipview.ClipBannerView;
import com.demo.base.ui.widget.clipview.indicator.ImageBannerIndicator;
import com.demo.base.utils.DisplayUtils;
import com.demo.base.utils.ImageLoader2;
import com.evroro.basedata.R;

import java.util.List;

/**
 * 功能：轮播图控件
 */
public class BannerView extends RelativeLayout {

    ClipBannerView clipBannerView;
    ImageBannerIndicator bannerIndicator;
    ClipBannerAdapter bannerAdapter;

    //image之间的宽高比
    float ratioX = -1;
    float ratioY = -1;
    //指示器的位置
    int indicatorGravity = 0;
    //imageview的圆角弧度
    int imageRadius = 0;
    //指示器距离banner底部的距离，负值时位于banner下方
    int indicatorMarginBottom = 0;
    //viewpager左右间距
    int pageMargin = 0;
    //banner宽度占屏幕宽度的比例
    float ratioScreenWidth = 1;

    int imageMarginTop = 0;
    int imageMarginBottom = 0;
    int imageMarginLeft = 0;
    int imageMarginRight = 0;

    /**
     * Zero means no colour; otherwise the colour shows behind the pager while there is no data.
     */
    int bannerBackgroundColor = 0;
    //banner选中的指示器
    Integer selectIconRes = R.mipmap.banner_point_tips;
    //banner的前景
    Integer foregroundRes = 0;
    //banner的背景
    Integer backgroundRes = 0;
    //banner动画
    boolean bannerAnim = false;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //首先获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BannerView, 0, 0);
        // Every field that init reads must be set here, because init runs at the end of this
        // constructor.
        indicatorGravity = ta.getInt(R.styleable.BannerView_indicator_gravity, 0);
        ratioX = ta.getFloat(R.styleable.BannerView_ratio_x, -1f);
        ratioY = ta.getFloat(R.styleable.BannerView_ratio_y, -1f);
        ratioScreenWidth = ta.getFloat(R.styleable.BannerView_ratio_screen_width, 1f);
        // Missing attributes keep their defaults: the select icon falls back to banner_point_tips,
        // the ratios to -1 (free sizing), and the screen-width ratio to 1.
        selectIconRes = ta.getResourceId(R.styleable.BannerView_select_icon, R.mipmap.banner_point_tips);
        foregroundRes = ta.getResourceId(R.styleable.BannerView_foreground, 0);
        backgroundRes = ta.getResourceId(R.styleable.BannerView_bv_background, 0);

        // Dimensions are read in pixels and truncated to int.
        imageRadius = (int) ta.getDimension(R.styleable.BannerView_image_radius, 0);
        indicatorMarginBottom = (int) ta.getDimension(R.styleable.BannerView_indicator_margin_bottom, 0);
        pageMargin = (int) ta.getDimension(R.styleable.BannerView_page_margin, 0);
        imageMarginTop = (int) ta.getDimension(R.styleable.BannerView_image_margin_top, 0);
        imageMarginBottom = (int) ta.getDimension(R.styleable.BannerView_image_margin_bottom, 0);
        imageMarginLeft = (int) ta.getDimension(R.styleable.BannerView_image_margin_left, 0);
        imageMarginRight = (int) ta.getDimension(R.styleable.BannerView_image_margin_right, 0);

        bannerBackgroundColor = ta.getColor(R.styleable.BannerView_banner_bg, 0);

        bannerAnim = ta.getBoolean(R.styleable.BannerView_banner_anim, false);

        ta.recycle();
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the pager before detaching; onAttachedToWindow starts it again, so re-attaching
        // resumes it.
        stop();
        super.onDetachedFromWindow();
    }

    protected void init() {
        int itemWidth, itemHeight;
        int width, height;

        clipBannerView = new ClipBannerView(getContext());
        clipBannerView.setId(R.id.id_banner_view);
        clipBannerView.setClipChildren(false);
        clipBannerView.setClipToPadding(false);

        bannerIndicator = new ImageBannerIndicator(getContext());
        bannerIndicator.setSelectedRes(selectIconRes);

        clipBannerView.setOffscreenPageLimit(1);
        //设置左右间距
        clipBannerView.setPageMargin(pageMargin);
        // Fixed size only when both ratios are positive; e.g. a 1080px screen, ratio 1, 16px side
        // margins and no padding give itemWidth 1048. A 16:9 ratio gives itemHeight 589 after
        // truncation and a pager width of 1080 again; the height adds the top and bottom margins
        // and the padding.
        if (ratioX > 0 && ratioY > 0) {
            itemWidth = (int) ((DisplayUtils.getScreenWidth() * ratioScreenWidth) - imageMarginRight - imageMarginLeft - getPaddingRight() - getPaddingLeft());
            itemHeight = (int) (itemWidth * ratioY / ratioX);
            height = (imageMarginTop + itemHeight + imageMarginBottom + getPaddingTop() + getPaddingBottom());
            width = (imageMarginRight + itemWidth + imageMarginLeft);

        } else {
            // Otherwise the items fill the pager, which fills the width and wraps its height.
            itemWidth = LayoutParams.MATCH_PARENT;
            itemHeight = LayoutParams.MATCH_PARENT;
            height = LayoutParams.WRAP_CONTENT;
            width = LayoutParams.MATCH_PARENT;
        }
        LayoutParams lpViewPager = new LayoutParams(width, height);
        clipBannerView.setLayoutParams(lpViewPager);

        applyBackground();

        // The indicator is a fixed 12dp tall.
        LayoutParams lpIndicator = new LayoutParams(LayoutParams.WRAP_CONTENT, DisplayUtils.dip2px(12));
        // A negative margin puts the indicator under the pager, with its magnitude as top margin,
        // e.g. -20 gives 20px below; zero or more aligns it to the pager's bottom edge, inset by
        // the margin.
        if (indicatorMarginBottom < 0) {
            lpIndicator.addRule(RelativeLayout.BELOW, clipBannerView.getId());
            lpIndicator.topMargin = -indicatorMarginBottom;
        } else {
            lpIndicator.addRule(RelativeLayout.ALIGN_BOTTOM, clipBannerView.getId());
            lpIndicator.bottomMargin = indicatorMarginBottom;
        }
        // Gravity 1 aligns left, 2 aligns right, and any other value centres; -1 is
        // RelativeLayout.TRUE.
        if (indicatorGravity == 1) {
            lpIndicator.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        } else if (indicatorGravity == 2) {
            lpIndicator.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        } else {
            lpIndicator.addRule(CENTER_HORIZONTAL, -1);
        }
        bannerIndicator.setLayoutParams(lpIndicator);

        addView(clipBannerView);
        addView(bannerIndicator);

        // Forwards every pager event to the indicator so its selected mark follows scrolling.
        clipBannerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (bannerIndicator != null) {
                    bannerIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (bannerIndicator != null) {
                    bannerIndicator.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (bannerIndicator != null) {
                    bannerIndicator.onPageScrollStateChanged(state);
                }
            }
        });
        // bannerAdapter has no initializer, so it is still null when the constructor reaches this
        // point and a default adapter is installed; setAdapter can replace it later.
        if (bannerAdapter == null) {
            setAdapter(new ClipBannerAdapter<BannerInfo>(this.getContext(), itemWidth, itemHeight, imageMarginTop, imageMarginLeft) {
                @Override
                public void bindBannerItem(BannerItem bannerItem, BannerInfo bannerInfo, int pos) {
                    // Foreground and background resources are applied only when set, that is when
                    // non-zero.
                    if (foregroundRes != 0) {
                        bannerItem.foregroundView.setBackgroundResource(foregroundRes);
                    }
                    if (backgroundRes != 0) {
                        bannerItem.container.setBackgroundResource(backgroundRes);
                    }
                    // A placeholder resource, when present, is shown instead of the image URL.
                    if (bannerInfo.getPlaceholderRes() != null)
                        ImageLoader2.getInstance().loadRoundedResource(bannerInfo.getPlaceholderRes(), bannerItem.bannerImage, imageRadius);
                    else
                        ImageLoader2.getInstance().loadRoundedCornersSimple(bannerInfo.getImageUrl(), bannerItem.bannerImage, imageRadius);
                }

                @Override
                public void bindAdItem(AdBannerItem adItem, BannerInfo info, int pos) {
                    super.bindAdItem(adItem, info, pos);
                }
            });
        }

    }

    private void applyBackground() {

        if (bannerBackgroundColor != 0 && clipBannerView != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(bannerBackgroundColor);
            // The corner radius matches the image radius, so the empty-state colour has the same
            // shape as the images.
            drawable.setCornerRadius(imageRadius);
            clipBannerView.setBackground(drawable);
        }
    }

    private void clearBackground() {
        if (clipBannerView != null) {
            // Colour 0 is fully transparent, which hides the empty-state background once data
            // arrives.
            clipBannerView.setBackgroundColor(0);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Whatever the caller passes, the width becomes the screen width times ratioScreenWidth
        // and the height wraps its content; e.g. 1080px at 0.9 gives 972. The passed object itself
        // is changed.
        params.width = (int) (DisplayUtils.getScreenWidth() * ratioScreenWidth);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        super.setLayoutParams(params);
    }

    public void setAdapter(ClipBannerAdapter adapter) {
        // setData and setOnBannerClickListener act on whichever adapter was set last.
        this.bannerAdapter = adapter;
        clipBannerView.setAdapter(adapter);
    }

    public PagerAdapter getAdapter() {
        return bannerAdapter;
    }

    public void setData(List data) {
        // Null data counts as empty: the background colour is shown and the indicator gets 0
        // pages; otherwise the background is cleared. The list itself, null included, still goes
        // to the adapter.
        int dataCount = 0;
        if (null != data) {
            dataCount = data.size();
        }
        if (dataCount == 0) {
            applyBackground();
        } else {
            clearBackground();
        }
        bannerIndicator.setCount(dataCount);
        //设置图片
        if (this.bannerAdapter != null) {
            this.bannerAdapter.setDatas(data);
        }
    }

    /**
     * 暴露点击接口
     */
    public void setOnBannerClickListener(ClipBannerAdapter.OnBannerClickListener listener) {
        if (bannerAdapter != null) {
            bannerAdapter.setOnBannerClickListener(listener);
        }
    }


    /**
     * 获取banner组件
     */
    public ClipBannerView getClipBannerView() {
        return clipBannerView;
    }

    public ImageBannerIndicator getBannerIndicator() {
        return bannerIndicator;
    }


    /**
     * 自动轮播
     */
    public void setAuto(boolean isAuto) {
        if (clipBannerView != null) {
            clipBannerView.setAuto(isAuto);
        }
    }

    public void stop() {
        if (clipBannerView != null) {
            clipBannerView.stop();
        }
    }

    public void start() {
        if (clipBannerView != null) {
            clipBannerView.start();
        }
    }

    public int getCurrentItem() {
        return clipBannerView.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        if (clipBannerView != null) {
            clipBannerView.setCurrentItem(item);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children get the event first and its result is returned unchanged; the press animation
        // only adds visual feedback.
        boolean result = super.dispatchTouchEvent(ev);
        if (bannerAnim)
            handleTouchFeedback(ev);
        return result;
    }

    private void handleTouchFeedback(MotionEvent ev) {
        // Only DOWN, UP and CANCEL change the scale; moves leave it as it is.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressDown(this);
                break;
            case MotionEvent.ACTION_CANCEL:
                releaseIfPressed(this);
                break;
            case MotionEvent.ACTION_UP:
                release(this);
                break;
        }
    }

    private void pressDown(View v) {
        // The tag records that the view is pressed, so a CANCEL animates back only while a press
        // is still showing.
        v.setTag(com.demo.base.R.id.id_key_tag, true);
        // The pivot is at the centre, so the view shrinks toward its middle, here from full size
        // to 95% over 200ms.
        v.setPivotX(v.getWidth() / 2);
        v.setPivotY(v.getHeight() / 2);
        animateScale(v, 1.0f, 0.95f);
    }

    private void release(View v) {
        v.setTag(com.demo.base.R.id.id_key_tag, false);
        v.setPivotX(v.getWidth() / 2);
        v.setPivotY(v.getHeight() / 2);
        animateScale(v, 0.95f, 1.0f);
    }

    private void animateScale(View v, float from, float to) {
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(v, "scaleX", from, to);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(v, "scaleY", from, to);
        // Both axes share one 200ms accelerating set, so the scale stays uniform.
        animSet.setDuration(200);
        animSet.setInterpolator(new AccelerateInterpolator());
        animSet.play(anim1).with(anim2);
        animSet.start();
    }

    private void releaseIfPressed(View v) {
        Object pressed = v.getTag(com.demo.base.R.id.id_key_tag);
        // Releases only when the tag is a Boolean true; a missing tag or false leaves the scale
        // alone.
        if (pressed != null && pressed instanceof Boolean && ((Boolean) pressed).booleanValue()) {
            release(v);
        }
    }


}
