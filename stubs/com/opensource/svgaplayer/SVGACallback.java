// Stand-in for SVGAPlayer's SVGACallback (playback events of an SVGAImageView); not served.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    default void onStep(int frame, double percentage) {
    }
}
