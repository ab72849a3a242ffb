/*
 * Field-less marker class whose type alone is the signal.
 */
package com.obneno.app.lib_base.event;

import kotlin.Metadata;

@Metadata
public final class FissionEvent {
}
