// Stands in for the R8-renamed jp.wasabeef.glide.transformations.gpu.SwirlFilterTransformation of glide-transformations (jp.wasabeef:glide-transformations); extends the real class (GPU filters need jp.co.cyberagent.android:gpuimage at run time).
package jp.wasabeef.glide.transformations.a;

import android.graphics.PointF;

public class h extends jp.wasabeef.glide.transformations.gpu.SwirlFilterTransformation {
    public h(float radius, float angle, PointF center) {
        super(radius, angle, center);
    }
}
