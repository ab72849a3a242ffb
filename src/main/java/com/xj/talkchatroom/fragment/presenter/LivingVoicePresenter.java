/*
 * Presenter for a voice chat room screen: each public method starts one LiveRepository request, or
 * in one case a timer, runs it through RxSchedulers.io_main(), and on success forwards the payload
 * to the CommonLivingView, shows a short toast, or does nothing. Every subscription registers its
 * Disposable with the shared rxManage in onSubscribe, and destroy calls clear on it after the base
 * teardown. Several methods route to one another: setSeatState goes through blockMic, whose
 * success reloads the room via loadRoomDetail2, and setUserRole goes through inviteUpperMic.
 */
package com.xj.talkchatroom.fragment.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.square.AtUser;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.fragment.livingvoicemvp.CommonLivingView;
import com.xj.talkchatroom.fragment.livingvoicemvp.LivingVoiceContract;
import com.xj.talkchatroom.fragment.livingvoicemvp.LivingVoiceViewModel;
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse;
import com.xj.talkchatroom.retrofit.model.EffectListBean;
import com.xj.talkchatroom.retrofit.model.LiveMsgResponse;
import com.xj.talkchatroom.retrofit.model.LiveMuteBean;
import com.xj.talkchatroom.retrofit.model.LivePendingApplyListBean;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean;
import com.xj.talkchatroom.retrofit.model.LivingSongItemResponse;
import com.xj.talkchatroom.retrofit.model.PiaConfigResponse;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class LivingVoicePresenter extends BaseVMPresenter<CommonLivingView, LivingVoiceViewModel> implements LivingVoiceContract.Presenter2 {

    /**
     * Same object as the one passed to the base constructor, kept with its CommonLivingView type
     * so the callbacks can call view methods such as showOnlineCount and showSongItem directly.
     */
    protected CommonLivingView livingView;

    /**
     * Collects the Disposable of every request and timer started in this class; created once in
     * the constructor and cleared in destroy.
     */
    protected RxManage rxManage;
    /**
     * Source of every network call made here, obtained through LiveRepository.getInstance with a
     * new LiveRemoteSource.
     */
    protected LiveRepository repository;

    /**
     * Both fields are set here, so any request method may be called straight after construction
     * with no separate init step.
     */
    public LivingVoicePresenter(CommonLivingView livingView) {
        super(livingView);
        this.livingView = livingView;
        rxManage = new RxManage();
        repository = LiveRepository.getInstance(new LiveRemoteSource());
    }

    /**
     * Exposes the shared container, so callers can add their own subscriptions to the set that
     * destroy clears.
     */
    @Override
    public RxManage getRxManage() {
        return rxManage;
    }


    /**
     * Posts params to uploadSpeak for the given id; the success hook onResponse is empty, so the
     * view hears nothing back and only the subscription is tracked.
     */
    @Override
    public void sendCustomData(String id, HashMap<String, Object> params) {
        repository.uploadSpeak(id, params).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                onResponse(baseResponse);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Most observers in this class pass false to the two-argument overload;
                // loadRoomDetail2 and kickUser call the single-argument form instead.
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            protected void onResponse(BaseResponse response) {

            }
        });
    }

    /**
     * Fetches the same room detail as loadRoomDetail but hands the view only getLock_map through
     * showOnlineCount; blockMic calls it after each successful change, so the lock map on screen
     * follows the latest seat state.
     */
    public void loadRoomDetail2(String roomId) {
        repository.roomDetail(roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LiveRoomDetailResponse>() {
            @Override
            public void onSuccess(LiveRoomDetailResponse liveRoomDetailResponse) {
                onRoomDetail(liveRoomDetailResponse);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManage.add(d);
            }

            protected void onRoomDetail(LiveRoomDetailResponse response) {
                livingView.showOnlineCount(response.getLock_map());
            }
        });
    }

    /** Shows the message after the given delay in milliseconds. */
    @Override
    public void showMsgDelayed(int index, String msg) {
        // The index argument is used as the delay, so index 1500 emits after 1.5 seconds and the
        // timer's Long value is ignored; each call starts its own timer, so calls with 0, 1000 and
        // 2000 show three messages one second apart.
        Observable.timer(index, TimeUnit.MILLISECONDS).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            @Override
            public void onSuccess(Long aLong) {
                livingView.showMsg(msg);
            }
        });
    }

    /**
     * Fetches the song now playing in roomId and passes it, together with the caller's isFirst
     * flag, to showSongItem.
     */
    @Override
    public void setRoomFlag(String roomId, boolean isFirst) {
        // The delay holds a successful result for 2500 ms before it reaches the view; with
        // RxJava's delay(long, TimeUnit) an error is not delayed and arrives at once.
        repository.getPlayingSong(roomId).delay(2500, TimeUnit.MILLISECONDS).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LivingSongItemResponse>() {
            @Override
            public void onSuccess(LivingSongItemResponse livingSongItemResponse) {
                onSongItem(livingSongItemResponse);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            protected void onSongItem(LivingSongItemResponse response) {
                livingView.showSongItem(response, isFirst);
            }
        });
    }

    @Override
    public void loadSongList(String id) {

    }

    /**
     * Loads the room's PiaConfigResponse and hands it whole to showConfig.
     */
    @Override
    public void loadEffects(String roomId) {
        repository.getPiaConfigResponse(roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<PiaConfigResponse>() {
            @Override
            public void onSuccess(PiaConfigResponse response) {
                onPiaConfig(response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            protected void onPiaConfig(PiaConfigResponse response) {
                livingView.showConfig(response);
            }
        });
    }

    /**
     * Reloads the recording effect list, a call that takes no room id, and passes its getList() to
     * showEffects.
     */
    @Override
    public void onRefresh() {
        repository.getRecordingEffect().compose(RxSchedulers.io_main()).subscribe(new BaseObserver<EffectListBean>() {
            @Override
            public void onSuccess(EffectListBean effectListBean) {
                onEffects(effectListBean);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            protected void onEffects(EffectListBean bean) {
                livingView.showEffects(bean.getList());
            }
        });
    }

    @Override
    public void kickUser(int user_id, String id, int index) {
        // The repository call takes the arguments in the order index, user_id, id; on success only
        // a short invite-success toast is shown and the view is not updated.
        repository.invite(index, user_id, id).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object baseResponse) {
                ToastUtils.showShort("邀请成功");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManage.add(d);
            }
        });
    }

    /**
     * Sends a room message of type what with text; only the first AtUser in list is sent as the
     * mentioned user.
     */
    @Override
    public void sendAtMessage(String id, int what, String text, ArrayList<AtUser> list) {
        // Starting empty means a null or empty list sends "" as at_user_id, the same value
        // sendGift always sends.
        String at_user_id = "";
        if (list != null && !list.isEmpty()) {
            // String concatenation turns the id into text: for a list holding users 42 and 7 the
            // request carries "42" and user 7 is dropped.
            at_user_id += list.get(0).getUser_id();
        }
        repository.sendRoomMsg(id, at_user_id, what, text).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LiveMsgResponse>() {
            @Override
            public void onSuccess(LiveMsgResponse livingRoomDetailResponse) {
                onLiveMsg(livingRoomDetailResponse);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            // Any successful response, whatever it holds, is reported to the view as onRoomStart.
            protected void onLiveMsg(LiveMsgResponse response) {
                 livingView.onRoomStart();
            }
        });
    }

    /**
     * Same request as sendAtMessage with no mentioned user, so success also ends in onRoomStart.
     */
    @Override
    public void sendGift(String id, int what, String text) {
        repository.sendRoomMsg(id, "", what, text).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LiveMsgResponse>() {
            @Override
            public void onSuccess(LiveMsgResponse livingRoomDetailResponse) {
                onLiveMsg(livingRoomDetailResponse);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            protected void onLiveMsg(LiveMsgResponse response) {
                livingView.onRoomStart();
            }
        });
    }

    /**
     * Pushes bean as the new room detail and shows the detail the server returns through
     * showRoomDetail.
     */
    @Override
    public void updateRoom(String roomId, LiveUpdateRoomBean bean) {
        repository.updateRoomDetail(roomId, bean).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LiveRoomDetailResponse>() {
            @Override
            public void onSuccess(LiveRoomDetailResponse response) {
                onRoomDetail(response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            protected void onRoomDetail(LiveRoomDetailResponse response) {
                livingView.showRoomDetail(response);
            }
        });
    }

    /**
     * Calls applyUpperMic with a one-entry form; success calls onRoomEnd on the view.
     */
    @Override
    public void setRoomLock(String roomId, int isLock) {
        HashMap<String, String> dataForm = new HashMap<>();
        // The int is sent as text under key idx: isLock 2 gives a form of idx = "2".
        dataForm.put("idx", isLock + "");
        repository.applyUpperMic(roomId, dataForm).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                onResponse(baseResponse);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            protected void onResponse(BaseResponse response) {
                livingView.onRoomEnd();
            }
        });
    }

    /**
     * Loads the pending apply list for leaveRoomId and passes its getList() to showPendingApplies;
     * nothing else is sent.
     */
    @Override
    public void leaveRoom(String leaveRoomId) {
        repository.getPendingList(leaveRoomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LivePendingApplyListBean>() {
            @Override
            public void onSuccess(LivePendingApplyListBean pendingApplyListBean) {
                onPendingApplies(pendingApplyListBean);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            protected void onPendingApplies(LivePendingApplyListBean bean) {
                livingView.showPendingApplies(bean.getList());
            }
        });
    }

    /**
     * Sends downMic for the room; the success hook is empty and the view is not told.
     */
    @Override
    public void downMic(String roomId) {
        repository.downMic(roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                onResponse(baseResponse);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            protected void onResponse(BaseResponse response) {
            }
        });
    }

    /**
     * Calls upperMic with voice_type; the BroadcastersResponse arrives but onBroadcasters ignores
     * it.
     */
    @Override
    public void setRoomMode(String roomId, int voice_type) {
        repository.upperMic(roomId, voice_type).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<BroadcastersResponse>() {
            @Override
            public void onSuccess(BroadcastersResponse response) {
                onBroadcasters(response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            protected void onBroadcasters(BroadcastersResponse response) {
            }
        });
    }

    /**
     * Calls downBroadcasterMic with count; success shows a short success toast and the view is not
     * refreshed.
     */
    @Override
    public void setRoomMicCount(String roomId, int count) {
        repository.downBroadcasterMic(roomId, count).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                onResponse(response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            protected void onResponse(BaseResponse response) {
                ToastUtils.showShort("操作成功");
            }
        });
    }

    /**
     * Sends liveMuteBean for the seat at index through updateBroadcasterMute; success shows a
     * short toast only.
     */
    @Override
    public void muteUser(String roomId, int index, LiveMuteBean liveMuteBean) {
        repository.updateBroadcasterMute(roomId, index, liveMuteBean).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                onResponse(response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            protected void onResponse(BaseResponse response) {
                ToastUtils.showShort("操作成功");
            }
        });
    }

    /**
     * Passes information, index and flag to updateBlackState; success shows a short toast only.
     */
    @Override
    public void applyMic(String roomId, String information, int index, int flag) {
        repository.updateBlackState(roomId, information, index, flag).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                onResponse(response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            protected void onResponse(BaseResponse response) {
                ToastUtils.showShort("操作成功");
            }
        });
    }

    /**
     * Calls deleteBlackState for userId with type; success shows a short toast and nothing goes to
     * the view.
     */
    @Override
    public void sendRoomMessage(String roomId, String userId, int type) {
        repository.deleteBlackState(roomId, userId, type).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                onResponse(response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            protected void onResponse(BaseResponse response) {
                ToastUtils.showShort("操作成功");
            }
        });
    }

    /**
     * Calls transferRoomHost with id as the target; success shows a short transfer-success toast.
     */
    @Override
    public void setRoomVisible(String roomId, int id) {
        repository.transferRoomHost(roomId, id).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                onResponse(response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            protected void onResponse(BaseResponse response) {
                ToastUtils.showShort("转让成功");
            }
        });
    }

    /**
     * The base teardown runs first, then rxManage is cleared; every subscription in this class,
     * the timers of showMsgDelayed included, is registered there.
     */
    @Override
    public void destroy() {
        super.destroy();
        rxManage.clear();
    }

    /**
     * Calls upperMicForInvite with flag and with id as text, so id 15 is sent as "15"; the
     * returned broadcasters are ignored.
     */
    @Override
    public void inviteUpperMic(String roomId, int flag, int id) {
        repository.upperMicForInvite(roomId, flag, id + "").compose(RxSchedulers.io_main()).subscribe(new BaseObserver<BroadcastersResponse>() {
            @Override
            public void onSuccess(BroadcastersResponse response) {
                onBroadcasters(response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            protected void onBroadcasters(BroadcastersResponse response) {
            }
        });
    }

    /**
     * Fetches the room detail and shows all of it through showRoomDetail, where loadRoomDetail2
     * shows only the lock map.
     */
    @Override
    public void loadRoomDetail(String roomId) {
        repository.roomDetail(roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LiveRoomDetailResponse>() {
            @Override
            public void onSuccess(LiveRoomDetailResponse response) {
                livingView.showRoomDetail(response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }
        });
    }

    /**
     * Locks (1) or unlocks (0) a seat.
     */
    @Override
    public void setSeatState(String roomId, int index, int status) {
        // Delegates unchanged to blockMic, so a successful change also triggers loadRoomDetail2.
        blockMic(roomId, index, status);
    }

    /**
     * Accepts an invitation to the mic: type is the seat index, state the invitation id.
     */
    @Override
    public void setUserRole(String roomId, int type, int state) {
        // The arguments map in order: type becomes inviteUpperMic's flag and state becomes its id.
        inviteUpperMic(roomId, type, state);
    }

    /**
     * Sends index and status to the repository's blockMic; on success the room is reloaded through
     * loadRoomDetail2 with the same roomId, captured from the parameter.
     */
    @Override
    public void blockMic(String roomId, int index, int status) {
        repository.blockMic(roomId, index, status).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                loadRoomDetail2(roomId);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }
        });
    }

    /**
     * Reports LivingVoiceViewModel, the same type given as the second type argument of
     * BaseVMPresenter.
     */
    @Override
    public Class getViewModelClass() {
        return LivingVoiceViewModel.class;
    }
}
