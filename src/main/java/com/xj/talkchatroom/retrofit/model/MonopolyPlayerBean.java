/*
 * Models one numbered seat that may hold a BroadcastersResponse player and exposes it through
 * ILiveMic. The seat index is fixed at construction, and getIndex and getMIndex both return it.
 * The player can be replaced or cleared at any time with setPlayer.
 */
package com.xj.talkchatroom.retrofit.model;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;

import kotlin.Metadata;

@Metadata
public final class MonopolyPlayerBean implements ILiveMic {

  private final int mIndex;
  private BroadcastersResponse player;

  public MonopolyPlayerBean(int mIndex) {
    this.mIndex = mIndex;
  }

  public final int getMIndex() {
    return mIndex;
  }

  @Override
  public boolean hasPlayers() {
    return player != null;
  }

  @Override
  public String getUid() {
    // Returns null both when the seat is empty and when the player has no user; otherwise it
    // returns the user's id.
    if (player == null) {
      return null;
    }
    LiveUserResponse user = player.getUser();
    return user == null ? null : user.getId();
  }

  @Override
  public int getIndex() {
    return mIndex;
  }

  public final BroadcastersResponse getPlayer() {
    return player;
  }

  public final void setPlayer(BroadcastersResponse broadcastersResponse) {
    player = broadcastersResponse;
  }
}
