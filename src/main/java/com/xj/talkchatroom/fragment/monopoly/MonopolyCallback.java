/*
 * Single-method callback signalling that an action occurred, with no arguments.
 */
package com.xj.talkchatroom.fragment.monopoly;


public interface MonopolyCallback {
    void onAction();
}
