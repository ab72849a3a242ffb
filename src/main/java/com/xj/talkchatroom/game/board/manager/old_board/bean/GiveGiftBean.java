package com.xj.talkchatroom.game.board.manager.old_board.bean;

/**
 * The player picked for a gift on the game result list; isBarrage marks a gift sent from the
 * finish dialog, shown as a barrage.
 */
public class GiveGiftBean {
    public String userId;
    public String userName;
    public String userIcon;
    public boolean isBarrage;
}
