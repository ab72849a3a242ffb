/*
 * Holds a public, mutable string array, storing the reference exactly as passed.
 */
package com.obneno.app.lib_base.event;

public class DispatchEvent {

    public String[] data;

    public DispatchEvent(String[] data) {
        this.data = data;
    }
}
