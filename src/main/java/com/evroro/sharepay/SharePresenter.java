/*
 * Sends share requests to the backend for several kinds of content and confirms success with a
 * short toast. Each method builds a service with ServiceCreator, runs the call on Schedulers.io()
 * and delivers the result on the Android main thread, so the toast is shown from the main thread.
 * Each method also passes the request's Disposable to the presenter's add. Failures are left to
 * BaseResponseSubscriber's own handling, and the view is never called.
 */
package com.evroro.sharepay;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.living.BoardShareFriendBean;
import com.alrorix.model.share.ShareResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.CommonService;
import com.evroro.basedata.http.GamingService;
import com.evroro.basedata.http.GroupService;
import com.evroro.common.ServiceCreator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SharePresenter extends BaseVMPresenter<ShareContract.View, BaseViewModel> implements ShareContract.Presenter {


    public SharePresenter(ShareContract.View view) {
        super(view);
    }

    /**
     * Returns the plain BaseViewModel class, because none of the share calls use a view model and
     * each one builds its service directly.
     */
    @Override
    public Class getViewModelClass() {
        return BaseViewModel.class;
    }

    /**
     * The type and r_type parameters are not sent. rid + "" turns a null id into the text "null"
     * rather than throwing, and the last argument is the fixed value 0.
     */
    @Override
    public void shareInLivingApp(int type, String image, int r_type, String rid) {
        ServiceCreator.create(CommonService.class).shareLivingRoom(rid + "", image, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseSubscriber<ShareResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // super.onSubscribe runs first so the base subscriber still sees the
                        // subscription. The Disposable is then handed to the presenter's add, so
                        // the presenter holds this request.
                        SharePresenter.this.add(d);
                    }

                    @Override
                    public void onSuccess(ShareResponse bean) {
                        super.onSuccess(bean);
                        ToastUtils.showShort("分享成功");
                    }
                });
    }

    /**
     * The bean must be non-null, because its room id, type, hint and image are all read before the
     * request is built. The room id goes through + "" so that it is sent as text.
     */
    @Override
    public void shareBoard(String content, BoardShareFriendBean bean) {
        ServiceCreator.create(CommonService.class).shareBoardApp(bean.getRoom_id()+"", content, bean.getType(), bean.getHint(), bean.getImage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseSubscriber<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        SharePresenter.this.add(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse bean) {
                        super.onSuccess(bean);
                        ToastUtils.showShort("分享成功");
                    }
                });
    }

    /**
     * Only rid and image are sent, through GroupService, and the reply is read as a plain
     * BaseResponse.
     */
    @Override
    public void shareGroup(int type, String image, int r_type, String rid) {
        ServiceCreator.create(GroupService.class).shareGroupInfo(rid + "", image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseSubscriber<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        SharePresenter.this.add(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse bean) {
                        super.onSuccess(bean);
                        ToastUtils.showShort("分享成功");
                    }
                });
    }

    /**
     * Follows the same flow as shareInLivingApp, but goes through GamingService with the match id.
     * The trailing argument is again fixed at 0.
     */
    @Override
    public void shareInGameApp(int type, String image, int r_type, String match_id) {
        ServiceCreator.create(GamingService.class).shareGameInApp(match_id + "", image, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseSubscriber<ShareResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        SharePresenter.this.add(d);
                    }

                    @Override
                    public void onSuccess(ShareResponse bean) {
                        super.onSuccess(bean);
                        ToastUtils.showShort("分享成功");
                    }
                });

    }

    /**
     * Sends only the dynamic id and the image through GamingService.shareInApp.
     */
    @Override
    public void shareInApp(int type, String image, int r_type, String dynamic) {
        ServiceCreator.create(GamingService.class).shareInApp(dynamic + "", image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseSubscriber<ShareResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        SharePresenter.this.add(d);
                    }

                    @Override
                    public void onSuccess(ShareResponse bean) {
                        super.onSuccess(bean);
                        ToastUtils.showShort("分享成功");
                    }
                });
    }
}
