/*
 * A partial UserDataSource that reads the uid and token from the UserInfo singleton and the debug
 * flag from URL, and forwards in-game changes to GameManager; subclasses supply the rest.
 */
package com.evroro.basedata.presenter;

import com.evroro.basedata.game.GameManager;
import com.evroro.basedata.http.URL;
import com.evroro.basedata.user.UserInfo;

public abstract class BaseUserDataSource implements UserDataSource {

    @Override
    public String getUid() {
        return UserInfo.getInstance().getUserId()+"";
    }

    @Override
    public String getToken() {
        return UserInfo.getInstance().getToken();
    }

    @Override
    public boolean isDebug() {
        return URL.TYPE_DEBUG();
    }

    @Override
    public void setInGame(boolean inGame) {
        GameManager.getInstance().setInGame(inGame);
    }
}
