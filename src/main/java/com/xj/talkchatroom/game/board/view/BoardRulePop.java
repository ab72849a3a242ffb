package com.xj.talkchatroom.game.board.view;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.xj.talkchatroom.R;

/**
 * The rules of draw-and-guess, shown under the rule text of the board.
 */
public class BoardRulePop extends AttachPopupView {

    public BoardRulePop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_board_rule;
    }
}
