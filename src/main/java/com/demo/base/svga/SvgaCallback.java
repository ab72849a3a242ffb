package com.demo.base.svga;

import com.opensource.svgaplayer.SVGACallback;

/**
 * SVGACallback with empty handlers; subclasses override the events they need.
 */
public abstract class SvgaCallback implements SVGACallback {

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
