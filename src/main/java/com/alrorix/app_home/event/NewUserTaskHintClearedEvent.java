package com.alrorix.app_home.event;

/**
 * Posted when no day of the newcomer tasks has an unclaimed reward left; the task pop hides the
 * newcomer red point.
 */
public final class NewUserTaskHintClearedEvent {
}
