/*
 * Keeps one process-wide manager that stores the Application and lazily creates one
 * AgoraEngineHolder voice worker. init must come first: it calls onCreate, which copies the
 * Application into the static mApplication that startWorker reads. If init has not run,
 * startWorker fails on a null Application. startWorker builds, starts and waits on the holder, and
 * getReadyThread hands it out.
 */
package com.game.forest_game;

import android.app.Application;

import com.game.forest_game.voice.AgoraEngineHolder;

public class AppManager {

    private static AppManager appInstance;
    private static Application mApplication;

    Application baseApplication;
    private boolean started = false;

    static AppManager instance;

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public void init(Application baseAppplication){
        this.baseApplication = baseAppplication;
        onCreate();
    }

    public void onCreate() {
        appInstance = this;
        mApplication = baseApplication;
    }

    public synchronized void startWorker(String channelID) {
        if(readyThread == null) {
            readyThread = new AgoraEngineHolder(mApplication.getApplicationContext(), channelID);
            readyThread.start();
            // Blocks the caller, while this object's lock is held, until the holder reports ready.
            readyThread.waitForReady();
        }
    }

    private AgoraEngineHolder readyThread;

    public synchronized AgoraEngineHolder getReadyThread() {
        return readyThread;
    }
}
