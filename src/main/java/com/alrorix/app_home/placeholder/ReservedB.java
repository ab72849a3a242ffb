/*
 * Declares an empty final class that has no fields or methods.
 */
package com.alrorix.app_home.placeholder;

public final class ReservedB {
}
