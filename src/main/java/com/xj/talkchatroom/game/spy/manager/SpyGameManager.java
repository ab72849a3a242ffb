/*
 * Seat manager for the spy game. The createMic, updateMic and updateHostIndex overrides delegate
 * to newMic, bindMicPlayer and bindBroadcaster, and bindBroadcaster keeps the local player's
 * record in hostIndex. updateStatuses pushes room-level state to WDPlayerAdapter, applies each
 * status to its seat and requests partial refreshes. The GameStateProbe answers come from the seat
 * found by hostIndex's idx.
 */
package com.xj.talkchatroom.game.spy.manager;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.xj.talkchatroom.callback.IVoiceCallBacks;
import com.xj.talkchatroom.game.spy.adapter.WDPlayerAdapter;
import com.xj.talkchatroom.game.spy.model.SpySeat;
import com.xj.talkchatroom.game.spy.state.GameStateProbe;
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse;
import com.xj.talkchatroom.retrofit.model.ILiveIndex;
import com.xj.talkchatroom.retrofit.model.ILiveMic;
import com.xj.talkchatroom.retrofit.model.WdPlayerStatusResponse;
import com.xj.talkchatroom.util.BaseMicManager;

import java.util.List;
import java.util.Objects;

public final class SpyGameManager extends BaseMicManager<SpySeat, BroadcastersResponse, WDPlayerAdapter> implements GameStateProbe {
    /**
     * Holds the last own vote-done flag seen in a status batch. It starts false, so the first
     * batch that reports true for my seat counts as a change and refreshes every seat.
     */
    private boolean voteDone;
    private WDPlayerAdapter pageAdapter;

    public SpyGameManager(String myAccount, WDPlayerAdapter adapter) {
        super(myAccount, adapter);
        this.pageAdapter = adapter;
        adapter.setSpyGame(this);
    }

    /**
     * My own seat (hostIndex), or null while I am not seated.
     */
    private SpySeat mySeat() {
        int index = getIndex();
        // When hostIndex is unset, the index -1 fails the lower bound. An idx at or past the mic
        // list size, such as 8 with 8 seats, also yields null.
        return index >= 0 && index < getMicList().size() ? getMicList().get(index) : null;
    }

    /**
     * True when I sit on a seat of the game.
     */
    @Override
    public boolean isPlayerActive() {
        SpySeat seat = mySeat();
        return seat != null && seat.hasPlayers();
    }

    /**
     * My game has ended once I have been voted out (alive_status 1).
     */
    @Override
    public boolean isGameEnded() {
        SpySeat seat = mySeat();
        // Having no seat also counts as ended, so an unseated user reads as out of the game.
        return seat == null || seat.getAlive_status() == 1;
    }

    /**
     * I may still vote: the server allows me and I have not voted yet.
     */
    @Override
    public boolean isVoteOpen() {
        SpySeat seat = mySeat();
        return seat != null && seat.getCan_vote() && !seat.is_vote_done();
    }

    /**
     * The avatar of the player on seat index (a voter in vote_idxes), or null for an empty seat.
     */
    @Override
    public String getRoleWord(int index) {
        LiveUserResponse user = getUserAt(index);
        return user != null ? user.getAvatar() : null;
    }

    public final void updateRoomStatus(int mask) {
        // The mask is stored on the adapter before refreshStatusIcons runs, so the refresh uses
        // the new mask.
        pageAdapter.setLockedSeatMask(mask);
        pageAdapter.refreshStatusIcons();
    }

    public final void setAllowVote(boolean allow) {
        pageAdapter.setShowPlaceholder(allow);
        pageAdapter.refreshStatusIcons();
    }

    public void bindBroadcaster(BroadcastersResponse broadcastersResponse, IVoiceCallBacks iVoiceCallBacks) {
        this.hostIndex = broadcastersResponse;
    }

