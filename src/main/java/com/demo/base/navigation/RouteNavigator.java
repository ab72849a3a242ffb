package com.demo.base.navigation;

import android.app.Activity;
import android.os.Bundle;

/**
 * Screen navigation by ARouter path; see com.demo.base.router.RouteNavigator.
 */
public class RouteNavigator {

    public static Object navigate(String path) {
        return com.demo.base.router.RouteNavigator.navigate(path);
    }

    public static Object navigate(String path, Bundle extras) {
        return com.demo.base.router.RouteNavigator.navigate(path, extras);
    }

    /**
     * Prepares a screen that was opened by path before it builds its layout: fills its
     * @Autowired fields from the extras.
     */
    public static void setupStatusBar(Activity activity) {
        com.demo.base.router.RouteNavigator.inject(activity);
    }
}
