package com.xj.talkchatroom.game.board.bean;

/**
 * Extra-time information of a draw-and-guess turn (GET /game/room/{room_id}/draw_guess/extra):
 * how many delay cards the user holds, the price of extra time without a card and the seconds one
 * use adds.
 */
public class DelayInfoBean {
    private int card_count;
    private int cost;
    private int extra_seconds;

    public int getCard_count() {
        return card_count;
    }

    public void setCard_count(int card_count) {
        this.card_count = card_count;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getExtra_seconds() {
        return extra_seconds;
    }

    public void setExtra_seconds(int extra_seconds) {
        this.extra_seconds = extra_seconds;
    }
}
