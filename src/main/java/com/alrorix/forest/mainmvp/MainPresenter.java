/*
 * Main screen presenter: each MainActions method starts one network request and, when it succeeds,
 * hands the result to the matching MainContract.View callback. Version check, adolescent status
 * and payment go through MainViewModel, while app start builds its request here and calls
 * UserService directly. Callbacks reach the view through viewOf, which reads the base presenter's
 * view field, cast to MainContract.View. App start also saves a returned non-empty token into the
 * UserInfo singleton before notifying the view.
 */
package com.alrorix.forest.mainmvp;

import android.os.Build;

import com.obneno.app.lib_base.bean.HwPayBean;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.IBaseView;
import com.obneno.mediakit.utils.AuthManager;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.common.AdolescentResponse;
import com.alrorix.model.user.AppStartResponse;
import com.alrorix.model.user.AppVersionResponse;
import com.alrorix.model.user.InitAppReq;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.UserService;
import com.evroro.basedata.user.UserInfo;
import com.evroro.common.ServiceCreator;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.disposables.Disposable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class MainPresenter extends BaseVMPresenter<MainContract.View, MainViewModel> implements MainContract.MainActions {

    private final MainContract.View contractView;

    public MainPresenter(MainContract.View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.contractView = view;
    }

    /**
     * Static accessor that lets the anonymous subscribers read the inherited view field; callers
     * cast the IBaseView result to MainContract.View.
     */
    public static final IBaseView viewOf(MainPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void requestVersionCheck(int versionCode) {
        // Success goes through handleVersion, which rejects a null response before the base
        // handler and the view update run.
        this.viewModel.checkUpdate(versionCode).subscribe(new BaseResponseSubscriber<AppVersionResponse>() {

            @Override
            public void onSuccess(AppVersionResponse appVersionResponse) {
                handleVersion(appVersionResponse);
            }

            public void handleVersion(AppVersionResponse appVersionResponse) {
                Intrinsics.checkNotNullParameter(appVersionResponse, "responseDto");
                super.onSuccess(appVersionResponse);
                ((MainContract.View) MainPresenter.viewOf(MainPresenter.this)).showVersionUpdate(appVersionResponse);
            }
        });
    }

    @Override
    public void submitHwPay(HwPayBean hwPayBean) {
        Intrinsics.checkNotNullParameter(hwPayBean, "bean");
        // On success the view gets back the same bean that was submitted, not the server response;
        // on failure the base handler runs first, then the message is checked.
        this.viewModel.hwPay(hwPayBean).subscribe(new BaseResponseSubscriber<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                super.onSuccess(baseResponse);
                ((MainContract.View) MainPresenter.viewOf(MainPresenter.this)).onHwPaySuccess(hwPayBean);
            }

            @Override
            public void onFailure(int i, String str) throws Exception {
                super.onFailure(i, str);
                // Only a failure whose message equals this exact literal is reported as an already
                // verified order; any other message gets just the base handling.
                if (Intrinsics.areEqual((Object) str, (Object) "订单已验证")) {
                    ((MainContract.View) MainPresenter.viewOf(MainPresenter.this)).onOrderAlreadyVerified(hwPayBean);
                }
            }
        });
    }

    @Override
    public void requestAdolescentStatus() {
        this.viewModel.getAdolescentStatus().subscribe(new BaseResponseSubscriber<AdolescentResponse>() {

            @Override
            public void onSuccess(AdolescentResponse adolescentResponse) {
                handleStatus(adolescentResponse);
            }

            public void handleStatus(AdolescentResponse adolescentResponse) {
                Intrinsics.checkNotNullParameter(adolescentResponse, "responseDto");
                super.onSuccess(adolescentResponse);
                ((MainContract.View) MainPresenter.viewOf(MainPresenter.this)).showAdolescentStatus(adolescentResponse);
            }
        });
    }

    @Override
    public void requestAppStart() {
        InitAppReq initAppReq = new InitAppReq();
        initAppReq.setDevice_brand(Build.BRAND);
        initAppReq.setDevice_model(Build.MODEL);
        initAppReq.setDevice_os("android");
        // The auth token is the current user id as a string, encoded with the view's context, so
        // the view must be available when this runs.
        initAppReq.setAuth_token(AuthManager.encode(view.getContext(), String.valueOf(UserInfo.getInstance().getUserId())));
        // Unlike the other actions, this skips MainViewModel: the service call is made here and
        // the io_main scheduler transform is applied directly.
        ServiceCreator.create(UserService.class).initApp(initAppReq).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<AppStartResponse>() {

            @Override
            public void onSuccess(AppStartResponse appStartResponse) {
                handleAppStart(appStartResponse);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "d");
                super.onSubscribe(disposable, false);
            }

            public void handleAppStart(AppStartResponse appStartResponse) {
                Intrinsics.checkNotNullParameter(appStartResponse, "t");
                CharSequence token = appStartResponse.getToken();
                // A null or empty token leaves the stored token untouched, e.g. a response with
                // token "" keeps the previous one; the view is notified either way.
                if (!(token == null || token.length() == 0)) {
                    UserInfo.getInstance().setToken(appStartResponse.getToken());
                }
                ((MainContract.View) MainPresenter.viewOf(MainPresenter.this)).onAppStarted(appStartResponse);
            }
        });
    }

    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

}
