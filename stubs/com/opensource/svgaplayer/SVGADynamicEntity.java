// Stand-in for SVGAPlayer's SVGADynamicEntity (slot replacements: image, text, drawer); not served.
// The content lives in f, its R8 name, which the minified callers also declare.
package com.opensource.svgaplayer;

public class SVGADynamicEntity extends f {
}
