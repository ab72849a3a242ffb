/*
 * Stateless marker class with no fields, so only its type carries meaning.
 */
package com.obneno.app.lib_base.event;

import kotlin.Metadata;

@Metadata
public final class CommonGiftDismissEvent {
}
