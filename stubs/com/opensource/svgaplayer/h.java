// Stand-in for SVGAPlayer's SVGAParser under its R8 name com.opensource.svgaplayer.h: h.anl.ss() is
// SVGAParser.shareParser(), h.a(url, d) is decodeFromURL, h.d is ParseCompletion; not served.
package com.opensource.svgaplayer;

import android.content.Context;

import java.net.URL;

public class h extends SVGAParser {
    public static final Companion anl = new Companion();

    public static final class Companion {
        public h ss() {
            return SVGAParser.shared;
        }
    }

    public interface d {
        void onComplete(k videoItem);

        void onError();
    }

    public h(Context context) {
        super(context);
    }

    public void a(URL url, d callback) {
        decodeFromURL(url, new ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (callback != null) callback.onComplete((k) videoItem);
            }

            @Override
            public void onError() {
                if (callback != null) callback.onError();
            }
        });
    }
}
