package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

/**
 * Per-session look of the chat screen: background image or colour. It travels in the chat
 * intent, so it is Serializable.
 */
public class SessionCustomization implements Serializable {

    /** Background image of the message list (uri or path), or null. */
    public String backgroundUri;

    /** Background colour of the message list, used when backgroundUri is empty (0: none). */
    public int backgroundColor;

    /** Results of activities started from the session's own actions. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
