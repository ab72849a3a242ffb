// Stands in for the R8-renamed jp.wasabeef.glide.transformations.gpu.SketchFilterTransformation of glide-transformations (jp.wasabeef:glide-transformations); extends the real class (GPU filters need jp.co.cyberagent.android:gpuimage at run time).
package jp.wasabeef.glide.transformations.a;

public class g extends jp.wasabeef.glide.transformations.gpu.SketchFilterTransformation {
    public g() {
        super();
    }
}
