// Stands in for the R8-renamed MaskTransformation of glide-transformations (jp.wasabeef:glide-transformations); extends the real class.
package jp.wasabeef.glide.transformations;

public class f extends MaskTransformation {
    public f(int maskId) {
        super(maskId);
    }
}
