// Stands in for the R8-renamed CropSquareTransformation of glide-transformations (jp.wasabeef:glide-transformations); extends the real class.
package jp.wasabeef.glide.transformations;

public class d extends CropSquareTransformation {
    public d() {
        super();
    }
}
