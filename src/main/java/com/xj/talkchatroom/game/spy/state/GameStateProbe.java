package com.xj.talkchatroom.game.spy.state;

/**
 * Read-only queries about the running game, as the local player sees it. getRoleWord is given a
 * seat index from a seat's vote_idxes, and its answer is what the voter list shows for that voter
 * (VoteAvatarAdapter loads it as an image). SpyGameManager answers these.
 */
public interface GameStateProbe {

    boolean isGameEnded();

    boolean isVoteOpen();

    boolean isPlayerActive();

    String getRoleWord(int uid);
}
