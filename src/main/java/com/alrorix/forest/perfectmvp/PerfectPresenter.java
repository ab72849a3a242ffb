/*
 * Presenter for the Perfect screen that turns PerfectActions calls into PerfectViewModel requests.
 * Loading user info subscribes inline and passes the bean to showUserInfo; saving hands the
 * request to UpdateUserInfoSubscriber, which updates the local UserInfo singleton and navigates
 * away on success. The view is reached through viewOf, which reads the inherited view field.
 */
package com.alrorix.forest.perfectmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.login.req.ChangeUserInfoReqDto;
import com.alrorix.model.user.UserInfoBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class PerfectPresenter  extends BaseVMPresenter<PerfectContract.View, PerfectViewModel>
        implements PerfectContract.PerfectActions
{

    public PerfectPresenter(PerfectContract.View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public static final IBaseView viewOf(PerfectPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void getUserInfo(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        viewModel
          .getUserInfo(userId)
          .subscribe(new BaseResponseSubscriber<UserInfoBean>() {
              @Override
              public void onSuccess(UserInfoBean userInfoBean) {
                  // A null bean throws before the base handler runs, so the view never gets a
                  // null.
                  Intrinsics.checkNotNullParameter(userInfoBean, "responseDto");
                  super.onSuccess(userInfoBean);
                  PerfectContract.View view = (PerfectContract.View) PerfectPresenter.viewOf(PerfectPresenter.this);
                  view.showUserInfo(userInfoBean);
              }
          });
    }

    @Override
    public void saveUserInfo(ChangeUserInfoReqDto userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        // The subscriber keeps the request itself, since the local profile is updated from these
        // submitted values and not from the server response.
        viewModel
          .updateUserInfo(userInfo)
          .subscribe(new UpdateUserInfoSubscriber(userInfo));
    }

    @Override
    public Class<PerfectViewModel> getViewModelClass() {
        return PerfectViewModel.class;
    }
}
