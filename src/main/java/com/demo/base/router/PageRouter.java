package com.demo.base.router;

import android.content.Context;
import android.os.Bundle;

/**
 * Screen navigation by ARouter path, with the shortcuts a few screens use; see RouteNavigator.
 */
public class PageRouter {

    public static Object navigate(String path) {
        return RouteNavigator.navigate(path);
    }

    public static Object navigate(String path, Bundle extras) {
        return RouteNavigator.navigate(path, extras);
    }

    /** The teenager-mode screen. */
    public static Object openAdolescent() {
        return RouteNavigator.navigate("/app/AdolescentActivity");
    }

    /** A guild's home screen ("guild" id, "showPreview"). */
    public static Object openGuildHome(Context context, int guildId, boolean showPreview) {
        Bundle bundle = new Bundle();
        bundle.putInt("guild", guildId);
        bundle.putBoolean("showPreview", showPreview);
        return RouteNavigator.navigate("/group/ForestGroupHomeActivity", bundle);
    }
}
