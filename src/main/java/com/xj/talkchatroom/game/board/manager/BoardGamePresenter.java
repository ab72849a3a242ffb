/*
 * Adapts the shared seat manager to the drawing game: BaseMicManager calls createMic to build a
 * BoardPlayerBean for each seat and updateMic to bind a broadcaster to it, and the host
 * broadcaster is stored in hostIndex. Game-status updates then rewrite fields on the adapter's
 * beans. Each row is refreshed with a partial payload, "score" for scores and "word" for answer
 * state and word, so rows can rebind only that part.
 */
package com.xj.talkchatroom.game.board.manager;

import com.xj.talkchatroom.callback.IVoiceCallBacks;
import com.xj.talkchatroom.game.board.adapter.BoardAdapter;
import com.xj.talkchatroom.game.board.bean.BoardPlayerBean;
import com.xj.talkchatroom.game.board.bean.LiveDrawScore;
import com.xj.talkchatroom.game.board.bean.LiveDrawStatusResponse;
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse;
import com.xj.talkchatroom.retrofit.model.ILiveIndex;
import com.xj.talkchatroom.retrofit.model.ILiveMic;
import com.xj.talkchatroom.util.BaseMicManager;

import java.util.List;

public final class BoardGamePresenter extends BaseMicManager<BoardPlayerBean, BroadcastersResponse, BoardAdapter> {
    private final BoardAdapter boardAdapter;

    private final String accountId;

    public BoardGamePresenter(String str, BoardAdapter boardAdapter) {
        super(str, boardAdapter);
        this.accountId = str;
        this.boardAdapter = boardAdapter;
    }

    public void attachPlayer(BroadcastersResponse broadcastersResponse, IVoiceCallBacks iVoiceCallBacks) {
        // Only records the host; the callbacks argument is not used.
        this.hostIndex = broadcastersResponse;
    }

    public void bindPlayerToBean(BoardPlayerBean boardPlayerBean, BroadcastersResponse broadcastersResponse) {
        boardPlayerBean.setPlayer(broadcastersResponse);
    }

    @Override // com.xj.talkchatroom.util.BaseMicManager
    public BoardPlayerBean createMic(int i, int i2) {
        return createPlayerBean(i, i2);
    }

    public BoardPlayerBean createPlayerBean(int i, int i2) {
        // The second argument is ignored; the seat index becomes the bean's fixed index.
        return new BoardPlayerBean(i);
    }

    @Override // com.xj.talkchatroom.util.BaseMicManager
    public void updateHostIndex(BroadcastersResponse iLiveIndex, IVoiceCallBacks iVoiceCallBacks) {
        attachPlayer(iLiveIndex, iVoiceCallBacks);
    }

    @Override // com.xj.talkchatroom.util.BaseMicManager
    public void updateMic(BoardPlayerBean mic, BroadcastersResponse liveIndex) {
        bindPlayerToBean(mic, liveIndex);
    }

    public final void updateScores(LiveDrawStatusResponse liveDrawStatusResponse) {
        List<LiveDrawScore> scores = liveDrawStatusResponse.getScores();
        int itemCount = this.boardAdapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            BoardPlayerBean item = this.boardAdapter.getItem(i);
            if (item != null) {
                // The adapter position is matched against broadcaster_idx; for example, scores
                // [{broadcaster_idx 2, score 5}] give position 2 a score of 5 and every other
                // position 0.
                item.setScore(findScore(i, scores));
            }
            // The row is refreshed even when its bean is null.
            this.boardAdapter.notifyItemChanged(i, "score");
        }
    }

    /**
     * A linear search that returns the first matching score; a null or empty list, or no match,
     * yields 0.
     */
    public final int findScore(int i, List<LiveDrawScore> list) {
        if (list != null && !list.isEmpty()) {
            for (LiveDrawScore liveDrawScore : list) {
                if (liveDrawScore.getBroadcaster_idx() == i) {
                    return liveDrawScore.getScore();
                }
            }
            return 0;
        }
        return 0;
    }

    public final void resetAnswerStates() {
        int itemCount = this.boardAdapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            BoardPlayerBean item = this.boardAdapter.getItem(i);
            if (item != null) {
                item.setAnswerState(0);
            }
            this.boardAdapter.notifyItemChanged(i, "word");
        }
    }

    /**
     * Positions at or beyond the item count are ignored; otherwise the word and state are written,
     * then the row gets the "word" payload.
     */
    public final void setAnswerWord(int i, String str, int i2) {
        if (i < this.boardAdapter.getItemCount()) {
            BoardPlayerBean item = this.boardAdapter.getItem(i);
            if (item != null) {
                item.setAnswerWord(str);
            }
            BoardPlayerBean item2 = this.boardAdapter.getItem(i);
            if (item2 != null) {
                item2.setAnswerState(i2);
            }
            this.boardAdapter.notifyItemChanged(i, "word");
        }
    }

    public final void removeItemAt(int i) {
        // Forwards the position to the adapter's setGameState.
        this.boardAdapter.setGameState(i);
    }
}
