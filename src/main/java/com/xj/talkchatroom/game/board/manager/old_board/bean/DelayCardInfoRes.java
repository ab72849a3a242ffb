/*
 * Response wrapper for a list of OverTimeCard entries; the getter returns the stored list itself,
 * which is null if never set.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

import java.util.List;

public class DelayCardInfoRes {
    List<OverTimeCard> overtimeCardList;

    public List<OverTimeCard> getOvertimeCardList() {
        return overtimeCardList;
    }

    public void setOvertimeCardList(List<OverTimeCard> overtimeCardList) {
        this.overtimeCardList = overtimeCardList;
    }
}
