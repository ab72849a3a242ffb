/*
 * Layers a circular avatar, an animation frame filling the layout and a bottom-right badge, which
 * starts hidden. The avatar is scaled down to avatarF so the frame shows around it. show_bottom
 * puts the frame under the avatar instead of over it. Unlike a scale-based offset, the badge is
 * always shifted by 15% of the first measured width, whatever avatarF is. Border width and color
 * pass through to the circular image, and images load through ImageLoader2.
 */
package com.demo.base.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.demo.base.R;
import com.demo.base.utils.DisplayUtils;
import com.demo.base.utils.ImageLoader2;

import de.hdodenhof.circleimageview.CircleImageView;

public class CircleAvatarLayout extends RelativeLayout {

    /**
     * Avatar scale relative to the layout, read from avatarF and 0.7 by default.
     */
    private float avatarF=0.7f;

    /**
     * Set after the first measure, so the badge offset comes from the first width only.
     */
    private boolean hasChange;
    int avatarDefBg =R.mipmap.icon_default_circle;
    /**
     * When true the frame is added first and so is drawn beneath the avatar.
     */
    boolean showBottom;
    private int avatarPadding;
    private CircleImageView avatarImage;
    private ImageView imV;
    private MySVGAImageView imFrame;
    private Context mContext;

    public CircleAvatarLayout(Context context) {
        this(context,null);
    }

    public CircleAvatarLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CircleAvatarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        if (attrs!=null){
            TypedArray ta=getContext().obtainStyledAttributes(attrs, R.styleable.avatarLayout, defStyleAttr,0);
            avatarDefBg=ta.getResourceId(R.styleable.avatarLayout_avatar_def_bg, R.mipmap.icon_default_circle);
            avatarPadding=ta.getDimensionPixelSize(R.styleable.avatarLayout_avatarPadding,0);
            avatarF=ta.getFloat(R.styleable.avatarLayout_avatarF,0.7f);
            showBottom=ta.getBoolean(R.styleable.avatarLayout_show_bottom,false);
            ta.recycle();
        }else {
            // Without attributes the padding is 1dp; from XML it defaults to 0.
            avatarPadding= DisplayUtils.dip2px(1);
        }
        init();

    }

    /**
     * Children are drawn in the order added. addV must follow addAvatar, because it reads
     * avatarImage's id for its alignment rules.
     */
    private void init() {
        if (showBottom){
            addFrame();
            addAvatar();
        }else {
            addAvatar();
            addFrame();
        }
        addV();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!hasChange){
            int width=MeasureSpec.getSize(widthMeasureSpec);
            // For width 200 the badge moves 30px left and up. This matches the scaled avatar's
            // corner only when avatarF is 0.7, since (1-0.7)/2 is 0.15.
            float y=-width*0.15f;
            ObjectAnimator o=ObjectAnimator.ofFloat(imV,"translationX",0,y);
            ObjectAnimator o2=ObjectAnimator.ofFloat(imV,"translationY",0,y);
            // Zero duration applies the translation at once.
            o.setDuration(0);
            o2.setDuration(0);
            o.start();
            o2.start();
            hasChange=true;
        }
    }

    private void addV(){
        imV=new ImageView(mContext);
        imV.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imV.setImageResource(R.mipmap.message_vip_picture);
        imV.setVisibility(GONE);
        LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Aligned to the avatar's unscaled bounds, which fill the layout; the offset applied at
        // measure time moves the badge onto the smaller visible circle.
        layoutParams.addRule(ALIGN_BOTTOM,avatarImage.getId());
        layoutParams.addRule(ALIGN_RIGHT,avatarImage.getId());
        addView(imV,layoutParams);
    }

    private void addFrame(){
        imFrame=new MySVGAImageView(mContext);
        imFrame.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams layoutParams=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(imFrame,layoutParams);
    }

    public void setBorderWidth(int width){
        // Passed straight to the circular image.
        avatarImage.setBorderWidth(width);
    }

    public void setBorderColor(int color){
        avatarImage.setBorderColor(color);
    }

    private void addAvatar(){
        avatarImage = new CircleImageView(mContext);
        // A fixed id so the badge's RelativeLayout rules can point at the avatar.
        avatarImage.setId(R.id.id_avatar);
        avatarImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        avatarImage.setBackgroundResource(avatarDefBg);
        avatarImage.setPadding(avatarPadding,avatarPadding,avatarPadding,avatarPadding);
        // Scales the match_parent avatar down about its centre, leaving a ring for the frame.
        ObjectAnimator o1=ObjectAnimator.ofFloat(avatarImage,"scaleX",1,avatarF);
        ObjectAnimator o2=ObjectAnimator.ofFloat(avatarImage,"scaleY",1,avatarF);
        o1.setDuration(0);
        o2.setDuration(0);
        o1.start();
        o2.start();
        LayoutParams layoutParams=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        addView(avatarImage,layoutParams);
    }

    public void setAvatarBg(int res){
        // Guards against calls made before the avatar exists.
        if (avatarImage !=null){
            avatarImage.setBackgroundResource(res);
        }
    }

    public void setAvatarPadding(int padding){
        avatarImage.setPadding(padding,padding,padding,padding);
    }

    public void setData(String url){
        // Loading goes through ImageLoader2's circle avatar path.
        if (avatarImage !=null){
            ImageLoader2.getInstance().loadCircleAvatar(url, avatarImage);
        }
    }

    public void setData(int res){
        if (avatarImage !=null){
            ImageLoader2.getInstance().loadCircleResource(res, avatarImage);
        }
    }

}
