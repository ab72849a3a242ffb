/*
 * Parses a string as an Int or Long, printing the error and returning 0 for non-numeric or
 * out-of-range text.
 */
@file:JvmName("StringParseKt")

package com.evroro.view

fun String.parseInt(): Int {
    try {
        return Integer.parseInt(this)
    } catch (e: Exception) {
        e.printStackTrace()
        return 0
    }
}

fun String.parseLong(): Long {
    try {
        return java.lang.Long.parseLong(this)
    } catch (e: Exception) {
        e.printStackTrace()
        return 0L
    }
}
