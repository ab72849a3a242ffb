// Stands in for the R8-renamed GrayscaleTransformation of glide-transformations (jp.wasabeef:glide-transformations); extends the real class.
package jp.wasabeef.glide.transformations;

public class e extends GrayscaleTransformation {
    public e() {
        super();
    }
}
