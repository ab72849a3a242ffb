// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): AutoSize, which scales dp so that the design
// width (AutoSizeConfig) fills the screen: density = screen width in px / design width in dp.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    /**
     * Only the config is loaded; the library's init also registers activity lifecycle callbacks so
     * each new activity is scaled, while here scaling happens only where
     * autoConvertDensityOfGlobal is called.
     */
    public static void checkAndInit(Application application) {
        if (application != null && AutoSizeConfig.getInstance().getApplication() == null) {
            AutoSizeConfig.getInstance().init(application);
        }
    }

    /** Scales the activity's (and the application's) resources to the design width. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (activity == null) return;
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.isBaseOnWidth()) {
            autoConvertDensity(activity.getResources(), config.getDesignWidthInDp(), true);
        } else {
            autoConvertDensity(activity.getResources(), config.getDesignHeightInDp(), false);
        }
        Application app = config.getApplication();
        if (app != null) {
            autoConvertDensity(app.getResources(), config.isBaseOnWidth() ? config.getDesignWidthInDp()
                    : config.getDesignHeightInDp(), config.isBaseOnWidth());
        }
    }

    static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null || sizeInDp <= 0) return;
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int screenSize = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        if (screenSize <= 0) return;
        float density = screenSize / sizeInDp;
        float fontScale = config.isExcludeFontScale() ? 1f
                : config.getInitScaledDensity() / config.getInitDensity();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        metrics.scaledDensity = density * fontScale;
    }
}
