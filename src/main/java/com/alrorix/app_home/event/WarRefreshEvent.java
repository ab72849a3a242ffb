package com.alrorix.app_home.event;

/**
 * Posted on the EventBus when the battle pass (war order) page should load its levels again.
 */
public class WarRefreshEvent {
}
