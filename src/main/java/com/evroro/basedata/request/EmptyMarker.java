package com.evroro.basedata.request;

import kotlin.i;

/**
 * Has no fields or methods, so instances carry no state.
 */
@i
public final class EmptyMarker {
}
