/*
 * Supplies a single request, the feedback question list, fetched through a UserService from
 * ServiceCreator and wrapped by the inherited callHttpMain.
 */
package com.alrorix.app_mine.activity.feedquestionlistmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.user.FeedBackQuestionListBean;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class FeedQuestionListViewModel extends BaseViewModel {

	public final Observable<FeedBackQuestionListBean> getQuestionList() {
		Observable observable = this.callHttpMain(ServiceCreator.create(UserService.class).getQuestionList());
		// Throws at once if callHttpMain returns null, so the presenter always gets an Observable
		// to subscribe to.
		Intrinsics.checkNotNullExpressionValue(observable, "callHttpMain(\n          …tQuestionList()\n        )");
		return observable;
	}
}
