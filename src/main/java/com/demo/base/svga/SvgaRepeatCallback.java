package com.demo.base.svga;

/**
 * SvgaCallback for code that reacts to the repeat event only.
 */
public abstract class SvgaRepeatCallback extends SvgaCallback {

    @Override
    public abstract void onRepeat();
}
