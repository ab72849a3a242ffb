/*
 * Wraps one Integer board id that stays null until set, so unboxing it to int can throw.
 */
package com.obneno.app.lib_base.socketconnect.bean;

public final class PaintBoardIdBean {
    private Integer paint_board_id;

    public final Integer getPaint_board_id() {
        return paint_board_id;
    }

    public final void setPaint_board_id(Integer paint_board_id) {
        this.paint_board_id = paint_board_id;
    }
}
