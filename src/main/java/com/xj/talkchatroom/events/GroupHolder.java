/*
 * Declares an empty final class with no fields or methods.
 */
package com.xj.talkchatroom.events;

public final class GroupHolder {
}
