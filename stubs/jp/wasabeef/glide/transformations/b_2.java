// Stands in for the R8-renamed BlurTransformation of glide-transformations (jp.wasabeef:glide-transformations); extends the real class.
package jp.wasabeef.glide.transformations;

public class b_2 extends BlurTransformation {
    public b_2(int radius, int sampling) {
        super(radius, sampling);
    }
}
