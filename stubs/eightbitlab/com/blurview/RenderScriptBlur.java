// Stand-in for BlurView (eightbitlab.com.blurview, Dimezis; not served): RenderScriptBlur (the stand-in BlurView does not blur).
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }

    @Override
    public void destroy() {
    }
}
