/*
 * Carries the outcome of a union connection attempt: success reports the union type, and failure
 * carries no detail.
 */
package com.obneno.app.lib_base.utils.union;

public interface ConnectUnionCallback {
    void onConnected(int unionType);
    void onConnectFailed();
}
