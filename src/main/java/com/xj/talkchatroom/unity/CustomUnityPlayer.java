package com.xj.talkchatroom.unity;

import android.content.Context;

import com.unity3d.player.UnityPlayer;

/**
 * The app's one Unity player view; UnityPlayerManager creates it once and moves it between
 * activities.
 */
public class CustomUnityPlayer extends UnityPlayer {

    public CustomUnityPlayer(Context context) {
        super(context);
    }
}
