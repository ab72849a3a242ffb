/*
 * Builds the feedback requests. commitFeedback packs the form into a FeedBackReq, and
 * getQuestionList fetches the question list. Each goes through a UserService from ServiceCreator
 * and is wrapped by the inherited callHttpMain.
 */
package com.alrorix.app_mine.activity.feedbackmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.FeedBackQuestionListBean;
import com.alrorix.model.user.req.FeedBackReq;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class FeedBackViewModel extends BaseViewModel {

	/**
	 * device_model, content and contact must be non-null or the checks below throw; images is not
	 * checked and may be null.
	 */
	public final Observable<BaseResponse> commitFeedback(int typeId, int subTypeId, String device_model, String content, String contact, List<String> images) {
		Intrinsics.checkNotNullParameter(device_model, "device_model");
		Intrinsics.checkNotNullParameter(content, "content");
		Intrinsics.checkNotNullParameter(contact, "contact");
		// FeedBackReq receives contact before content, the reverse of this method's parameter
		// order, and the last three arguments are fixed constants.
		Observable observable = this.callHttpMain(ServiceCreator.create(UserService.class).commitFeedBack(new FeedBackReq(typeId, subTypeId, device_model, contact, content, images, null, 64, null)));
		Intrinsics.checkNotNullExpressionValue(observable, "callHttpMain(\n          …ntent, images))\n        )");
		return observable;
	}

	public final Observable<FeedBackQuestionListBean> getQuestionList() {
		Observable observable = this.callHttpMain(ServiceCreator.create(UserService.class).getQuestionList());
		Intrinsics.checkNotNullExpressionValue(observable, "callHttpMain(\n          …tQuestionList()\n        )");
		return observable;
	}
}
