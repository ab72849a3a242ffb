package com.xj.talkchatroom.game.board.manager.old_board.bean;

/**
 * One point of a stroke on the draw board. While the board replays strokes it marks the first
 * point of a stroke (start), the last one (end) and the pack the point came from.
 */
public class CoordinatePack {
    public float x;
    public float y;
    private transient boolean start;
    private transient boolean end;
    private transient PaintPack paintPack;

    public CoordinatePack() {
    }

    public CoordinatePack(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public PaintPack getPaintPack() {
        return paintPack;
    }

    public void setPaintPack(PaintPack paintPack) {
        this.paintPack = paintPack;
    }
}
