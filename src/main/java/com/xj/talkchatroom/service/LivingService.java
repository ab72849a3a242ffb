/*
 * Keeps a voice-room heartbeat running inside a foreground service. startLivingService packs a
 * type, room id and interval into an intent. onStartCommand first promotes the service to the
 * foreground, then reads those extras and starts a repeating timer. Each tick sends one heartbeat
 * request through the live repository, but only once the previous request has answered, which the
 * shared isResult flag tracks. Subscriptions are collected in rxManage and cleared in onDestroy,
 * and a heartbeat error whose handled result is 417 or 401 ends the room through the room manager.
 */
package com.xj.talkchatroom.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.evroro.basedata.http.ForestExceptionHandle;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.base.BaseView;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.LiveRoomManager;
import com.xj.talkchatroom.callback.LivingServiceCallback;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.ExceptionHandle;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class LivingService extends Service implements BaseView {
    /**
     * The only type value the switch in onStartCommand acts on; an intent with any other type
     * still makes the service foreground but starts no heartbeat.
     */
    private final static int TYPE_HEART = 0;
    protected RxManage rxManage;
    private LiveRepository liveRepository;
    /**
     * 上一次心跳是否返回
     */
    private boolean isResult = true;
    private String roomId;
    private Disposable heartbeatDisposable;
    private LivingServiceCallback callback;
    /**
     * Declares no members, so a bound client receives a handle that exposes nothing of the
     * service.
     */
    public class LivingBinder extends Binder {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        liveRepository = LiveRepository.getInstance(new LiveRemoteSource());
        rxManage = new RxManage();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this,intent,flags, startId);
        // On Android 8.0 and later a service started with startForegroundService must call
        // startForeground promptly, so this runs before the extras are read and even for a null
        // intent; those versions also need a notification channel, hence the split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundWithChannel();
        } else {
            startForegroundLegacy();
        }
        if(intent != null){
            Bundle bundle = intent.getExtras();
            if(bundle != null && bundle.containsKey("living_service_type")){
                int type = bundle.getInt("living_service_type");
                switch(type){
                    case TYPE_HEART:
                        startHeartbeat(bundle.getString("living_room_id"),bundle.getInt("living_heartbeat_interval"));
                        break;
                }
            }
        }
        // If the process is killed, the system restarts the service with the last intent, so the
        // heartbeat resumes with the same room and interval.
        return Service.START_REDELIVER_INTENT;
    }

    private void startForegroundLegacy(){
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.mipmap.app_logo);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.app_logo));
        builder.setAutoCancel(false);
        builder.setOngoing(true);
        builder.setShowWhen(true);
        builder.setContentTitle("森派正在运行中");
        Notification notification = builder.build();
        startForeground(1, notification);
    }

    /**
     * Creating a channel whose ID already exists keeps the existing one, so running this on every
     * start command leaves a single channel; both paths post under notification id 1.
     */
    private void startForegroundWithChannel(){
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(
                "living_channel", // 渠道 ID
                "语音房", // 渠道名称
                NotificationManager.IMPORTANCE_LOW // 重要性级别
        );
        channel.setDescription("语音房通知");
        manager.createNotificationChannel(channel);
        Notification notification = new Notification.Builder(this)
                .setContentTitle("森派") // 通知标题
                .setContentText("正在语音房中") // 通知内容
                .setSmallIcon(R.mipmap.app_logo) // 通知图标
                .setChannelId("living_channel") // 通知渠道 ID
                .build();
        startForeground(1, notification);
    }
    @Override
    public IBinder onBind(Intent intent) {
        return new LivingBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Puts the type, room id and interval under the three extra keys that onStartCommand reads;
     * because this uses startForegroundService, the service must reach startForeground, which
     * onStartCommand does before anything else.
     */
    public static void startLivingService(Context context, String roomId, int heartbeatTime){
        Intent intent = new Intent(context, LivingService.class);
        intent.putExtra("living_service_type",TYPE_HEART);
        intent.putExtra("living_room_id", roomId);
        intent.putExtra("living_heartbeat_interval", heartbeatTime);
        ContextCompat.startForegroundService(context, intent);
    }

    public void startHeartbeat(String roomId, int heartBeatTime){
        // The tick reads this field, so it sends for the most recently given room.
        this.roomId = roomId;
        // Keeps a single timer, so a second call replaces the first instead of doubling the
        // request rate.
        if (heartbeatDisposable != null) {
            heartbeatDisposable.dispose();
        }
        // An initial delay of 0 fires the first tick at once; a period of 1 or less, including 0
        // and negatives, becomes 10 seconds, so 1 gives 10 s while 30 stays 30 s.
        Observable.interval(0, heartBeatTime<=1?10:heartBeatTime, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<Long>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d, false);
                        rxManage.add(d);
                        // Held apart from rxManage so the next startHeartbeat can dispose just
                        // this timer.
                        heartbeatDisposable = d;
                    }

                    @Override
                    public void onSuccess(Long tick) {
                        // While a request is pending, ticks are skipped. With a 10 s period and a
                        // 25 s response, the tick at 0 sends, the ticks at 10 and 20 are dropped,
                        // and the tick at 30 sends again.
                        if(isResult) {
                            sendHeartbeat();
                        }
                    }
                });
    }

    private void sendHeartbeat(){
        // Lowered before the request and raised again on success and on error, so either outcome
        // lets the next tick send.
        isResult = false;
        if(callback != null) callback.checkRecording();
        liveRepository.heartBeat(roomId)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<BaseResponse>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d, false);
                        rxManage.add(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        isResult = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isResult = true;
                        ForestExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
                        // Only these two results leave the room; other errors just reset the flag,
                        // and the next tick tries again.
                        if(ex.result == 417 || ex.result == 401)
                            LiveRoomManager.getInstance().stopLivingIfRoom();
                    }
                });
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void onDestroy() {
        rxManage.clear();
        super.onDestroy();
    }
}
