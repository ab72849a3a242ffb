/*
 * Holds the changing state of one seat on the drawing-game board: its fixed seat index, score,
 * answer word and answer state, plus the broadcaster currently bound to it. BoardGamePresenter
 * creates one bean per seat and binds or replaces the broadcaster through setPlayer. It rewrites
 * the score and answer fields, then notifies the adapter with the matching payload string. The
 * ILiveMic methods answer from the bound broadcaster, so they report an empty seat whenever player
 * is null.
 */
package com.xj.talkchatroom.game.board.bean;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse;
import com.xj.talkchatroom.retrofit.model.ILiveMic;

/**
 * 咪位上的玩家数据
 * - 动态数据
 */
public final class BoardPlayerBean implements ILiveMic {
    public static final Companion Companion = new Companion();
    /**
     * Zero until set; BoardGamePresenter.resetAnswerStates puts it back to 0 for every seat.
     */
    private int answerState;

    private String answerWord;

    private BroadcastersResponse player;
    private final int mIndex;
    private int score;

    /**
     * Same text as the payload the presenter passes to notifyItemChanged after updating scores;
     * WORD likewise matches the payload used after answer-word and answer-state changes.
     */
    public static final String SCORE = "score";

    public static final String WORD = "word";

    public static final class Companion {
        private Companion() {
        }
    }

    public BoardPlayerBean(int i) {
        this.mIndex = i;
        this.answerWord = "";
    }

    public final int getMIndex() {
        return this.mIndex;
    }

    public final int getScore() {
        return this.score;
    }

    public final void setScore(int i) {
        this.score = i;
    }

    public final String getAnswerWord() {
        return this.answerWord;
    }

    public final void setAnswerWord(String str) {
        this.answerWord = str;
    }

    public final int getAnswerState() {
        return this.answerState;
    }

    public final void setAnswerState(int i) {
        this.answerState = i;
    }

    @Override // com.xj.talkchatroom.retrofit.model.ILiveMic
    public boolean hasPlayers() {
        return this.player != null;
    }

    @Override // com.xj.talkchatroom.retrofit.model.ILiveMic
    public String getUid() {
        LiveUserResponse user;
        BroadcastersResponse broadcastersResponse = this.player;
        if (broadcastersResponse == null || (user = broadcastersResponse.getUser()) == null) {
            return null;
        }
        return user.getId();
    }

    @Override // com.xj.talkchatroom.retrofit.model.ILiveMic
    public int getIndex() {
        return this.mIndex;
    }

    public final BroadcastersResponse getPlayer() {
        return this.player;
    }

    public final void setPlayer(BroadcastersResponse broadcastersResponse) {
        this.player = broadcastersResponse;
    }
}
