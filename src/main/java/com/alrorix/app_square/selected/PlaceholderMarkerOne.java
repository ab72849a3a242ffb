/*
 * Declares an empty final class with no fields or methods.
 */
package com.alrorix.app_square.selected;

public final class PlaceholderMarkerOne {
}
