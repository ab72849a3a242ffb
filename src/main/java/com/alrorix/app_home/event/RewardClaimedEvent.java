package com.alrorix.app_home.event;

/**
 * Posted after a task or sign-in reward is claimed. A reward brings gold, so subscribers of
 * GoldRefreshEvent hear it too.
 */
public final class RewardClaimedEvent extends GoldRefreshEvent {
}
