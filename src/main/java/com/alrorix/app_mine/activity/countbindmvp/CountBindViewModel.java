/*
 * Builds the HTTP calls for the binding screen. Each method creates a UserService through
 * ServiceCreator, wraps the call with the inherited callHttpMain, and returns the resulting
 * Observable for the presenter to subscribe to.
 */
package com.alrorix.app_mine.activity.countbindmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.SettingBindResponse;
import com.alrorix.model.user.req.BindThirdReq;
import com.alrorix.model.user.req.UnbindThirdReq;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class CountBindViewModel extends BaseViewModel {
	/**
	 * 获取绑定信息
	 * @return
	 */
	public final Observable<SettingBindResponse> getBindInfo() {
		Observable<SettingBindResponse> observable = this.callHttpMain(ServiceCreator.create(UserService.class).getSettingBindInfo());
		// Kotlin's Intrinsics check throws at once if callHttpMain returned null, so callers never
		// receive a null Observable.
		Intrinsics.checkNotNullExpressionValue(observable, "callHttpMain(\n          …ttingBindInfo()\n        )");
		return observable;
	}

	/**
	 * 绑定第三方平台的接口
	 * @param strAccessToken
	 * @param type
	 * @return
	 */
	public final Observable<BaseResponse> bindThird2(String strAccessToken, int type) {
		// A null token fails here, before any service is created.
		Intrinsics.checkNotNullParameter(strAccessToken, "strAccessToken");
		// The token and the type travel together in one BindThirdReq body.
		Observable<BaseResponse> observable = this.callHttpMain(ServiceCreator.create(UserService.class).bindThird(new BindThirdReq(strAccessToken, type)));
		Intrinsics.checkNotNullExpressionValue(observable, "callHttpMain(\n          …ssToken, type))\n        )");
		return observable;
	}

	/**
	 * 解除绑定第三方
	 * @param type
	 * @return
	 */
	public final Observable<BaseResponse> unbindThird2(int type) {
		// Unbinding needs only the type, which is sent inside an UnbindThirdReq.
		Observable<BaseResponse> observable = this.callHttpMain(ServiceCreator.create(UserService.class).unbindThird(new UnbindThirdReq(type)));
		Intrinsics.checkNotNullExpressionValue(observable, "callHttpMain(\n          …ThirdReq(type))\n        )");
		return observable;
	}

}
