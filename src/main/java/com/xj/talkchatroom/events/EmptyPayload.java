/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.xj.talkchatroom.events;

public class EmptyPayload {
}
