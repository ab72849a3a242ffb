/*
 * Single callback reporting a click and whether it was confirmed.
 */
package com.obneno.app.lib_base.listener;

public interface CommonConfirmListener {
    void onClick(boolean confirmed);
}
