/*
 * Resolves a path with ARouter and casts the returned object to RouteNavigator; any other type
 * throws ClassCastException.
 */
package com.evroro.basedata.utils.router;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.base.router.service.RouteNavigator;

public class RouteFinder {
    public static RouteNavigator findRoute(String path) {
        return (RouteNavigator) ARouter.getInstance().build(path).navigation();
    }
}
