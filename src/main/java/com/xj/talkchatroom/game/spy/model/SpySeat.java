/*
 * One seat in the spy game. It has a fixed index, an optional player, and status fields copied as
 * a group from WdPlayerStatusResponse by applyStatus. Through MultiItemEntity it gives an adapter
 * view type, and through ILiveMic it reports its index and occupant uid.
 */
package com.xj.talkchatroom.game.spy.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse;
import com.xj.talkchatroom.retrofit.model.ILiveMic;
import com.xj.talkchatroom.retrofit.model.WdPlayerStatusResponse;

import java.util.List;

public final class SpySeat implements MultiItemEntity, ILiveMic {
    public static final Companion companion = new Companion();
    private int alive_status;
    private boolean can_vote;
    private final int mIndex;
    private BroadcastersResponse player;
    private int role;
    private String role_word;
    private List<Integer> vote_idxes;
    private boolean is_in_pk;
    private boolean is_in_vote;
    private boolean is_vote_done;

    public SpySeat(int i) {
        this.mIndex = i;
    }

    public final int getMIndex() {
        return this.mIndex;
    }

    // 每行 4 个座位，前 4 个和后 4 个分属两种布局
    @Override
    public int getItemType() {
        // Uses the index mod 8: below 4 gives type 0, else 1. Index 5 gives 1, and index 9 (9 % 8
        // = 1) gives 0.
        return this.mIndex % 8 < 4 ? 0 : 1;
    }

    @Override
    public boolean hasPlayers() {
        return this.player != null;
    }

    @Override
    public String getUid() {
        LiveUserResponse user;
        BroadcastersResponse player = this.player;
        // Null when the seat is empty or its player has no user.
        if (player == null || (user = player.getUser()) == null) {
            return null;
        }
        return user.getId();
    }

    @Override
    public int getIndex() {
        return this.mIndex;
    }

    public final BroadcastersResponse getPlayer() {
        return this.player;
    }

    public final void setPlayer(BroadcastersResponse broadcastersResponse) {
        this.player = broadcastersResponse;
    }

    public final int getAlive_status() {
        return this.alive_status;
    }

    public final List<Integer> getVote_idxes() {
        return this.vote_idxes;
    }

    public final boolean is_in_vote() {
        return this.is_in_vote;
    }

    public final boolean getCan_vote() {
        return this.can_vote;
    }

    public final boolean is_vote_done() {
        return this.is_vote_done;
    }

    public final boolean is_in_pk() {
        return this.is_in_pk;
    }

    public final int getRole() {
        return this.role;
    }

    public final String getRole_word() {
        return this.role_word;
    }

    /**
     * Overwrites every status field, including with null lists from the response, and leaves
     * player untouched; the argument must not be null.
     */
    public final void applyStatus(WdPlayerStatusResponse wdPlayerStatusResponse) {
        this.alive_status = wdPlayerStatusResponse.getAlive_status();
        this.vote_idxes = wdPlayerStatusResponse.getVote_idxes();
        this.is_in_pk = wdPlayerStatusResponse.is_in_pk();
        this.is_in_vote = wdPlayerStatusResponse.is_in_vote();
        this.is_vote_done = wdPlayerStatusResponse.is_vote_done();
        this.can_vote = wdPlayerStatusResponse.getCan_vote();
        this.role = wdPlayerStatusResponse.getRole();
        this.role_word = wdPlayerStatusResponse.getRole_word();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