    public final void updateStatuses(List<WdPlayerStatusResponse> list, int roomStatus, int voicingIndex) {
        if (pageAdapter.getRoomStatus() != roomStatus) {
            pageAdapter.setRoomStatus(roomStatus);
        }
        // The voicing index is kept only in room status 2 or 5. For any other status the adapter
        // gets -1, so status 3 with voicingIndex 4 sets -1.
        if (roomStatus == 2 || roomStatus == 5) {
            pageAdapter.setVoicingIndex(voicingIndex);
        } else {
            pageAdapter.setVoicingIndex(-1);
        }
        pageAdapter.refreshStatusIcons();
        boolean voteChanged = false;
        for (WdPlayerStatusResponse wdPlayerStatusResponse : list) {
            // Statuses whose broadcaster_idx is at or past the adapter's item count are skipped,
            // for example idx 9 when 9 seats exist.
            if (wdPlayerStatusResponse.getBroadcaster_idx() < pageAdapter.getItemCount()) {
                SpySeat spySeat = pageAdapter.getItem(wdPlayerStatusResponse.getBroadcaster_idx());
                if (spySeat != null) {
                    String uid = spySeat.getUid();
                    BroadcastersResponse broadcastersResponse = this.hostIndex;
                    String id = null;
                    if (broadcastersResponse != null) {
                        LiveUserResponse user = broadcastersResponse.getUser();
                        if (user != null) {
                            id = user.getId();
                        }
                    }
                    // only the current user's own vote state change refreshes every seat
                    if (Objects.equals(uid, id)) {
                        // This reads the incoming status's vote flag, which applyStatus below
                        // gives the seat, so the change is seen in this batch.
                        if (this.voteDone != wdPlayerStatusResponse.is_vote_done()) {
                            this.voteDone = wdPlayerStatusResponse.is_vote_done();
                            voteChanged = true;
                        }
                    }
                }
                // Each in-range status is applied to its seat, and only that item is notified,
                // with payload 3, so the adapter can rebind it partially.
                spySeat.applyStatus(wdPlayerStatusResponse);
                this.pageAdapter.notifyItemChanged(wdPlayerStatusResponse.getBroadcaster_idx(), 3);
            }
        }
        if (voteChanged) {
            // Payload 5 goes to every item, not only my own seat.
            int itemCount = this.pageAdapter.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                this.pageAdapter.notifyItemChanged(i, 5);
            }
        }
    }

    public SpySeat newMic(int index, int type) {
        // type is ignored, and a seat is built from its index alone.
        return new SpySeat(index);
    }

    public void bindMicPlayer(SpySeat spySeat, BroadcastersResponse broadcastersResponse) {
        spySeat.setPlayer(broadcastersResponse);
    }

    public final String getRoleWord() {
        // Unlike getRoleWord(int), this reads the role word of my own seat, taken from the adapter
        // rather than the mic list. It returns null when hostIndex is unset or my idx is at or
        // past the adapter's item count.
        if (this.hostIndex == null || this.hostIndex.getIdx() >= this.pageAdapter.getItemCount()) {
            return null;
        }
        Object item = this.pageAdapter.getItem(this.hostIndex.getIdx());
        return ((SpySeat) item).getRole_word();
    }

    public final int getIndex() {
        return this.hostIndex != null ? this.hostIndex.getIdx() : -1;
    }

    @Override // com.xj.talkchatroom.util.BaseMicManager
    public void updateHostIndex(BroadcastersResponse iLiveIndex, IVoiceCallBacks iVoiceCallBacks) {
        bindBroadcaster(iLiveIndex, iVoiceCallBacks);
    }

    @Override // com.xj.talkchatroom.util.BaseMicManager
    public void updateMic(SpySeat iLiveMic, BroadcastersResponse serviceSelectedIndex) {
        bindMicPlayer(iLiveMic, serviceSelectedIndex);
    }

    @Override // com.xj.talkchatroom.util.BaseMicManager
    public SpySeat createMic(int index, int type) {
        return newMic(index, type);
    }

    public final LiveUserResponse getUserAt(int index) {
        // Returns null when index is at or past the seat count, or when the seat holds no player.
        if (index < getMicList().size()) {
            BroadcastersResponse player = getMicList().get(index).getPlayer();
            if (player != null) {
                return player.getUser();
            }
        }
        return null;
    }


}
