/*
 * Extends the SVGA player view so it can load an SVGA animation from an http url, a file path or
 * an assets path through SvgaCacheManager, or a plain image through ImageLoader2 with a
 * placeholder. View tags hold the last url and a load state, and loadUrl reads them to skip a
 * repeated remote load. Detaching clears those tags and stops the animation unless notDetachView
 * is set. In that case the tagged url is loaded again when the window turns visible. A positive
 * scale makes the view's height follow its width.
 */
package com.demo.base.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.demo.base.R;
import com.demo.base.svga.SvgaCacheManager;
import com.demo.base.svga.SvgaRepeatCallback;
import com.demo.base.utils.ImageLoader2;
import com.opensource.svgaplayer.SVGAImageView;

public class MySVGAImageView extends SVGAImageView {
    /**
     * When true, detaching keeps the tags and the animation state, and onWindowVisibilityChanged
     * reloads the tagged url once the window becomes visible again.
     */
    boolean notDetachView ;
    //onwindow可见性改变前一次的状态
    int lastVisible = View.INVISIBLE;
    public MySVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.MySVGAImageView);
        // The svgaHeight attribute feeds scale; the default 0 leaves measuring to the parent
        // class.
        scale = arr.getFloat(R.styleable.MySVGAImageView_svgaHeight, 0);
        arr.recycle();
    }

    public void setNotDetachView(boolean notDetachView){
        this.notDetachView = notDetachView;
    }

    public MySVGAImageView(Context context) {
        this(context,null);
    }

    public MySVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }



    /**
     * The flag only sets clearsAfterStop; the callback is installed either way, so the animation
     * is stopped at its first onRepeat.
     */
    public void setJustPlayerOnce(boolean justPlayerOnce){
        this.setClearsAfterStop(justPlayerOnce);
        this.setCallback(new SvgaRepeatCallback() {
            @Override
            public void onRepeat() {
                stopAnimation();
            }
        });


    }

    @Override
    public void setVisibility(int visibility) {
        // Only GONE clears the image, the tags and the animation (through clearAnimation);
        // INVISIBLE keeps them so the view can be shown again as it was.
        if (visibility == View.GONE) {
            clearAnimation();
            stopAnimation();
        }
        super.setVisibility(visibility);
    }


    public void setResourceUrl(String url){
        loadUrl(url,false);
    }

    /***
     * isRemote 为 true 时，若 url 已在加载或已加载完成则不重复加载
     * @param isRemote 是否时remote
     * @return 返回 true 说明已经正在加载或已加载完成。
     */
    public boolean loadUrl(String url,boolean isRemote){
        // A load is skipped only when isRemote is true, the url equals the tagged one and the
        // state tag is loading or completed; for example, calling twice with the same http url and
        // true returns true the second time without calling loadSvga. With isRemote false,
        // loadSvga runs every time.
        Object oldUrl = this.getTag(R.id.id_key_tag);
        boolean url_equals = false;
        if (url!=null && url.equals(oldUrl)){
            url_equals = true;
        }
        Object state = getTag(R.id.id_key_state);
        if (isRemote && url_equals && (SvgaCacheManager.loadingState.equals(state) || SvgaCacheManager.completedState.equals(state))){
            return true;
        }
        SvgaCacheManager.getInstance().loadSvga(url,this);
        return false;
    }

    /**
     * 清除url以及状态
     */
    public void clearTags(){
        this.clearStateTag();
        this.clearUrlTag();
    }
    public void clearStateTag() {
        this.setTag(R.id.id_key_state, null);
    }

    public void clearUrlTag() {
        this.setTag(R.id.id_key_tag, null);
        // The url tag and the id_key_tag3 tag are cleared together.
        this.setTag(R.id.id_key_tag3, null);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unless notDetachView is set, tags, the pending runnable and the animation are cleared
        // before the parent detaches; an animation still running after super is stopped in either
        // case.
        if(!notDetachView) {
            this.clearTags();
            this.cancelPendingRunnable();
            this.stopAnimation(true);
        }
        super.onDetachedFromWindow();
        if (isAnimating()) {
            stopAnimation();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // The reload runs only on a change into VISIBLE; lastVisible starts as INVISIBLE, so the
        // first VISIBLE call also reloads when a url tag is present.
        if(notDetachView && lastVisible != visibility && visibility == View.VISIBLE) {
            Object otag = getTag(R.id.id_key_tag);
            if(otag!=null && otag instanceof  String){
                String tag = (String)otag;
                loadUrl(tag,false);
            }
        }
        lastVisible = visibility;
    }
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    public void setAssetsResource(String imageUrl){
        if(imageUrl!=null && !imageUrl.startsWith("file:///assets/"))
            imageUrl = "file:///assets/"+imageUrl;
        setResourceUrl(imageUrl);
    }
    public void setResource(String path){
        loadPath(path,false);
    }
    public boolean loadPath(String path,boolean isRemote){
        if(path!=null && !path.startsWith("file:///")){
            path = "file:///"+path;
        }
        return loadUrl(path,isRemote);
    }

    /***
     *
     * @param defaultId 默认图片
     * @param isRemote 是不是要停止正在load的url的重新load
     */
    public boolean loadImage(String path,int defaultId,boolean isRemote){
        boolean result = false;
        if (null != path){
            // Only ".svga" paths go to the SVGA loader: http ones as urls, others through
            // loadPath; anything else goes to ImageLoader2, and a null path shows defaultId. The
            // result is true only when an SVGA load was skipped.
            if(path.endsWith(".svga")){
                if(path.startsWith("http")){
                    result = loadUrl(path,isRemote);
                }else{
                    result = loadPath(path,isRemote);
                }
            }else{
                ImageLoader2.getInstance().loadImageWithPlaceholder(path, defaultId, this);
            }
        } else {
            setImageResource(defaultId);
        }
        return result;
    }

    public boolean loadImageDefault(String path){
        return loadImageWithFallback(path, false);
    }

    /**
     * Plays the SVGA at path (an http url or a "file:///assets/..." path) from the start, also when
     * the same path was played before.
     */
    public boolean playSvga(String path){
        // The url and state tags are cleared before loading, and loadImageDefault passes isRemote
        // false, so loadUrl goes on to loadSvga.
        clearTags();
        return loadImageDefault(path);
    }
    public boolean loadImageWithFallback(String path,boolean isRemote){
        return loadImage(path, R.mipmap.translate, isRemote);
    }
    @Override
    public void clearAnimation() {
        stopAnimation(true);
        this.clearStateTag();
        this.clearUrlTag();
        // A fully transparent ColorDrawable replaces whatever frame or image was last shown.
        this.setImageDrawable(new ColorDrawable(0));
        super.clearAnimation();
    }

    float scale;
    public void setScale(float s){
        scale = s;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is width times scale, e.g. width 300 and scale 0.5 give 150; a width of 0 keeps
        // the height from the spec. The spec modes are not looked at.
        if(scale>0){
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int toHeight = height;
            if(width>0){
                toHeight = (int)(width*scale);
            }
            setMeasuredDimension(width,toHeight);

        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
    Runnable delayedRunnable;
    boolean runnablePending;
    /**
     * Removes delayedRunnable from this view's message queue if one was stored, and clears the
     * pending flag.
     */
    private void cancelPendingRunnable(){
        if(delayedRunnable!=null){
            MySVGAImageView.this.removeCallbacks(delayedRunnable);
        }
        runnablePending = false;
    }
}
