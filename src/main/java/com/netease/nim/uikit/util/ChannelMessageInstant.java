package com.netease.nim.uikit.util;

import com.alrorix.model.gaming.GameMessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of the game's chat channel, kept while the app runs: all of them, and those of the
 * current round.
 */
public final class ChannelMessageInstant {

    public static final ChannelMessageInstant INSTANCE = new ChannelMessageInstant();

    private final List<GameMessageBean> allChannelList = new ArrayList<>();
    private final List<GameMessageBean> currentChannelList = new ArrayList<>();

    private ChannelMessageInstant() {
    }

    public List<GameMessageBean> getAllChannelList() {
        return allChannelList;
    }

    public List<GameMessageBean> getCurrentChannelList() {
        return currentChannelList;
    }
}
