// Stands in for the R8-renamed ScaleConfig of BasePopup (io.github.razerdp:BasePopup); holds the real values.
package razerdp.a.a;

import razerdp.util.animation.ScaleConfig;

public final class e {
    /** ScaleConfig.CENTER */
    public static final ScaleConfig ceB = ScaleConfig.CENTER;

    private e() {
    }
}
