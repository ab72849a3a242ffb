// Stand-in for SVGAPlayer's SVGAVideoEntity under its R8 name com.opensource.svgaplayer.k (callers of the
// minified build use both names); not served. The parser hands out k objects, which are SVGAVideoEntity.
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.proto.MovieEntity;

import org.json.JSONObject;

import java.io.File;

public class k extends SVGAVideoEntity {
    public k(MovieEntity entity, File cacheDir) {
        super(entity, cacheDir);
    }

    public k(JSONObject json, File cacheDir) {
        super(json, cacheDir);
    }
}
