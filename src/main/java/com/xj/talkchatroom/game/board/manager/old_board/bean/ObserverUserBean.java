/*
 * Holds observers as SeatInfo entries. The observer-named getter and setter read and write the
 * userRouteInfoList field directly, and the getter returns null until it is set.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

import java.util.List;

public class ObserverUserBean {

    List<SeatInfo> userRouteInfoList;

    public List<SeatInfo> getObserverList() {
        return userRouteInfoList;
    }

    public void setObserverList(List<SeatInfo> userRouteInfoList) {
        this.userRouteInfoList = userRouteInfoList;
    }
}
