/*
 * A TextureView subclass that forwards each of the four standard constructors to the superclass
 * and adds no behaviour of its own.
 */
package com.obneno.app.lib_base.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 继承TextureView实现NiceVideoPlayer扩展需要的方法
 */
public class NiceTextureView extends TextureView {


    public NiceTextureView(Context context) {
        super(context);
    }

    public NiceTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceTextureView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This four-argument form needs API level 21 or later, like TextureView's own constructor.
     */
    public NiceTextureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
