/*
 * Base for popup delegates tied to a drawing board: attachTo stores the board before attaching to
 * the parent view, and onDestroy drops that reference after the parent's teardown.
 */
package com.xj.talkchatroom.game.board.manager;

import android.view.ViewGroup;

import com.xj.talkchatroom.game.board.view.VoiceDrawPaintHelper;

public abstract class BoardPanel  extends BaseDrawPopDelegateWithOwner {

    protected VoiceDrawPaintHelper board;

    public void setBoard(VoiceDrawPaintHelper board){
        this.board=board;
    }


    public BaseDrawPopDelegateWithOwner attachTo(ViewGroup viewGroup,VoiceDrawPaintHelper board){

        setBoard(board);
        return super.attach(viewGroup);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        board=null;
    }
}
