// Stand-in for the voice-room provider module's com.voice.room.provider.callback.ChangeCallback (a sibling module of
// the app, not in this tree and not served): told when a voice provider has finished tearing down.
package com.voice.room.provider.callback;

public interface ChangeCallback {
    void onComplete();
}
