// Stands in for the R8-renamed ColorFilterTransformation of glide-transformations (jp.wasabeef:glide-transformations); extends the real class.
package jp.wasabeef.glide.transformations;

public class c extends ColorFilterTransformation {
    public c(int color) {
        super(color);
    }
}
