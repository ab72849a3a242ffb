/*
 * Holds the game state of one werewolf-game mic seat so a multi-type list adapter can draw it, and
 * so code that only needs occupancy, uid and index can use it as an ILiveMic. The seat index and
 * layout type are fixed by the constructor. The game fields start at defaults (broadcaster_idx -1,
 * role 10) and are all overwritten together by updateStatus from a WolfPlayerStatus. The seated
 * broadcaster lives in player, which only setPlayer changes, so occupancy and game status are
 * refreshed independently.
 */
package com.xj.talkchatroom.retrofit.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WolfPlayerBean implements MultiItemEntity, ILiveMic {

    /**
     * TYPE_LEFT and TYPE_RIGHT are what getItemType returns, so they pick which item layout the
     * multi-item adapter uses for this seat.
     */
    public static final int TYPE_LEFT = 0;

    public static final int TYPE_RIGHT = 1;

    /**
     * The PAYLOAD values 11 to 15 are distinct from each other and from the item types 0 and 1, so
     * they cannot be confused with a layout type.
     */
    public static final int PAYLOAD_PLAYER_STATUS = 11;

    public static final int PAYLOAD_VOTE = 12;

    public static final int PAYLOAD_STATE = 13;

    public static final int PAYLOAD_ALIVE_STATE = 14;

    public static final int PAYLOAD_VOICE_INDEX = 15;

    /**
     * Companion declares no members and is only reached through this static instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Seat index given at construction, returned both by getMIndex and by the ILiveMic getIndex.
     */
    private final int mIndex;

    private final int type;

    private int alive_status;//存活状态
    /**
     * Stays -1 until updateStatus or setBroadcaster_idx supplies a real index.
     */
    private int broadcaster_idx;
    private boolean can_vote;//当前麦位是否可以投票
    private boolean is_in_pk;//当前时候是否正在pk
    private boolean is_in_vote;//当前时候是否进入投票流程
    private boolean is_vote_done;//是否投票
    private int role;//角色
    /**
     * Stores the list reference it is given, so later changes to that list object are seen here
     * too; it is null until set.
     */
    private List<Integer> vote_idxes;
    private BroadcastersResponse player;//麦上主播
    private boolean can_use_skill;//是否可以使用技能用

    public WolfPlayerBean(int index, int type){
        this.mIndex = index;
        this.type = type;
        broadcaster_idx = -1;
        // 10 equals WolfRole.unknown, so a fresh seat reads as having an unknown role.
        role = 10;
    }

    public final int getMIndex() {
        return mIndex;
    }

    public final int getType() {
        return type;
    }

    public final int getAlive_status() {
        return alive_status;
    }

    public final void setAlive_status(int alive_status) {
        this.alive_status = alive_status;
    }

    public final int getBroadcaster_idx() {
        return broadcaster_idx;
    }

    public final void setBroadcaster_idx(int broadcaster_idx) {
        this.broadcaster_idx = broadcaster_idx;
    }

    public final boolean getCan_vote() {
        return can_vote;
    }

    public final void setCan_vote(boolean can_vote) {
        this.can_vote = can_vote;
    }

    public final boolean is_in_pk() {
        return is_in_pk;
    }

    public final void set_in_pk(boolean in_pk) {
        is_in_pk = in_pk;
    }

    public final boolean is_in_vote() {
        return is_in_vote;
    }

    public final void set_in_vote(boolean in_vote) {
        is_in_vote = in_vote;
    }

    public final boolean is_vote_done() {
        return is_vote_done;
    }

    public final void set_vote_done(boolean vote_done) {
        is_vote_done = vote_done;
    }

    public final int getRole() {
        return role;
    }

    public final void setRole(int role) {
        this.role = role;
    }

    public final List<Integer> getVote_idxes() {
        return vote_idxes;
    }

    public final void setVote_idxes(List<Integer> vote_idxes) {
        this.vote_idxes = vote_idxes;
    }

    public final boolean getCan_use_skill() {
        return can_use_skill;
    }

    public final void setCan_use_skill(boolean can_use_skill) {
        this.can_use_skill = can_use_skill;
    }

    /**
     * Occupancy depends only on player being non-null; a player whose user is null still counts as
     * present.
     */
    @Override
    public boolean hasPlayers() {
        return player != null;
    }

    @Override
    public String getUid() {
        // Returns null in two cases, when no player is seated and when the player has no user, so
        // callers must handle a null uid even when hasPlayers is true.
        if (player != null) {
            LiveUserResponse user = player.getUser();
            return user != null ? user.getId() : null;
        }
        return null;
    }

    @Override
    public int getIndex() {
        return mIndex;
    }

    /**
     * Copies every game field from the status but leaves mIndex, type and player untouched;
     * passing null throws a NullPointerException on the first getter call.
     */
    public final void updateStatus(WolfPlayerStatus wolfPlayerStatus) {
        alive_status = wolfPlayerStatus.getAlive_status();
        broadcaster_idx = wolfPlayerStatus.getBroadcaster_idx();
        can_vote = wolfPlayerStatus.getCan_vote();
        is_in_pk = wolfPlayerStatus.is_in_pk();
        is_in_vote = wolfPlayerStatus.is_in_vote();
        is_vote_done = wolfPlayerStatus.is_vote_done();
        role = wolfPlayerStatus.getRole();
        vote_idxes = wolfPlayerStatus.getVote_idxes();
        can_use_skill = wolfPlayerStatus.getCan_use_skill();
    }

    public final BroadcastersResponse getPlayer() {
        return player;
    }

    public final void setPlayer(BroadcastersResponse player) {
        this.player = player;
    }

    /**
     * Returns the constructor's type, so it is TYPE_LEFT or TYPE_RIGHT only when the seat was
     * built with one of those.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
