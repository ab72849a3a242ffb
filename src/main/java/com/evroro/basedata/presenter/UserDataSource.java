package com.evroro.basedata.presenter;

import com.demo.base.app.core.AppHost;

public interface UserDataSource extends AppHost {

    String getUid();

    String getToken();

    String getDeviceId();


    /**
     * Only the setter is declared here; isDebug comes from AppHost.
     */
    void setDebug(boolean debug);

    /** Marks the app in game (a match or a game room has started). */
    void setInGame(boolean inGame);
}
