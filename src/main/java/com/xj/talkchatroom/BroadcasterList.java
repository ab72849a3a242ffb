/*
 * Keeps the room's broadcaster list in memory, keyed by seat index for updates and removal and
 * searchable by uid. setBroadcasters swaps in a whole list, and the other mutators edit whichever
 * list is current in place.
 */
package com.xj.talkchatroom;

import com.xj.talkchatroom.retrofit.model.BroadcastersResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BroadcasterList {

    private List<BroadcastersResponse> broadcasters = new ArrayList<>();

    /**
     * The given list is stored as is, so later setBroadcaster and removeBroadcaster calls modify
     * the caller's list.
     */
    public void setBroadcasters(List<BroadcastersResponse> broadcasterResponses) {
        broadcasters = broadcasterResponses;
    }

    public List<BroadcastersResponse> getBroadcasters() {
        return broadcasters;
    }

    /**
     * Replaces the entry with the same seat index, or appends when none matches; with seats 1 and
     * 3 held, updating seat 3 replaces it while seat 5 is added at the end.
     */
    public void setBroadcaster(BroadcastersResponse currentBroadcaster) {

        for (int i = 0; i < broadcasters.size(); i++) {
            if (broadcasters.get(i).getIdx() == currentBroadcaster.getIdx()) {
                broadcasters.set(i, currentBroadcaster);
                return;
            }
        }

        broadcasters.add(currentBroadcaster);
    }

    public void removeBroadcaster(int currentSeat) {

        for (int i = 0; i < broadcasters.size(); i++) {
            if (broadcasters.get(i).getIdx() == currentSeat) {
                broadcasters.remove(i);
                return;
            }
        }

    }

    /**
     * Returns the first entry whose uid equals the argument, or null if none does.
     */
    public BroadcastersResponse getBroadcasterByUid(String uid) {

        for (int i = 0; i < broadcasters.size(); i++) {
            if(Objects.equals(broadcasters.get(i).getUid(), uid)){
                return broadcasters.get(i);
            }
        }

        return null;
    }

    /**
     * Looks only at position 0, which follows list order rather than the lowest seat index; an
     * empty list gives false.
     */
    public boolean isFirstBroadcaster(String uid) {

        if(broadcasters.size() > 0) {
            return Objects.equals(broadcasters.get(0).getUid(), uid);
        }

        return false;
    }
}
