/*
 * Presenter for a live voice room that sends room and emotion messages, formats gift notices into
 * chat lines, runs several RxJava tick timers and downloads gift animation files. Each network
 * call goes through LiveRepository or LiveService and is switched to the main thread by
 * RxSchedulers.io_main(). Each call registers its Disposable with rxManage so destroy() cancels
 * it, and hands its result to a protected handle* hook, some of which forward to the view. Gift
 * banners are tracked in pendingGiftTimers, keyed by id, so the three-second auto-removal,
 * isBlocked, kickUser, attachGiftPanel and removeGiftView all share one map. Each tick timer keeps
 * its own Disposable, in a field or in roomTimers, and disposes the earlier one before starting
 * again.
 */
package com.xj.talkchatroom.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.obneno.app.lib_base.bean.LiveEmotionMsgResponse;
import com.obneno.app.lib_base.imageloader.ImgPathGenerator;
import com.obneno.app.lib_base.socketconnect.bean.LivingMsgBean;
import com.obneno.app.lib_base.socketconnect.bean.LivingRedPackListBean;
import com.obneno.app.lib_base.utils.SchemeGenerator;
import com.obneno.app.lib_base.view.LivingGiftItemView;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.living.req.DoUnPackPacketReq;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.activity.model.PropRemoteSource;
import com.xj.talkchatroom.activity.model.PropRepository;
import com.xj.talkchatroom.activity.presenter.LivingContract;
import com.xj.talkchatroom.activity.presenter.LivingViewModel;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.retrofit.model.LiveMsgResponse;
import com.xj.talkchatroom.retrofit.model.PKResponse;
import com.xj.talkchatroom.retrofit.model.PacketReceivedListResponse;
import com.xj.talkchatroom.retrofit.model.SignalGiftBean;
import com.xj.talkchatroom.retrofit.model.UnpackPacketResponse;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.LiveService;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LivingPresenter extends BaseVMPresenter<LivingContract.View, LivingViewModel> implements LivingContract.LivingActions {

    private String roomKey = "";
    /**
     * Maps a gift banner id to its pending three-second removal timer; LinkedHashMap keeps
     * insertion order, so attachGiftPanel's first entry is the oldest banner still tracked.
     */
    private LinkedHashMap<String, Disposable> pendingGiftTimers = new LinkedHashMap<>();
    /**
     * Collects every Rx subscription started in this class so destroy() can cancel them together.
     */
    private RxManage rxManage = new RxManage();
    private Gson gson = new Gson();
    private LiveRepository liveRepository;
    private PropRepository propRepository;
    /**
     * 22dp in pixels, used as the height of the gift image in gift messages.
     */
    private int smallIconSize;
    /**
     * 18dp in pixels, used for the sender's level and VIP icons.
     */
    private int iconSize;
    private SparseArray<Disposable> disposableArray;
    private Disposable timer;
    private Disposable countdownTimer;
    /**
     * Holds one countdown subscription per tag id; each updateRoomTag call replaces the entry for
     * its id.
     */
    private Map<String, Disposable> roomTimers;
    /**
     * Seconds left in the setLayoutMode countdown; onCountdownTick decrements it.
     */
    private int countdownSeconds;
    Disposable countdownDisposable;

    public LivingPresenter(LivingContract.View view) {
        super(view);
        liveRepository = LiveRepository.getInstance(new LiveRemoteSource());
        propRepository = PropRepository.getInstance(new PropRemoteSource());
        smallIconSize = SizeUtils.dp2px(22);
        iconSize = SizeUtils.dp2px(18);
        disposableArray = new SparseArray<>();
        roomTimers = new HashMap<>();
    }

    @Override
    public void destroy() {
        // The base teardown runs first, then all Rx work is disposed, so no Rx callback reaches
        // the view after destroy.
        super.destroy();
        rxManage.clear();
    }

    @Override
    public void sendMessage(String room_id, int type, String content) {

        // The second argument is passed as an empty string; the response reaches
        // handleRoomMsgResult on the main thread.
        liveRepository.sendRoomMsg(room_id, "", type, content).compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<LiveMsgResponse>() {
                    @Override
                    public void onSuccess(LiveMsgResponse result) {
                        handleRoomMsgResult(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d, false);
                        // Registering the Disposable means destroy() cancels a request that is
                        // still in flight.
                        rxManage.add(d);
                    }
                });
    }

    /**
     * Empty hook; a subclass can override it to react to a sent message.
     */
    protected void handleRoomMsgResult(LiveMsgResponse result) {
    }

    @Override
    public LivingMsgBean buildGiftMessage(SignalGiftBean signalGiftBean, int count) {
        // The tag joins sender id, receiver id and gift id with dashes, for example 12-34-5,
        // giving one key per sender, receiver and gift.
        StringBuilder tag = new StringBuilder(signalGiftBean.getFrom_user().getId())
                .append("-").append(signalGiftBean.getTo_user().getId()).append("-")
                .append(signalGiftBean.getGift_id());
        SparseArray<String> extraMap = new SparseArray<>();
        // Key 1 carries the fixed value 1300 and key 2 carries the tag.
        extraMap.put(1, String.valueOf(1300));
        extraMap.put(2, tag.toString());
        // 连击数
        extraMap.put(3, String.valueOf(signalGiftBean.getGift_count() + count));
        // The line reads: sender icons, a clickable sender name, the gift verb, the receiver name,
        // the count and gift name, then the gift image. For an all-mic gift the receiver gets an
        // empty link and the count reads as "each N".
        LivingMsgBean.Builder builder = new LivingMsgBean.Builder()
                .appendIcons(iconSize, signalGiftBean.getFrom_user().getRich_level_icon(),
                        signalGiftBean.getFrom_user().getCharm_level_icon(), signalGiftBean.getFrom_user().getVip_icon())
                .appendClickedContent(signalGiftBean.getFrom_user().getNickname(),
                        SchemeGenerator.createUserScheme(signalGiftBean.getFrom_user().getId(),
                                signalGiftBean.getFrom_user().getUser_guid()))
                .appendColorContent(" 赠送 ", "#ff80FB94")
                .appendClickedContent(signalGiftBean.getTo_user().getNickname(),
                        signalGiftBean.isAllMicGift() ? "" : SchemeGenerator.createUserScheme(signalGiftBean.getTo_user().getId(),
                                signalGiftBean.getTo_user().getUser_guid()))
                .appendColorContent(signalGiftBean.isAllMicGift() ? (" 各" + signalGiftBean.getGift_count() + "个" + signalGiftBean.getGift_name()) : (" " + signalGiftBean.getGift_count() + "个" + signalGiftBean.getGift_name()), "#ff80FB94")
                .appendIcons(smallIconSize, ImgPathGenerator.scaleH(
                        signalGiftBean.getGift_image(), smallIconSize))
                .setExtraMap(extraMap);
        // The optional gift message is appended last in its own colour; a null or empty message
        // adds nothing.
        if (!TextUtils.isEmpty(signalGiftBean.getMsg())) {
            builder.appendColorContent(signalGiftBean.getMsg(), "#6DFFC6");
        }
        return builder.build();
    }

    @Override
    public void sendNotice(String room_id, int emotion, String content) {
        // The emotion code and text go to the room, and the response reaches
        // handleEmotionMsgResult.
        liveRepository.sendEmotionMsg(room_id, emotion, content).compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<LiveEmotionMsgResponse>() {
                    @Override
                    public void onSuccess(LiveEmotionMsgResponse result) {
                        handleEmotionMsgResult(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d, false);
                        rxManage.add(d);
                    }
                });
    }

    /**
     * Empty hook; a subclass can override it to react to a sent emotion message.
     */
    protected void handleEmotionMsgResult(LiveEmotionMsgResponse result) {
    }

    @Override
    public Class getViewModelClass() {
        return LivingViewModel.class;
    }

    @Override
    public void followUser(String key) {
        // Only stores the key; no request is made.
        this.roomKey = key;
    }


    @Override
    public void unfollowUser(String key) {
    }

    @Override
    public void showGiftItem(String id, LivingGiftItemView giftItemView) {
        // After 3000 ms the banner removes itself through onGiftTimeout on the main thread, unless
        // the timer is disposed first.
        Disposable gifItemDisposable =
                Observable.timer(3000, TimeUnit.MILLISECONDS)
                        .compose(RxSchedulers.io_main())
                        .subscribe(aLong -> onGiftTimeout(id, giftItemView, aLong));
        rxManage.add(gifItemDisposable);
        // The timer is stored under the id so isBlocked, kickUser and removeGiftView can find it;
        // a second call with the same id replaces the stored timer.
        pendingGiftTimers.put(id, gifItemDisposable);
    }

    /**
     * The tick value is ignored; the timer only triggers the removal.
     */
    private void onGiftTimeout(String id, LivingGiftItemView giftItemView, Long aLong) throws Exception {
        removeGiftView(id, giftItemView);
    }


    @Override
    public boolean isBlocked(String roomKey) {
        // Returns true while a banner timer is tracked for the key, including one kickUser has
        // already disposed, because only removeGiftView drops entries.
        return pendingGiftTimers.containsKey(roomKey);
    }


    @Override
    public void kickUser(String roomKey) {
        if (pendingGiftTimers.containsKey(roomKey)) {
            // Cancels the auto-removal but keeps the map entry, so the banner stays on screen
            // until removeGiftView runs.
            pendingGiftTimers.get(roomKey).dispose();
        }
    }

    @Override
    public void attachGiftPanel(LinearLayout giftPanel) {
        Set<Map.Entry<String, Disposable>> entrySet = pendingGiftTimers.entrySet();
        Iterator<Map.Entry<String, Disposable>> iterator = entrySet.iterator();
        // Each call handles only the first, oldest entry; the banner view is found in the panel by
        // a tag equal to its key.
        if (iterator.hasNext()) {
            Map.Entry<String, Disposable> entry = iterator.next();
            String key = entry.getKey();
            removeGiftView(key, (LivingGiftItemView) giftPanel.findViewWithTag(key));
        }
    }

    /**
     * Disposes the banner's timer if it is still live, drops it from the map, then detaches the
     * view from its parent. It expects both a map entry for the key and a view that has a parent.
     */
    public void removeGiftView(String key, LivingGiftItemView giftItemView) {
        Disposable gifItemDisposable = pendingGiftTimers.get(key);
        if (!gifItemDisposable.isDisposed()) {
            gifItemDisposable.dispose();
        }
        pendingGiftTimers.remove(key);
        ((ViewGroup) giftItemView.getParent()).removeView(giftItemView);
    }

    @Override
    public void blockUser(String roomKey) {
        // Fetches the red-packet list for the room; handleRedPackList passes the list inside the
        // response to the view.
        liveRepository.getRedPacketList(roomKey).compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<LivingRedPackListBean>() {
                    @Override
                    public void onSuccess(LivingRedPackListBean result) {
                        handleRedPackList(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d, false);
                        rxManage.add(d);
                    }
                });
    }

    protected void handleRedPackList(LivingRedPackListBean result) {
        view.onRedPacketsReceived(result.getList());
    }

    @Override
    public void muteUser(String guid, String packageGuid) {
        // Claims the packet given by packageGuid under guid, and the response reaches the view
        // through handleUnpackResult.
        liveRepository.unpackPacket(guid, new DoUnPackPacketReq(packageGuid)).compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<UnpackPacketResponse>() {
                    @Override
                    public void onSuccess(UnpackPacketResponse result) {
                        handleUnpackResult(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // This call uses the one-argument onSubscribe, unlike the message and
                        // red-packet calls, which pass false.
                        super.onSubscribe(d);
                        rxManage.add(d);
                    }
                });
    }

    protected void handleUnpackResult(UnpackPacketResponse result) {
        view.onPacketUnpacked(result);
    }


    @Override
    public void unblockUser(String roomKey) {
        // Vote information comes straight from LiveService rather than the repository, and
        // handleVoteInfo hands it to view.onPkStarted.
        LiveService.getInstance().getVoteInfo(roomKey).compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<PKResponse>() {
                    @Override
                    public void onSuccess(PKResponse result) {
                        handleVoteInfo(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManage.add(d);
                    }
                });
    }

    protected void handleVoteInfo(PKResponse result) {
        view.onPkStarted(result);
    }


    @Override
    public void unmuteUser(String room_id, String packet_guid) {
        // Loads the received list for one packet in the room; the view gets the whole response.
        liveRepository.getPacketReceivedList(room_id, packet_guid).compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<PacketReceivedListResponse>() {
                    @Override
                    public void onSuccess(PacketReceivedListResponse result) {
                        handlePacketListResult(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManage.add(d);
                    }
                });
    }

    protected void handlePacketListResult(PacketReceivedListResponse result) {
        view.onPacketListReceived(result);
    }

    @Override
    public void updateRoomTag(String id, Long timeRemain) {
        // Any running countdown for this id is cancelled first, so each id has at most one live
        // timer.
        Disposable disposable = roomTimers.get(id);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Zero or a negative time leaves the id with no timer and sends the view nothing.
        if (timeRemain <= 0) return;
        // Emits 0 through timeRemain, one value per second starting at once. With timeRemain 3 the
        // view sees 3, 2, 1, 0 over three seconds, and then the stream completes.
        Observable.intervalRange(0, timeRemain + 1, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d, false);
                        rxManage.add(d);
                        // The map keeps the Disposable from onSubscribe so the next call for this
                        // id can cancel it.
                        roomTimers.put(id, d);
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        view.onUserTimeUpdated(id, timeRemain - aLong);
                    }
                });

    }

    @Override
    public void leaveRoom() {
        // Stops the scheduleTimerWithCount countdown and clears the field; does nothing when no
        // countdown runs.
        if (countdownTimer != null) {
            countdownTimer.dispose();
            countdownTimer = null;
        }
    }

    @Override
    public void scheduleTimerWithCount(int count, TimeUnit seconds, int start) {
        // Cancels any previous countdown so only one stream drives onDurationChanged.
        leaveRoom();
        // The first value arrives after one period, and the stream never completes on its own.
        // With start 10 the view gets 10, 9, 8 and so on until leaveRoom disposes it.
        Observable.interval(count, seconds)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d, false);
                        rxManage.add(d);
                        countdownTimer = d;
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        view.onDurationChanged(start - aLong);
                    }
                });
    }

    @Override
    public void scheduleTimer(int count, TimeUnit seconds) {
        // Disposes the previous tick timer first; closeRoom is also the way to stop this one.
        closeRoom();
        Observable.interval(count, seconds)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d, false);
                        rxManage.add(d);
                        timer = d;
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        // Passes the raw tick count: 0 after the first period, then 1, 2 and so
                        // on.
                        view.onTick(aLong);
                    }
                });
    }

    @Override
    public void closeRoom() {
        if (timer != null) {
            timer.dispose();
            timer = null;
        }
    }

    @Override
    public void sendGift(final SignalGiftBean giftBean, final String path) {
        // Downloads the gift animation from its URL into the file at path, then tells the view on
        // the main thread.
        final Request request = new Request.Builder()
                .url(giftBean.getGift_anim())
                .build();

        // A fresh OkHttpClient runs the request asynchronously, and its callbacks run off the main
        // thread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                // An error status closes the response and returns without touching the file.
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                ResponseBody body = response.body();
                if (body == null) {
                    return;
                }
                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    byte[] buffers = new byte[2048];
                    int len = 0;
                    inputStream = body.byteStream();
                    File file = new File(path);
                    // Any existing file is deleted first so the download replaces it.
                    if (file.exists()) {
                        file.delete();
                    }

                    outputStream = new FileOutputStream(file);

                    // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
                    while ((len = inputStream.read(buffers)) != -1) {
                        outputStream.write(buffers, 0, len);
                    }
                    outputStream.flush();
                    // The view call is posted to the main looper because this callback runs on an
                    // OkHttp thread.
                    new Handler(Looper.getMainLooper()).post(() -> view.onGiftReceived(giftBean));
                } catch (Exception e) {
                    // On any failure the partly written file is deleted so no truncated animation
                    // is left at path.
                    new File(path).delete();
                } finally {
                    // Each stream is closed in its own try, so a failure closing one still lets
                    // the other close.
                    try {
                        if (inputStream != null)
                            inputStream.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (outputStream != null)
                            outputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    @Override
    public void setLayoutMode(int layoutMode) {
        // The argument is a countdown length in seconds. With 3, ticks at 0, 1 and 2 seconds bring
        // countdownSeconds to 2, 1 and 0, and the third tick calls view.onStateChanged(1).
        countdownSeconds = layoutMode;
        // Restarting cancels the previous countdown so two streams never decrement the same
        // counter.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // A length of zero emits nothing, so onStateChanged is not called.
        countdownDisposable = Observable.intervalRange(0, layoutMode, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe(this::onCountdownTick);
        rxManage.add(countdownDisposable);
    }

    /**
     * Ignores the tick value and counts down the shared field; onStateChanged fires once it
     * reaches zero or below.
     */
    private void onCountdownTick(Long aLong) throws Exception {
        countdownSeconds--;
        if (countdownSeconds <= 0) {
            view.onStateChanged(1);
        }
    }
}
