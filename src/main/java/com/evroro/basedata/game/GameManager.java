package com.evroro.basedata.game;

import com.evroro.basedata.http.model.base.BaseResData;

/**
 * The app's game state: whether a game is running and which, and whether a match is being sought.
 * AppDataSource.getGameState() hands it out.
 */
public class GameManager {
    private static final GameManager instance = new GameManager();

    private volatile boolean inGame;
    private volatile boolean matching;
    private volatile BaseResData.GameInfo gameInfo;

    public static GameManager getInstance() {
        return instance;
    }

    public boolean isInGame() {
        return inGame;
    }

    public void setInGame(boolean inGame) {
        this.inGame = inGame;
        if (!inGame) {
            gameInfo = null;
        }
    }

    public boolean isMatching() {
        return matching;
    }

    public void setMatching(boolean matching) {
        this.matching = matching;
    }

    /** The game the app has joined; setting one also marks the app in game. */
    public void setGameInfo(BaseResData.GameInfo gameInfo) {
        this.gameInfo = gameInfo;
        this.inGame = gameInfo != null;
    }

    /** True when info is the game the app has already joined. */
    public boolean isSameGame(BaseResData.GameInfo info) {
        BaseResData.GameInfo current = gameInfo;
        return current != null && current.equals(info);
    }
}
