package com.alrorix.app_home.event;

/**
 * Posted after a task or sign-in reward is claimed: the hints change, so subscribers of
 * RefreshHintsEvent hear it too.
 */
public final class RewardRefreshEvent extends RefreshHintsEvent {
}
