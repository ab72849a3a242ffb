/*
 * Drives a packet-grab screen: it sends grab requests, loads the list of who received a packet and
 * runs a one-second countdown, passing each result to a GrabPacketView. The constructor registers
 * the presenter with the view, and every subscription goes into one RxManage, which unsubscribe
 * clears. Only one countdown runs at a time, because starting another disposes the previous one
 * held in the disposable field.
 */
package com.xj.talkchatroom.dialog.presenter;

import com.obneno.app.lib_base.net.BasePresenter;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.base.BaseView;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.retrofit.model.GrabPacketResponse;
import com.xj.talkchatroom.retrofit.model.PacketReceivedListResponse;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class GrabPacketPresenter implements BasePresenter {
    /**
     * The running countdown's subscription, replaced each time startCountdown subscribes.
     */
    private Disposable disposable = null;
    private LiveRepository liveRepository;
    private RxManage rxManage;
    private GrabPacketView view;

    public GrabPacketPresenter(GrabPacketView grabPacketView) {
        this.view = grabPacketView;
        this.rxManage = new RxManage();
        // Called during construction, so the view holds the presenter before any request can be
        // made.
        this.view.setPresenter(this);
        this.liveRepository = LiveRepository.getInstance(new LiveRemoteSource());
    }

    public void grabPacket(String str, HashMap<String, Object> hashMap) {
        this.liveRepository.grabPacket(str, hashMap).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<GrabPacketResponse>(this.view) {

            @Override
            public void onSuccess(GrabPacketResponse grabPacketResponse) {
                handleGrabResult(grabPacketResponse);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                GrabPacketPresenter.this.rxManage.add(disposable);
            }

            public void handleGrabResult(GrabPacketResponse grabPacketResponse) {
                GrabPacketPresenter.this.view.showGrabResult(grabPacketResponse);
            }

            @Override
            public void onError(Throwable th) {
                super.onError(th);
                // The view is told of the failure after the base observer's own error handling has
                // run.
                GrabPacketPresenter.this.view.onGrabFailed();
            }
        });
    }

    /**
     * The index i is not sent to the server; it comes back unchanged in showReceivedList so the
     * view knows which request the list answers.
     */
    public void loadPacketReceivedList(int i, String str, String str2) {
        this.liveRepository.getPacketReceivedList(str, str2).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<PacketReceivedListResponse>(this.view) {

            @Override
            public void onSuccess(PacketReceivedListResponse packetReceivedListResponse) {
                handleReceivedList(packetReceivedListResponse);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                GrabPacketPresenter.this.rxManage.add(disposable);
            }

            public void handleReceivedList(PacketReceivedListResponse packetReceivedListResponse) {
                GrabPacketPresenter.this.view.showReceivedList(i, packetReceivedListResponse);
            }
        });
    }

    public void startCountdown(final Long seconds) {
        // Cancelling first means any restart, even with zero seconds, stops a countdown already
        // running.
        Disposable previous = this.disposable;
        if (previous != null && !previous.isDisposed()) {
            this.disposable.dispose();
        }
        // Zero or negative seconds end here with no ticks, and a null value throws when unboxed
        // here.
        if (seconds.longValue() <= 0) {
            return;
        }
        // intervalRange emits seconds+1 values, 0 through seconds, the first at once and then one
        // per second; with 3 seconds the view sees 3, 2, 1, 0.
        Observable.intervalRange(0, seconds.longValue() + 1, 0, 1, TimeUnit.SECONDS).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<Long>(this.view) {

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable, false);
                GrabPacketPresenter.this.rxManage.add(disposable);
                // Stored so the next startCountdown can dispose it; it is also in rxManage, which
                // unsubscribe clears.
                GrabPacketPresenter.this.disposable = disposable;
            }

            @Override
            public void onSuccess(Long tick) {
                GrabPacketPresenter.this.view.showCountdown(Long.valueOf(seconds - tick.longValue()));
            }
        });
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        this.rxManage.clear();
    }

    /**
     * Every callback has an empty default, so a view overrides only the results it shows.
     */
    public interface GrabPacketView extends BaseView<GrabPacketPresenter> {
        default void onGrabFailed() {}

        default void showCountdown(Long l) {}

        default void showGrabResult(GrabPacketResponse grabPacketResponse) {}

        default void showReceivedList(int i, PacketReceivedListResponse packetReceivedListResponse) {}
    }
}
