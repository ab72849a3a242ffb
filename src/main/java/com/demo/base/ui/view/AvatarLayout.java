/*
 * Builds a layered avatar from three children: an avatar image, an animation frame filling the
 * layout, and a badge aligned to the avatar's bottom-right corner. The badge starts hidden. The
 * avatar fills the layout but is scaled down to avatarF (0.7 by default), which leaves a ring for
 * the frame. show_bottom decides whether the frame is drawn under or over the avatar. On the first
 * measure the badge is shifted inward so it sits at the scaled avatar's corner. Images are loaded
 * as circles through ImageLoader2.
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

public class AvatarLayout extends RelativeLayout {

    /**
     * Fraction of the layout size the avatar is scaled to.
     */
    private float avatarF=0.7f;

    /**
     * Set after the first measure, so the badge offset is computed once from the first width.
     */
    private boolean hasChange;
    int avatarDefBg =R.mipmap.default_head;
    /**
     * When true the frame is added first and therefore drawn beneath the avatar.
     */
    boolean showBottom;
    private int avatarPadding;
    private ImageView imAvatar,imV;
    private MySVGAImageView imFrame;
    private Context mContext;

    public AvatarLayout(Context context) {
        this(context,null);
    }

    public AvatarLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AvatarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        if (attrs!=null){
            TypedArray ta=getContext().obtainStyledAttributes(attrs, R.styleable.avatarLayout, defStyleAttr,0);
            avatarDefBg=ta.getResourceId(R.styleable.avatarLayout_avatar_def_bg, R.mipmap.default_head);
            avatarPadding=ta.getDimensionPixelSize(R.styleable.avatarLayout_avatarPadding,0);
            avatarF=ta.getFloat(R.styleable.avatarLayout_avatarF,0.7f);
            showBottom=ta.getBoolean(R.styleable.avatarLayout_show_bottom,false);
            ta.recycle();
        }else {
            // Without attributes the padding defaults to 1dp; with attributes it defaults to 0.
            avatarPadding= DisplayUtils.dip2px(1);
        }
        init();

    }

    /**
     * Children are drawn in the order they are added. addV must run after addAvatar because it
     * uses the avatar's id for its alignment rules.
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
            // Scaling about the centre pulls each edge in by width*(1-avatarF)/2. For width 100
            // and avatarF 0.7 that is 15px, so the badge moves 15px left and up.
            float y=-width*(1-avatarF)/2f;
            ObjectAnimator o=ObjectAnimator.ofFloat(imV,"translationX",0,y);
            ObjectAnimator o2=ObjectAnimator.ofFloat(imV,"translationY",0,y);
            // Zero-duration animators set the translation straight away.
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
        // The badge is aligned to the avatar's unscaled bounds, which equal the layout's; the
        // measure-time offset makes up the difference.
        layoutParams.addRule(ALIGN_BOTTOM,imAvatar.getId());
        layoutParams.addRule(ALIGN_RIGHT,imAvatar.getId());
        addView(imV,layoutParams);
    }

    private void addFrame(){
        imFrame=new MySVGAImageView(mContext);
        imFrame.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams layoutParams=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(imFrame,layoutParams);
    }

    private void addAvatar(){
        imAvatar=new ImageView(mContext);
        // A fixed id lets the RelativeLayout rules in addV refer to this view.
        imAvatar.setId(R.id.id_avatar);
        imAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imAvatar.setBackgroundResource(avatarDefBg);
        imAvatar.setPadding(avatarPadding,avatarPadding,avatarPadding,avatarPadding);
        // Zero-duration scaling from 1 to avatarF, about the view's centre.
        ObjectAnimator o1=ObjectAnimator.ofFloat(imAvatar,"scaleX",1,avatarF);
        ObjectAnimator o2=ObjectAnimator.ofFloat(imAvatar,"scaleY",1,avatarF);
        o1.setDuration(0);
        o2.setDuration(0);
        o1.start();
        o2.start();
        LayoutParams layoutParams=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        addView(imAvatar,layoutParams);
    }

    public void setAvatarBg(int res){
        // Guards against calls made before the avatar exists.
        if (imAvatar!=null){
            imAvatar.setBackgroundResource(res);
        }
    }

    public void setAvatarPadding(int padding){
        imAvatar.setPadding(padding,padding,padding,padding);
    }

    public void setData(String url){
        if (imAvatar!=null){
            ImageLoader2.getInstance().loadCircleAvatar(url,imAvatar);
        }
    }

    public void setData(int res){
        if (imAvatar!=null){
            ImageLoader2.getInstance().loadCircleResource(res,imAvatar);
        }
    }

}
