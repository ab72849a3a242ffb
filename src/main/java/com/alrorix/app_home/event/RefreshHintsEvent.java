package com.alrorix.app_home.event;

/**
 * Posted on the EventBus when the home hints (red points, task counts) should be loaded again.
 */
public class RefreshHintsEvent {
}
