package com.evroro.basedata.utils;

/**
 * App-wide flags read by ResponseSubscriber.
 */
public class GlobalState {
    /** True while an IM (chat) screen is in front. */
    public static volatile boolean inIM;
    /** True while the anti-addiction alert is showing, so a second one is not stacked on it. */
    public static volatile boolean antiAddictionAlertShowing;
}
