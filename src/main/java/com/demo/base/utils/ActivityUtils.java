package com.demo.base.utils;

import android.app.Activity;

import java.util.Collection;

/**
 * Looks up registered screens (see ActivityStack) by class simple name.
 */
public class ActivityUtils {

    /**
     * The newest registered activity whose class simple name is the given name, or null.
     */
    public static Activity getActivity(String simpleName) {
        if (simpleName == null) {
            return null;
        }
        for (Activity activity : ActivityStack.getActivities()) {
            if (activity != null && !activity.isFinishing()
                    && simpleName.equals(activity.getClass().getSimpleName())) {
                return activity;
            }
        }
        return null;
    }

    /**
     * True when an activity of any of the given simple names is registered.
     */
    public static boolean isAnyActivityOpen(Collection<String> simpleNames) {
        if (simpleNames == null) {
            return false;
        }
        for (String name : simpleNames) {
            if (getActivity(name) != null) {
                return true;
            }
        }
        return false;
    }
}
