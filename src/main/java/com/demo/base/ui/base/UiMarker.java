/*
 * Declares an empty public class with no fields or methods.
 */
package com.demo.base.ui.base;

public class UiMarker {
}
