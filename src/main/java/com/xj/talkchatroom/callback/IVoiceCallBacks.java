/*
 * Reports a user click as id and position strings, or an error message to finish with.
 */
package com.xj.talkchatroom.callback;

public interface IVoiceCallBacks {
    void onUserClicked(String userId, String position);
    void errorFinish(String message);
}
