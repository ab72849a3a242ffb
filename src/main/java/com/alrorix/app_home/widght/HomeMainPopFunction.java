/*
 * Opens the home main popup over the activity currently in front, passing it the position read
 * from the bundle, and returns 0.
 */
package com.alrorix.app_home.widght;

import android.app.Activity;
import android.os.Bundle;

import com.demo.base.component.function.BundleFunction;
import com.demo.base.utils.ActivityStack;
import com.lxj.xpopup.XPopup;
import com.alrorix.app_home.pop.HomeActivityMainPop;

/**
 *  首页的弹窗
 */
public final class HomeMainPopFunction extends BundleFunction<Integer> {
    @Override
    public Integer apply(Bundle bundle) {
        // getInt gives 0 when the bundle has no position key.
        int position = bundle.getInt("position");
        Activity currentActivity = ActivityStack.getCurrentActivity();
        new XPopup.Builder(currentActivity).isDestroyOnDismiss(true).moveUpToKeyboard(true).dismissOnTouchOutside(true).asCustom(new HomeActivityMainPop(currentActivity, position)).show();
        return 0;
    }
}
