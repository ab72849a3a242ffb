package com.xj.talkchatroom.callback;

public interface VolumeCallBack {
    boolean isLivingVoiceFragment();
    void updateHostEffect(boolean hostEffectOpen);
    /**
     * Volume callbacks that check for the living voice fragment and read or update the host effect
     * flag.
     */
    boolean isHostEffectOpen();
}
