/*
 * Read-only accessors for a game result's room id, player list and a mine flag.
 */
package com.xj.talkchatroom.fragment.monopoly.monopolygameresult;

import com.alrorix.model.living.MonopolyPlayerRes;

import java.util.List;

import kotlin.Metadata;

@Metadata
public interface MonopolyGameResultData {
    String getRoomId();

    List<MonopolyPlayerRes> getPlayers();

    boolean isMine();
}
