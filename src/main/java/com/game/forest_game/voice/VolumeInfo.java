/*
 * Immutable pair of a speaker uid and a volume, built by VoiceEngineManager with the volume
 * already scaled to 0–100; a null uid throws.
 */
package com.game.forest_game.voice;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class VolumeInfo {

    private final String uid;
    private final int volume;

    public VolumeInfo(String uid, int volume) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.uid = uid;
        this.volume = volume;
    }

    public final String getUid() {
        return this.uid;
    }

    public final int getVolume() {
        return this.volume;
    }

}
