package com.game.forest_game.voice;

/**
 * Holds the joined channel name and local uid; reset clears only the name.
 */
public class ChannelInfo {
    public String mChannel;
    public int mUid;

    public void reset() {
        this.mChannel = null;
    }

    ChannelInfo() {
    }
}
