/*
 * Connects the profile edit view to its view model: loadUserInfo forwards the fetched UserInfoBean
 * to showUserInfo, and updateInfo sends the request and, on success, shows a short toast before
 * calling onUpdateSuccess. Both paths reach the view only from onSuccess.
 */
package com.alrorix.app_mine.activity.updateinfomvp;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.UserInfoBean;
import com.alrorix.model.user.req.UpdateInfoReq;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class UpdateInfoPresenter extends BaseVMPresenter<UpdateInfoContract.View, UpdateInfoViewModel> implements UpdateInfoContract.Presenter {
    public UpdateInfoPresenter(UpdateInfoContract.View view) {
        super(view);
    }

    @Override
    public void loadUserInfo() {
        viewModel.getUserInfo().subscribe(new BaseResponseSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean responseDto) {
                super.onSuccess(responseDto);
                view.showUserInfo(responseDto);
            }
        });
    }

    @Override
    public void updateInfo(UpdateInfoReq infoReq) {
        // The request object is passed through as given; no fields are checked here.
        viewModel.updateUserInfo(infoReq).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseDto) {
                super.onSuccess(responseDto);
                ToastUtils.showShort("更新成功");
                view.onUpdateSuccess();
            }
        });
    }

    @Override
    public Class<UpdateInfoViewModel> getViewModelClass() {
        // Returns the view model class matching this presenter's generic type argument.
        return UpdateInfoViewModel.class;
    }
}
