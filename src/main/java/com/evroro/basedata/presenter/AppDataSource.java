/*
 * A single app-wide host built on BaseAppHost. onInit gives AppInitializer a config whose
 * application and debug flag come from this host, and game state is read from the shared
 * GameManager.
 */
package com.evroro.basedata.presenter;

import android.app.Application;

import com.demo.base.app.AppConfig;
import com.demo.base.app.AppInitializer;
import com.demo.base.app.core.BaseAppHost;
import com.evroro.basedata.game.GameManager;
import com.evroro.basedata.http.URL;

public class AppDataSource extends BaseAppHost<UserDataSource> {

    private static AppDataSource instance;

    private AppDataSource() {

    }

    /**
     * Created on the first call and returned unchanged on every later call.
     */
    public static AppDataSource getInstance() {
        if (instance == null) {
            instance = new AppDataSource();
        }
        return instance;
    }

    @Override
    protected void onInit() {
        AppInitializer.getInstance().init(new AppConfig() {
            @Override
            public Application getApplication() {
                return config.getApplication();
            }

            @Override
            public boolean isDebug() {
                // Debug mode follows URL's debug type, not a flag stored here.
                return URL.TYPE_DEBUG();
            }
        });
    }

    /** The game state: in game, matching. */
    public GameManager getGameState() {
        return GameManager.getInstance();
    }
}
