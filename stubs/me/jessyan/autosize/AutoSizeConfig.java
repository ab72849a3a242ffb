// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): AutoSizeConfig, the design size and the real
// screen size. The design width/height in dp come from the manifest's <meta-data> "design_width_in_dp" and
// "design_height_in_dp" (375 x 667 when absent).
package me.jessyan.autosize;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private Application application;
    private int designWidthInDp = 375;
    private int designHeightInDp = 667;
    private int screenWidth;
    private int screenHeight;
    private boolean excludeFontScale;
    private boolean baseOnWidth = true;
    private float initDensity;
    private int initDensityDpi;
    private float initScaledDensity;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The screen size and initial densities are read once, here; the library also registers a
     * configuration callback that re-reads them when the font scale or screen size changes, which
     * this stub never does.
     */
    AutoSizeConfig init(Application application) {
        this.application = application;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidthInDp = meta.getInt("design_width_in_dp", designWidthInDp);
                designHeightInDp = meta.getInt("design_height_in_dp", designHeightInDp);
            }
        } catch (Exception ignored) {
            // no meta-data: keep the defaults
        }
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        initDensity = metrics.density;
        initDensityDpi = metrics.densityDpi;
        initScaledDensity = metrics.scaledDensity;
        readScreenSize(application);
        return this;
    }

    private void readScreenSize(Context context) {
        DisplayMetrics real = new DisplayMetrics();
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getRealMetrics(real);
        } catch (Exception e) {
            real = Resources.getSystem().getDisplayMetrics();
        }
        screenWidth = real.widthPixels;
        screenHeight = real.heightPixels;
    }

    public Application getApplication() {
        return application;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }

    public int getScreenWidth() {
        if (screenWidth == 0) screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        return screenWidth;
    }

    public int getScreenHeight() {
        if (screenHeight == 0) screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        return screenHeight;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public float getInitDensity() {
        return initDensity != 0 ? initDensity : Resources.getSystem().getDisplayMetrics().density;
    }

    public int getInitDensityDpi() {
        return initDensityDpi != 0 ? initDensityDpi : Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    public float getInitScaledDensity() {
        return initScaledDensity != 0 ? initScaledDensity : Resources.getSystem().getDisplayMetrics().scaledDensity;
    }
}
