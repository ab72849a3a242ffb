// Stands in for the R8-renamed jp.wasabeef.glide.transformations.gpu.VignetteFilterTransformation of glide-transformations (jp.wasabeef:glide-transformations); extends the real class (GPU filters need jp.co.cyberagent.android:gpuimage at run time).
package jp.wasabeef.glide.transformations.a;

import android.graphics.PointF;

public class j extends jp.wasabeef.glide.transformations.gpu.VignetteFilterTransformation {
    public j(PointF center, float[] color, float start, float end) {
        super(center, color, start, end);
    }
}
