/*
 * Builds the two network requests behind the hot-detail screen. Each one comes from UserService
 * created through ServiceCreator and is wrapped by callHttpMain before the presenter subscribes to
 * it.
 */
package com.alrorix.app_mine.activity.userhotmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.user.HotDetailBean;
import com.alrorix.model.user.HotRewardListBean;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata
public final class UserHotViewModel extends BaseViewModel {
    @NotNull
    public final Observable<HotDetailBean> getHotDetail() {
        Observable<HotDetailBean> observable = callHttpMain(ServiceCreator.create(UserService.class).getHotDetail());
        // Throws if callHttpMain returned null, so callers always get a non-null Observable.
        Intrinsics.checkNotNullExpressionValue(observable, "callHttpMain(\n          ….getHotDetail()\n        )");
        return observable;
    }

    @NotNull
    public final Observable<HotRewardListBean> rewardHotLevel(int level) {
        // The level is passed to the service unchanged; nothing here checks its range.
        Observable<HotRewardListBean> observable = callHttpMain(ServiceCreator.create(UserService.class).rewardHotLevel(level));
        Intrinsics.checkNotNullExpressionValue(observable, "callHttpMain(\n          …HotLevel(level)\n        )");
        return observable;
    }
}
