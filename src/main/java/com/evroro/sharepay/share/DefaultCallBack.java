/*
 * Declares a single callback method that takes no arguments and returns nothing.
 */
package com.evroro.sharepay.share;

public interface DefaultCallBack {
    void defaultCallBack();
}
