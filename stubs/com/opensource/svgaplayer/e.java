// Stand-in for SVGAPlayer's SVGADrawable under its R8 name com.opensource.svgaplayer.e; not served.
package com.opensource.svgaplayer;

public class e extends SVGADrawable {
    public e(SVGAVideoEntity videoItem, f dynamicItem) {
        super(videoItem, dynamicItem);
    }

    public e(SVGAVideoEntity videoItem) {
        super(videoItem);
    }
}
