package com.obneno.app.lib_base.voice.xjagora;

/**
 * State of the voice engine: current channel, own uid and client role.
 */
public class EngineConfig {
    public int mClientRole;
    public int mUid;
    public String mChannel;

    public void reset() {
        mChannel = null;
    }
}
