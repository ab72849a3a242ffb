package com.alrorix.app_home.event;

/**
 * Posted after battle pass levels are bought; subscribers of WarRefreshEvent reload the page.
 */
public final class LevelBuySuccessEvent extends WarRefreshEvent {
}
