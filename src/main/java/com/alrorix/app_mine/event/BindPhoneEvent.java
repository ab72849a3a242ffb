/*
 * Empty marker event; posting one makes a registered BindPhoneActivity reload bind status.
 */
package com.alrorix.app_mine.event;

import kotlin.Metadata;

@Metadata
public final class BindPhoneEvent {
}
