/*
 * Lazily creates one process-wide instance with double-checked locking. It holds one WorkerThread,
 * which is created, started and awaited on the first initWorkerThread call. getWorkerThread
 * returns null until that call has been made.
 */
package com.obneno.app.lib_base;

import com.obneno.app.lib_base.utils.AppContextUtils;
import com.obneno.app.lib_base.voice.xjagora.WorkerThread;

public class XiYaApplication {
    static XiYaApplication instance;

    public boolean isEmulator = false;

    private WorkerThread mWorkerThread;

    public static XiYaApplication getInstance() {
        if (instance == null) {
            synchronized (XiYaApplication.class) {
                if (instance == null) {
                    instance = new XiYaApplication();
                }
            }
        }
        return instance;
    }

    public synchronized void initWorkerThread() {
        if (mWorkerThread == null) {
            mWorkerThread = new WorkerThread(AppContextUtils.getContext());
            mWorkerThread.start();

            // Blocks until the thread reports ready. Because both methods are synchronized,
            // getWorkerThread cannot return a thread that is still starting.
            mWorkerThread.waitForReady();
        }
    }

    public synchronized WorkerThread getWorkerThread() {
        return mWorkerThread;
    }
}
