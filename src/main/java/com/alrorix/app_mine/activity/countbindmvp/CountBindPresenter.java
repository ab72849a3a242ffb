/*
 * Drives the account-binding screen. Each presenter method subscribes to one request from
 * CountBindViewModel and reports to the view on success. Binding and unbinding both end by calling
 * loadBindInfo again, so showBindInfo gets the server's state after every change.
 */
package com.alrorix.app_mine.activity.countbindmvp;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.SettingBindResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

import kotlin.Metadata;

@Metadata
public final class CountBindPresenter
		extends BaseVMPresenter<CountBindContract.View,CountBindViewModel> implements CountBindContract.Presenter2 {


	public CountBindPresenter(CountBindContract.View view) {
		super(view);
	}

	@Override
	public void loadBindInfo() {
		viewModel.getBindInfo().subscribe(new BaseResponseSubscriber<SettingBindResponse>(){
			@Override
			public void onSuccess(SettingBindResponse responseDto) {
				super.onSuccess(responseDto);
				view.showBindInfo(responseDto);
			}
		});
	}

	@Override
	public void bindThird(String strAccessToken, int type) {
		// After a successful bind, a short toast is shown and the binding info is fetched again
		// rather than patched locally.
		viewModel.bindThird2(strAccessToken,type).subscribe(new BaseResponseSubscriber<BaseResponse>(){
			@Override
			public void onSuccess(BaseResponse responseDto) {
				super.onSuccess(responseDto);
				ToastUtils.showShort("绑定成功");
				loadBindInfo();
			}
		});
	}

	@Override
	public void unbindThird(int type) {
		viewModel.unbindThird2(type).subscribe(new BaseResponseSubscriber<BaseResponse>(){
			@Override
			public void onSuccess(BaseResponse responseDto) {
				super.onSuccess(responseDto);
				// The view learns of the unbind, with the same type it passed in, before the
				// refresh request is started.
				view.onUnbindSuccess(type);
				loadBindInfo();
			}
		});
	}

	@Override
	public Class<CountBindViewModel> getViewModelClass() {
		return CountBindViewModel.class;
	}
}
