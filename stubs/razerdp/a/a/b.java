// Stands in for the R8-renamed AnimationHelper.AnimationBuilder of BasePopup (io.github.razerdp:BasePopup);
// hands on to the real builder.
package razerdp.a.a;

import android.view.animation.Animation;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public final class b {
    private final AnimationHelper.AnimationBuilder builder;

    private b(AnimationHelper.AnimationBuilder builder) {
        this.builder = builder;
    }

    /** AnimationHelper.asAnimation() */
    public static b XW() {
        return new b(AnimationHelper.asAnimation());
    }

    /** withScale */
    public b a(ScaleConfig config) {
        builder.withScale(config);
        return this;
    }

    /** toShow() */
    public Animation XX() {
        return builder.toShow();
    }
}
