/*
 * Callbacks to show a result, to stow, and to react to a click on a user id.
 */
package com.xj.talkchatroom.callback;

public interface PKCallback {
    void showResult();
    void onStow();
    void onUserClick(String uid);
}
