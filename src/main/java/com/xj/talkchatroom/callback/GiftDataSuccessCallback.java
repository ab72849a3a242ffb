/*
 * Notifies that gift data loaded, passing the activity type as an int.
 */
package com.xj.talkchatroom.callback;

public interface GiftDataSuccessCallback {
    void getDataSuccess(int activityType);

}
