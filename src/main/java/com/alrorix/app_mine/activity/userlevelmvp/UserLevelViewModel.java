/*
 * Creates the level-detail request from UserService through ServiceCreator and wraps it with
 * callHttpMain. The result is checked to be non-null before it goes back to the presenter.
 */
package com.alrorix.app_mine.activity.userlevelmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.user.LevelDetailBean;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata
public final class UserLevelViewModel extends BaseViewModel {
    @NotNull
    public final Observable<LevelDetailBean> getLevelDetail() {
        // ServiceCreator is asked for the service again on every call.
        Observable<LevelDetailBean> observable = callHttpMain(ServiceCreator.create(UserService.class).getLevelDetail());
        Intrinsics.checkNotNullExpressionValue(observable, "callHttpMain(\n          …etLevelDetail()\n        )");
        return observable;
    }
}
