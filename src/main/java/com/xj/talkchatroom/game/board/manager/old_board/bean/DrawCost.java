/*
 * Holder for the costs and allowances of a drawing round: overtime, word-change and redraw counts
 * with their prices, plus a flag for using an overtime card. The counts and prices are boxed
 * Integers, so absent values stay null, and unboxing them into an int would throw.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

public class DrawCost {
    private Integer overtime;//限免次数
    private Integer overtimeCost;//超时卡信息
    //1可以，0不可以
    private int canUseOvertimeCard;//能否使用超时时卡
    private Integer changeWordCount;//换词次数
    private Integer changeWordCost;//换词价格
    private Integer clearCount;//重画次数
    private Integer clearCost;//重画价格

    public Integer getOvertime() {
        return overtime;
    }

    public void setOvertime(Integer overtime) {
        this.overtime = overtime;
    }

    public Integer getOvertimeCost() {
        return overtimeCost;
    }

    public void setOvertimeCost(Integer overtimeCost) {
        this.overtimeCost = overtimeCost;
    }

    public int getCanUseOvertimeCard() {
        return canUseOvertimeCard;
    }

    public void setCanUseOvertimeCard(int canUseOvertimeCard) {
        this.canUseOvertimeCard = canUseOvertimeCard;
    }

    public Integer getChangeWordCount() {
        return changeWordCount;
    }

    public void setChangeWordCount(Integer changeWordCount) {
        this.changeWordCount = changeWordCount;
    }

    public Integer getChangeWordCost() {
        return changeWordCost;
    }

    public void setChangeWordCost(Integer changeWordCost) {
        this.changeWordCost = changeWordCost;
    }

    public Integer getClearCount() {
        return clearCount;
    }

    public void setClearCount(Integer clearCount) {
        this.clearCount = clearCount;
    }

    public Integer getClearCost() {
        return clearCost;
    }

    public void setClearCost(Integer clearCost) {
        this.clearCost = clearCost;
    }
}
