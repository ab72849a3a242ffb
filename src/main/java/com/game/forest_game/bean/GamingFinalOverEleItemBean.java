/*
 * Plain mutable holder that pairs one faction's info with that faction's final-result users; both
 * fields start null.
 */
package com.game.forest_game.bean;

import com.alrorix.forest.Room;

import java.util.List;

public final class GamingFinalOverEleItemBean {
    private Room.FactionInfo faction;
    private List<Room.FinalResultUser> playerList;

    public final Room.FactionInfo getFaction() {
        return faction;
    }

    public final void setFaction(Room.FactionInfo faction) {
        this.faction = faction;
    }

    public final List<Room.FinalResultUser> getPlayerList() {
        return playerList;
    }

    public final void setPlayerList(List<Room.FinalResultUser> playerList) {
        this.playerList = playerList;
    }
}
