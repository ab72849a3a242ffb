/*
 * Drives the mine screen. Each Presenter method starts one network request, usually through
 * MineViewModel, subscribes with a BaseResponseSubscriber, and on success shows a toast, calls a
 * View callback, or both. getWallet and loadInviteActivities build their services directly instead
 * of using the view model, and they are the two that hand their Disposable to the inherited add.
 * Failure handling is left to BaseResponseSubscriber. likeUser chains into getUserInfo, so a
 * successful like causes a second request.
 */
package com.alrorix.app_mine.minemvp;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.rx.RxUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.BindInfoBean;
import com.alrorix.model.user.GetInviteActivityListResponse;
import com.alrorix.model.user.InviteActivityItem;
import com.alrorix.model.user.UserBalanceRes;
import com.alrorix.model.user.UserInfoBean;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.CommonService;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.common.ServiceCreator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

public final class MinePresenter extends BaseVMPresenter<MineContract.View, MineViewModel> implements MineContract.Presenter{
    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public void logOut() {
        // The view is told only after the server confirms the logout; if the request fails, no
        // View callback is made.
        this.viewModel.logout().subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                super.onSuccess(baseResponse);
                MinePresenter.this.view.onLogoutSuccess();
            }
        });
    }

    @Override
    public void loadBindInfo() {
        this.viewModel.getBindInfo().subscribe(new BaseResponseSubscriber<BindInfoBean>() {
            @Override
            public void onSuccess(BindInfoBean responseDto) {
                super.onSuccess(responseDto);
                MinePresenter.this.view.showBindInfo(responseDto);
            }
        });
    }

    @Override
    public void likeUser(String userId) {
        this.viewModel.likeUserDetail(userId).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                super.onSuccess(baseResponse);
                ToastUtils.showShort("点赞成功");
                // userId is captured from the enclosing call, so the refresh fetches the user who
                // was just liked, and the result reaches the view through showUserInfo.
                MinePresenter.this.getUserInfo(userId);
            }
        });
    }

    @Override
    public void buyRelationPosition() {
        this.viewModel.buyRelationPosition().subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                super.onSuccess(baseResponse);
                ToastUtils.showShort("购买成功");
                // The view is notified after the purchase toast has been shown.
                MinePresenter.this.view.onRelationPositionBought();
            }
        });
    }

    @Override
    public void getWallet() {
        // Uses MallUrlService through RxUtils.callHttpMain directly instead of going through the
        // view model.
        RxUtils.callHttpMain(ServiceCreator.create(MallUrlService.class).getWallet()).subscribe(new BaseResponseSubscriber<UserBalanceRes>() {
            @Override
            public void onSuccess(UserBalanceRes res) {
                super.onSuccess(res);
                MinePresenter.this.view.showWallet(res);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Passing the Disposable to the inherited add lets the presenter's base class hold
                // on to this subscription.
                MinePresenter.this.add(disposable);
            }
        });
    }

    @Override
    public void applyRelation(String id, int type) {
        // The application text is always empty; the same type goes to the request and to
        // ApplicationSentSubscriber, which picks the toast wording from it.
        this.viewModel.applyRelation(id, type, "").subscribe(new ApplicationSentSubscriber(type));
    }

    @Override
    public void loadInviteActivities() {
        // The schedulers are set here by hand: the request runs on the io scheduler and results
        // are delivered on the Android main thread, so showInviteActivities is called from the
        // main thread.
        ServiceCreator.create(CommonService.class)
                .getInviteActivityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseSubscriber<GetInviteActivityListResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                MinePresenter.this.add(disposable);
            }

            @Override
            public void onSuccess(GetInviteActivityListResponse getInviteActivityListResponse) {
                super.onSuccess(getInviteActivityListResponse);
                Collection<InviteActivityItem> collection = getInviteActivityListResponse.getList();
                // Only shown when there is at least one invite activity
                if (collection != null && !collection.isEmpty()) {
                    MinePresenter.this.view.showInviteActivities();
                }
            }
        });
    }

    @Override
    public void submitBackList(String id, int cancel) {
        // cancel is captured and passed back to showBackListResult on success, so the view learns
        // which action went through.
        this.viewModel.postBackListNew(id, cancel).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                super.onSuccess(baseResponse);
                ToastUtils.showShort("操作成功");
                MinePresenter.this.view.showBackListResult(cancel);
            }

            @Override
            public void onFailure(int code, String message) throws Exception {
                super.onFailure(code, message);
            }
        });
    }

    @Override
    public void getUserInfo(String userId) {
        // Also called from likeUser's success path, to refresh the shown details after a like.
        this.viewModel.getUserInfo(userId).subscribe(new BaseResponseSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean responseDto) {
                super.onSuccess(responseDto);
                MinePresenter.this.view.showUserInfo(responseDto);
            }
        });
    }

    /**
     * The view is handed to BaseVMPresenter, which provides the view field that every callback
     * above uses.
     */
    public MinePresenter(MineContract.View view) {
        super(view);
    }
}
