/*
 * Holds an ordered list of users and compares entries only by user id: removal drops the first
 * match, a lookup reports whether any entry matches, and the entry at index 0 counts as the first
 * broadcaster.
 */
package com.game.forest_game.match;

import com.alrorix.model.user.UserInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BroadcasterList {
    private List<UserInfoBean> broadcasters = new ArrayList<>();

    /**
     * Keeps the given list object itself rather than a copy, so it must not be null, and removals
     * here also change the caller's list.
     */
    public void setBroadcasters(List<UserInfoBean> broadcasters) {
        this.broadcasters = broadcasters;
    }

    public void removeBroadcaster(UserInfoBean left) {
        int pos = -1;
        for (int i = 0; i < broadcasters.size(); i++) {
            if (broadcasters.get(i).getUser_id().equals(left.getUser_id())) {
                pos = i;
                break;
            }
        }
        if (pos>=0){
            broadcasters.remove(pos);
        }
    }

    public boolean containsBroadcaster(String userId){
        for (int i = 0; i < broadcasters.size(); i++) {
            if (Objects.equals(broadcasters.get(i).getUser_id(), userId)) {
                return true;
            }
        }
        return false;
    }

    public boolean isFirstBroadcaster(String userId){
        if (broadcasters.size() > 0) {
            return Objects.equals(broadcasters.get(0).getUser_id(), userId);
        }
        return false;
    }
}
