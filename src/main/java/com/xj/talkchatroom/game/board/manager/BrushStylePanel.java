/*
 * Reuses the size row for pen strokes, with its own layout and shape-colored swatches; a tap sets
 * the pen width and switches the board to the pen.
 */
package com.xj.talkchatroom.game.board.manager;

import com.xj.talkchatroom.R;

public class BrushStylePanel extends BrushSizePanel {
    @Override
    public Integer getLayoutRes() {
        return R.layout.delegate_draw_paint_game_board_tools_paint_stroke;
    }

    @Override
    protected void applyItem(SizeItem item) {
        if (board==null||board==null){
            return;
        }
        board.setPenWidth(item.size);


        board.usePen();


    }

    @Override
    protected boolean isRoundShape() {
        return false;
    }
}
