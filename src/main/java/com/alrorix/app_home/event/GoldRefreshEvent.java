package com.alrorix.app_home.event;

/**
 * Posted on the EventBus when the user's gold may have changed; the task pages reload the wallet.
 */
public class GoldRefreshEvent {
}
