package com.demo.base.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.base.utils.ActivityStack;

/**
 * Opens screens by their ARouter path ("/group/name"). Started from the current activity when
 * there is one, else from the application (as a new task).
 */
public class RouteNavigator {

    private static Context currentContext() {
        return ActivityStack.getCurrentActivity();
    }

    /** The postcard for the path with the extras (may be null) and intent flags (0 = none). */
    public static Postcard build(String path, Bundle extras, int flags) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (extras != null) {
            postcard.with(extras);
        }
        if (flags != 0) {
            postcard.withFlags(flags);
        }
        return postcard;
    }

    public static Object navigate(String path) {
        return build(path, null, 0).navigation(currentContext());
    }

    public static Object navigate(String path, Bundle extras) {
        return build(path, extras, 0).navigation(currentContext());
    }

    /** With intent flags, e.g. FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK. */
    public static Object navigate(String path, int flags) {
        return build(path, null, flags).navigation(currentContext());
    }

    /** Started for a result: the activity gets onActivityResult with requestCode. */
    public static void navigate(String path, Bundle extras, Activity activity, int requestCode) {
        build(path, extras, 0).navigation(activity, requestCode);
    }

    public static Object navigateWithBundle(String path, Bundle extras) {
        return navigate(path, extras);
    }

    /** Fills the target's @Autowired fields from its intent extras or arguments. */
    public static void inject(Object target) {
        ARouter.getInstance().inject(target);
    }
}
