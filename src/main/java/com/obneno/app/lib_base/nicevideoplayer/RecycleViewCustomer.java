/*
 * Extends RecyclerView so that each of the four fading edges can be switched off on its own
 * through XML attributes. The constructors read the four flags once, and the overridden strength
 * getters return zero for each disabled edge. Edges whose flag is not set keep the normal
 * RecyclerView fade.
 */
package com.obneno.app.lib_base.nicevideoplayer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.obneno.app.lib_base.R;

public class RecycleViewCustomer extends RecyclerView {

    /**
     * Each flag defaults to false, so an edge fades normally unless the layout turns it off.
     */
    boolean notTop = false;
    boolean notBottom = false;
    boolean notLeft = false;
    boolean notRight = false;

    public RecycleViewCustomer(Context context) {
        super(context);
        obtainStyledAttributes(context, null);

    }

    public RecycleViewCustomer(Context context, AttributeSet attrs) {
        super(context, attrs);
        obtainStyledAttributes(context, attrs);
    }

    public RecycleViewCustomer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttributes(context, attrs);
    }

    /**
     * With null attrs, as in the code-only constructor, no TypedArray is obtained and every flag
     * falls back to false. The array is recycled once all four values are read.
     */
    private void obtainStyledAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray =null;
        if (attrs!=null) typedArray= context.obtainStyledAttributes(attrs, R.styleable.RecycleViewCustomer);
        notTop = optBoolean(typedArray,R.styleable.RecycleViewCustomer_notTop,false);
        notBottom = optBoolean(typedArray,R.styleable.RecycleViewCustomer_notBottom,false);
        notLeft = optBoolean(typedArray,R.styleable.RecycleViewCustomer_notLeft,false);
        notRight = optBoolean(typedArray,R.styleable.RecycleViewCustomer_notRight,false);
        if (typedArray!=null) typedArray.recycle();
    }


    /**
     * Shields the callers from a null TypedArray by returning the default without touching the
     * array.
     */
    private boolean optBoolean(TypedArray typedArray,int index,boolean defaultVal){
        if (typedArray==null) return defaultVal;
        return typedArray.getBoolean(index,defaultVal);
    }


    @Override
    protected float getTopFadingEdgeStrength() {
        // A strength of 0 tells View to draw no fade on that side; otherwise the usual
        // scroll-based strength applies.
        return notTop?0: super.getTopFadingEdgeStrength();
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return notBottom?0: super.getBottomFadingEdgeStrength();
    }

    @Override
    protected float getLeftFadingEdgeStrength() {
        return notLeft?0: super.getLeftFadingEdgeStrength();
    }

    @Override
    protected float getRightFadingEdgeStrength() {
        return notRight?0: super.getRightFadingEdgeStrength();
    }
}
