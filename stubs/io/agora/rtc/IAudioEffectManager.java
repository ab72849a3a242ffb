// Stand-in for Agora RTC's io.agora.rtc.IAudioEffectManager (sound effects of the RtcEngine stand-in; see
// RtcEngine): effects are not heard, each one "plays" for its file's length and then reports onAudioEffectFinished.
package io.agora.rtc;

public interface IAudioEffectManager {
    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish);

    int stopEffect(int soundId);

    int stopAllEffects();

    int setEffectsVolume(double volume);

    double getEffectsVolume();

    int setVolumeOfEffect(int soundId, double volume);
}
