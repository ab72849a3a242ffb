/*
 * Contract for dispatching events by action id and supplying a user-agent string.
 */
package com.xj.talkchatroom.unity;

public interface UnityPlayerHandler {
    void handleUnityEvent(String actionId, String param);
    String getUAData();
}
