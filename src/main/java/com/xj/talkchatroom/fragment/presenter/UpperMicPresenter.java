/*
 * Handles requests to go up on the mic in a room through LiveRepository and keeps the pending list
 * on screen up to date. Apply, cancel, approve, reject and approve all each call loadPendingList
 * for the same room on success. As a result, the view always redraws from the list the server
 * returns rather than patching its own copy. Each request adds its Disposable to rxManage, which
 * unsubscribe clears.
 */
package com.xj.talkchatroom.fragment.presenter;

import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.retrofit.model.BroadCastersListBean;
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse;
import com.xj.talkchatroom.retrofit.model.LivePendingApplyListBean;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class UpperMicPresenter implements UpperMicContract.UpperMicPresenterApi {
    private UpperMicContract.UpperMicView upperMicView;
    private RxManage rxManage;
    private LiveRepository liveRepository;


    public UpperMicPresenter(UpperMicContract.UpperMicView view) {
        this.upperMicView = view;
        view.setPresenter(this);
        rxManage = new RxManage();
        liveRepository = LiveRepository.getInstance(new LiveRemoteSource());
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        this.rxManage.clear();
    }

    /**
     * An index is sent only when selectedIndex is zero or more. For example, 2 sends idx mapped to
     * "2", while -1 sends an empty map.
     */
    @Override
    public void applyUpperMic(String roomId,int selectedIndex) {
        HashMap<String,String> params = new HashMap<>();
        if (selectedIndex>=0){
            params.put("idx", String.valueOf(selectedIndex));
        }
        liveRepository.applyUpperMic(roomId,params).compose(RxSchedulers.io_main()).subscribe(new BaseObserver(upperMicView) {
            @Override
            public void onSuccess(Object data) {
                onApplied((BaseResponse) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManage.add(d);
            }
            public void onApplied(BaseResponse baseResponse){
                // Refreshes the pending list for the roomId captured from the enclosing call.
                loadPendingList(roomId);
            }
        });
    }

    @Override
    public void cancelApplyUpperMic(String roomId) {
        liveRepository.cancelApplyUpperMic(roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver(upperMicView) {
            @Override
            public void onSuccess(Object data) {
                onCancelled((BaseResponse) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManage.add(d);
            }
            public void onCancelled(BaseResponse baseResponse){
                loadPendingList(roomId);
            }
        });
    }

    /**
     * The BroadcastersResponse from approval is not read; success only triggers a refresh of the
     * pending list.
     */
    @Override
    public void approveUpperMic(String roomId,String userId) {
        liveRepository.approveUpperMic(roomId,userId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver(upperMicView) {
            @Override
            public void onSuccess(Object data) {
                onApproved((BroadcastersResponse) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d,false);
                rxManage.add(d);
            }
            public void onApproved(BroadcastersResponse broadcastersResponse){
                loadPendingList(roomId);
            }
        });
    }

    @Override
    public void rejectUpperMic(String roomId,String userId) {
        liveRepository.rejectUpperMic(roomId,userId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver(upperMicView) {
            @Override
            public void onSuccess(Object data) {
                onRejected((BaseResponse) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d,false);
                rxManage.add(d);
            }
            public void onRejected(BaseResponse baseResponse){
                loadPendingList(roomId);
            }
        });
    }

    /**
     * The returned BroadCastersListBean is ignored, as with single approval, and the pending list
     * is reloaded instead.
     */
    @Override
    public void approveAll(String roomId) {
        liveRepository.approveAll(roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver(upperMicView) {
            @Override
            public void onSuccess(Object data) {
                onAllApproved((BroadCastersListBean) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManage.add(d);
            }
            public void onAllApproved(BroadCastersListBean bean){
                loadPendingList(roomId);
            }
        });
    }

    /**
     * Unwraps getList() from the reply for showPendingList. This is the only method here that
     * calls the view directly, and the other actions reach the view through it.
     */
    @Override
    public void loadPendingList(String roomId) {
        liveRepository.getPendingList(roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver(upperMicView) {
            @Override
            public void onSuccess(Object data) {
                onPendingListLoaded((LivePendingApplyListBean) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d,false);
                rxManage.add(d);
            }
            public void onPendingListLoaded(LivePendingApplyListBean list){
                upperMicView.showPendingList(list.getList());
            }
        });
    }
}
