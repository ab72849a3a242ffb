/*
 * Read-only row: the three fields have getters but no setters, so they stay null or 0 unless
 * filled from outside.
 */
package com.xj.talkchatroom.game.board.bean;

/**
 * One player on the draw-and-guess result list.
 */
public class DrawResultPlayerBean {
    private String avatar;
    private String name;
    private int score;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }
}
