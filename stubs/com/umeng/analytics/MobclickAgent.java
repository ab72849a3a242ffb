// Stand-in for UMeng analytics (com.umeng.umsdk:common): MobclickAgent. The served class is built for Android's
// runtime only (the JVM refuses its bytecode) and no UMeng service is reachable here: events and page times are
// counted locally and sent nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MobclickAgent {
    private static final Map<String, Integer> EVENTS = new ConcurrentHashMap<>();

    public static void onEvent(Context context, String eventId, String label) {
        EVENTS.merge(eventId + "/" + label, 1, Integer::sum);
    }

    public static void onEvent(Context context, String eventId) {
        EVENTS.merge(eventId, 1, Integer::sum);
    }

    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignOff() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /** How often an event was reported (id, or id + "/" + label). */
    public static int count(String event) {
        return EVENTS.getOrDefault(event, 0);
    }
}
