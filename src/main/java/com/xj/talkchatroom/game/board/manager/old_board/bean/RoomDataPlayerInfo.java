/*
 * Groups the room's player lookups: two maps keyed by user string (one to an Integer, one to
 * per-user info), one map keyed by Integer to seat info, and an observer count. Each field stays
 * null until its setter runs. The getters return the stored maps themselves, so changes made
 * through them change this object.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

import java.util.Map;

public class RoomDataPlayerInfo {
   Map<String, Integer> userSeatMap;
   Map<String, RoomDataUserInfo> userRouteInfoMap;
    Map<Integer, RoomDataSeatInfo> seatRouteInfoMap;
   Integer observerCount;

    public Integer getObserverCount() {
        return observerCount;
    }

    public void setObserverCount(Integer observerCount) {
        this.observerCount = observerCount;
    }

    public Map<String, Integer> getUserSeatMap() {
        return userSeatMap;
    }

    public void setUserSeatMap(Map<String, Integer> userSeatMap) {
        this.userSeatMap = userSeatMap;
    }

    public Map<String, RoomDataUserInfo> getUserRouteInfoMap() {
        return userRouteInfoMap;
    }

    public void setUserRouteInfoMap(Map<String, RoomDataUserInfo> userRouteInfoMap) {
        this.userRouteInfoMap = userRouteInfoMap;
    }

    public Map<Integer, RoomDataSeatInfo> getSeatRouteInfoMap() {
        return seatRouteInfoMap;
    }

    public void setSeatRouteInfoMap(Map<Integer, RoomDataSeatInfo> seatRouteInfoMap) {
        this.seatRouteInfoMap = seatRouteInfoMap;
    }
}
