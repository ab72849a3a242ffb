/*
 * Callback that answers whether a pull may start right now.
 */
package com.obneno.app.lib_base.view.flexible;

public interface OnReadyPullListener {
    boolean isReady();
}
