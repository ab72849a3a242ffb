package com.obneno.app.lib_base.voice.agora;

/**
 * Posted when the state of the background music changes (Agora audio mixing state: 710 playing,
 * 711 paused, 713 stopped, 714 failed).
 */
public class BgmSongStateEvent {
    private final int state;

    public BgmSongStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
