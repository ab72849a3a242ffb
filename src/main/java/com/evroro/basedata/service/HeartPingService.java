/*
 * IntentService that sends a heartbeat about once a minute while the user is logged in, reporting
 * status 3 if a listed game activity is open, 2 if GameActivity exists, otherwise 1. It registers
 * with EventBus in onCreate and unregisters in onDestroy. A StopServiceEvent naming this class
 * clears flag on the main thread, which ends the loop in onHandleIntent on the worker thread, and
 * calls stopSelf.
 */
package com.evroro.basedata.service;

import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.demo.base.utils.ActivityUtils;
import com.evroro.basedata.http.HttpStaticReqUtils;
import com.evroro.basedata.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeartPingService extends IntentService {

    /**
     * Volatile because the EventBus subscriber writes it on the main thread while the worker
     * thread reads it.
     */
    private volatile boolean flag = true;

    public HeartPingService() {
        super("HeartPingService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY is forwarded in place of the flags the system passed; the return value is
        // whatever IntentService.onStartCommand gives.
        return super.onStartCommand(intent, Service.START_STICKY, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopService(StopServiceEvent event) {
        // Events carrying any other name are ignored.
        if (getClass().getSimpleName().equals(event.name)) {
            flag = false;
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // After flag is cleared the loop still finishes its current sleep, so it can run up to
        // 60000 ms longer. If sendHeartbeat throws, the sleep is skipped and the next send is
        // tried at once; an interrupt only prints the trace and the loop goes on.
        while (flag) {
            try {
                sendHeartbeat();
                Thread.sleep(1000 * 60);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (Exception e) {
                //Intentionally empty
            }
        }

    }

    /**
     * Filled with three names on the first heartbeat and only touched by the worker thread.
     */
    private final List<String> gameActivityNames = new ArrayList<>();

    private void sendHeartbeat() {
        if (gameActivityNames.isEmpty()) {
            gameActivityNames.add("WolfGameActivity");
            gameActivityNames.add("DrawPaintGameActivity");
            gameActivityNames.add("FindHiderGameActivity");
        }
        if (UserInfo.isLogin()) {
            String status = "";
            // The listed game activities are checked first, so status 3 takes priority over 2.
            if (ActivityUtils.isAnyActivityOpen(gameActivityNames)) {
                status = "3";
            } else if (ActivityUtils.getActivity("GameActivity") != null) {
                status = "2";
            } else {
                status = "1";
            }
            HttpStaticReqUtils.userHeartbeat(status, false);
        }
    }

    public static class StopServiceEvent {
        public String name;
    }
}
