package com.alrorix.app_mine.event;

import kotlin.i;

/**
 * Marker event with no fields. Posting it makes BindPhoneActivity reload its bind info.
 */
@i
public final class BindPhoneEvent {
}
