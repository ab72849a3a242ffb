/*
 * Field-less marker type, meaningful only by its class.
 */
package com.obneno.app.lib_base.event;

import kotlin.Metadata;

@Metadata
public final class SendCommonGiftEvent {
}
