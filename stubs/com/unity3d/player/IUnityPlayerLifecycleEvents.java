// Stand-in for the Unity engine's IUnityPlayerLifecycleEvents (told when the player unloads or quits); not served.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
