package com.demo.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activities that registered in onCreate and left in onDestroy, oldest first. The last one is the
 * current (top) screen.
 */
public class ActivityStack {

    private static final List<Activity> activities = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The most recently added activity that is still registered, or null when there is none.
     */
    public static synchronized Activity getCurrentActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Newest first. */
    public static synchronized List<Activity> getActivities() {
        List<Activity> copy = new ArrayList<>(activities);
        java.util.Collections.reverse(copy);
        return copy;
    }

    public static synchronized int size() {
        return activities.size();
    }

    /**
     * Finishes every registered activity and empties the stack.
     */
    public static synchronized void finishAll() {
        List<Activity> copy = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : copy) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void finishAllActivities() {
        finishAll();
    }
}
