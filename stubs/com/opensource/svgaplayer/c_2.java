// Stand-in for SVGAPlayer's SVGACallback under its R8 name com.opensource.svgaplayer.c (file c_2); not served.
package com.opensource.svgaplayer;

public interface c_2 extends SVGACallback {
}
