// Stand-in for the Unity engine's UnityPlayer (the view that hosts a Unity game); not served.
// A plain FrameLayout with no engine behind it: the messages sent to the game are kept in order (what the game was
// told), as {game object, method, message}; nothing else reads them.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    /** The Activity the game runs in; the host sets it. */
    public static Activity currentActivity;

    // Set by reflection (UnityPlayerManager.attachContext), as on the engine's own class.
    private Context mContext;
    private Activity mActivity;

    public UnityPlayer(Context context) {
        super(context);
        mContext = context;
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    /** Every message sent to the game, oldest first. */
    public static final java.util.List<String[]> messages = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** Sends a message to a method of a game object; with no engine it is only kept in messages. */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        messages.add(new String[]{gameObject, methodName, message});
    }

    /** Tells the game memory is low; there is no engine to free anything. */
    public void lowMemory() {
    }

    /** Tells the game its window gained or lost focus. */
    public void windowFocusChanged(boolean hasFocus) {
    }

    /** Hands a key or motion event to the game; returns whether the game used it (never here). */
    public boolean injectEvent(InputEvent event) {
        return false;
    }
}
