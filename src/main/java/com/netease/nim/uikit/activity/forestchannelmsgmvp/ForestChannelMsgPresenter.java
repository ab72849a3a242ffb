/*
 * Drives the forest channel message screen. History loading, the followed-user lookup and message
 * sending each subscribe to a request and forward a successful result to the view, while
 * startCountDown runs a local one-second timer. Followed users and sending go through
 * ForestChannelMsgViewModel; history uses CommonService wrapped by callHttpMain. The countdown
 * subscription is passed to the presenter's add. The forestChannelBean given to getAllFollow is
 * passed back unchanged alongside the follow list.
 */
package com.netease.nim.uikit.activity.forestchannelmsgmvp;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.common.ChannelListBean;
import com.alrorix.model.common.ForestChannelBean;
import com.alrorix.model.gaming.AllFollowListBean;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.CommonService;
import com.evroro.basedata.http.ForestObserver;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ForestChannelMsgPresenter extends BaseVMPresenter<ForestChannelMsgContract.View, ForestChannelMsgViewModel>
        implements ForestChannelMsgContract.Presenter {

    public ForestChannelMsgPresenter(ForestChannelMsgContract.View view) {
        super(view);
    }

    @Override
    public void getChannelHis() {
        callHttpMain(ServiceCreator.create(CommonService.class)
                .getChannelHis())
                .subscribe(new BaseResponseSubscriber<ChannelListBean>() {
                    @Override
                    public void onSuccess(ChannelListBean responseDto) {
                        super.onSuccess(responseDto);
                        view.showChannelList(responseDto.getList());
                    }

                });
    }

    @Override
    public void getAllFollow(ForestChannelBean forestChannelBean, ArrayList<Integer> userIdList) {
        ForestChannelMsgViewModel forestChannelMsgViewModel = this.viewModel;
        // If the view model or the returned Observable is null, the call ends silently and the
        // view gets no callback.
        if (forestChannelMsgViewModel != null) {
            Observable<AllFollowListBean> allFollowUser = forestChannelMsgViewModel.getAllFollowUser(userIdList);
            if (allFollowUser != null) {
                allFollowUser.subscribe(new BaseResponseSubscriber<AllFollowListBean>() {
                    @Override
                    public void onSuccess(AllFollowListBean responseDto) {
                        super.onSuccess(responseDto);
                        view.showAllFollowUser(responseDto, forestChannelBean);
                    }
                });
            }
        }
    }

    @Override
    public void sendMessage(String str) {
        // A success shows a short toast saying the message was sent before notifying the view;
        // failures get no view callback here.
        viewModel.sendMessage(str).subscribe(
                new BaseResponseSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse responseDto) {
                        super.onSuccess(responseDto);
                        ToastUtils.showShort("发送成功");
                        view.sendForestChannelSuccess();
                    }
                }
        );
    }

    @Override
    public void startCountDown(long time) {
        // A time of zero or less starts no timer, so neither showCountDown nor countDownComplete
        // is called.
        if (time <= 0) {
            return;
        }
        // Emits time + 1 values starting at 0, the first at once and then one per second. For time
        // = 3 the view sees 0, 1, 2, 3 over three seconds, then completion; the values count
        // elapsed seconds up, not the seconds left.
        Observable.intervalRange(0L, time + 1, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ForestObserver<Long>() {
                    @Override
                    public void onNext(Long second) {
                        view.showCountDown(second);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d,false);
                        ForestChannelMsgPresenter.this.add(d);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.countDownComplete();
                    }

                    // Left empty; ticks are handled in onNext.
                    @Override
                    public void onSuccess(Long value) {
                    }
                });
    }

    @Override
    public Class<ForestChannelMsgViewModel> getViewModelClass() {
        return ForestChannelMsgViewModel.class;
    }
}
