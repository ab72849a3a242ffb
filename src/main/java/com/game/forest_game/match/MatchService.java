/*
 * A foreground service that keeps a match room alive by sending periodic heartbeats for its room
 * id to the gaming API. start packs the room id and interval into the intent, onCreate posts the
 * foreground notification, and onStartCommand reads the extras and restarts the heartbeat. The
 * isResult flag lets a new request go out only after the previous one has returned. A 417 or 401
 * result makes the shared MatchManager leave the match.
 */
package com.game.forest_game.match;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.demo.base.rx.RxUtils;
import com.game.forest_game.R;
import com.game.forest_game.grpc.RpcCallback;
import com.game.forest_game.data.DisposableHolder;
import com.game.forest_game.net.BaseObserver2;
import com.game.forest_game.net.ExceptionHandle;
import com.obneno.app.lib_base.base.extens.RxJavaExtens;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.alrorix.model.BaseResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.GamingService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class MatchService extends Service implements RpcCallback {
    public MatchService() {
        // isResult starts true so the first tick can send a heartbeat.
        isResult = true;
    }

    protected DisposableHolder disposables;
    private String roomId;
    private boolean isResult;
    private Disposable heartbeatDisposable;

    @Override
    public void onCreate() {
        super.onCreate();
        disposables = new DisposableHolder();
        // API 26 and up needs a notification channel before startForeground; both paths use
        // notification id 1.
        if (Build.VERSION.SDK_INT >= 26) {
            startOreoForeground();
        } else {
            startLegacyForeground();
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // Only type 0 starts a heartbeat; a missing intent, missing extras or another type leaves
        // any running heartbeat as it is.
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null && extras.containsKey("living_service_type")) {
                int type = extras.getInt("living_service_type");
                if (type == 0) {
                    String roomId = extras.getString("living_room_id");
                    // getInt yields 0 when the key is absent, and startHeartbeat turns that into
                    // 10 seconds.
                    int heartInterval = extras.getInt("living_heartbeat_interval");
                    startHeartbeat(roomId, heartInterval);
                }
            }
        }
        return 3;
    }

    @SuppressWarnings("deprecation")
    private void startLegacyForeground() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.mipmap.app_logo);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo);
        builder.setLargeIcon(bitmap);
        builder.setAutoCancel(false);
        builder.setOngoing(true);
        builder.setShowWhen(true);
        builder.setContentTitle("森派正在运行中");
        startForeground(1, builder.build());
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void startOreoForeground() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "match_channel";
        String channelName = "匹配房";
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setDescription("匹配房通知");
        notificationManager.createNotificationChannel(channel);

        Notification notification = new Notification.Builder(this)
                .setContentTitle("森派")
                .setContentText("正在匹配房中")
                .setSmallIcon(R.mipmap.app_logo)
                .setChannelId(channelId)
                .build();

        startForeground(1, notification);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * API 26 and up must use startForegroundService, which onCreate satisfies by calling
     * startForeground.
     */
    public static void start(Context context, String roomId, int heartbeatInterval) {
        Intent intent = new Intent(context, MatchService.class);
        intent.putExtra("living_service_type", 0);
        intent.putExtra("living_room_id", roomId);
        intent.putExtra("living_heartbeat_interval", heartbeatInterval);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }


    @Override
    public void setPresenter(Object presetner) {

    }

    public class LocalBinder extends Binder {

    }

    @SuppressLint("CheckResult")
    public void startHeartbeat(String roomId, int heartInterval) {
        this.roomId = roomId;
        // Disposing the previous heartbeat keeps one interval running per service when start is
        // called again for a new room.
        if (heartbeatDisposable != null) {
            heartbeatDisposable.dispose();
        }

        // First tick fires at once. Intervals of 1 second or less fall back to 10 seconds. The
        // subscription stays in disposables until onDestroy clears it or a later start replaces it.
        Observable.interval(0, heartInterval <= 1 ? 10 : heartInterval, TimeUnit.SECONDS)
                .compose(RxJavaExtens.io_main())
                .subscribe(new BaseObserver2(this) {
                    @Override
                    public void onNext(Object o) {
                        onTick(((Long) o).longValue());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is stored twice: in the holder for onDestroy, and as
                        // heartbeatDisposable so the next startHeartbeat can cancel just this one.
                        super.onSubscribe(d, false);
                        disposables.add(d);
                        heartbeatDisposable = d;
                    }

                    // With a 10-second interval and a request that takes 12 seconds, the tick at
                    // 10 seconds is skipped and the next request goes out at 20 seconds.
                    public void onTick(Long time) {
                        // 上一次心跳返回后才发下一次
                        if (isResult) {
                            sendHeartBeat();
                        }
                    }
                });

    }

    @SuppressLint("CheckResult")
    private void sendHeartBeat() {
        // Cleared before the call and set again on both success and error, so a failed request
        // never blocks later ticks.
        isResult = false;
        RxUtils.callHttpMain(ServiceCreator.create(GamingService.class)
                .matchHeartBeat(roomId))
                .subscribe(new BaseResponseSubscriber<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        isResult = true;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d, false);
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        isResult = true;
                        ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(t);
                        // These two results end the match through the shared manager, which, when
                        // it has a room id, quits the room and stops this service.
                        if (responeThrowable.result == 417 || responeThrowable.result == 401) {
                            MatchManager.getInstance().leaveMatch();
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Clears the holder that keeps the heartbeat and request subscriptions before the service
        // is destroyed.
        disposables.clear();
        super.onDestroy();
    }
}
