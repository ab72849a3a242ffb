/*
 * A router service whose apply logs out of the IM SDK through NimUIKit; it ignores the bundle and
 * returns null.
 */
package com.netease.nim.uikit.helper;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.demo.base.router.service.RouteNavigator;
import com.netease.nim.uikit.api.NimUIKit;

/**
 * "/message/nimLoginOutProvide": on app logout, logs the IM account out.
 */
@Route(path = "/message/nimLoginOutProvide")
public class NimLoginOutProvider extends RouteNavigator<Void> {

    @Override
    public Void apply(Bundle bundle) {
        NimUIKit.logout();
        return null;
    }
}
