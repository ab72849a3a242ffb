package com.xj.talkchatroom.game.spy.state;

/**
 * Read-only queries about the running game. The role word is looked up per uid.
 */
public interface GameStateProbe {

    boolean isGameEnded();

    boolean isVoteOpen();

    boolean isPlayerActive();

    String getRoleWord(int uid);
}
