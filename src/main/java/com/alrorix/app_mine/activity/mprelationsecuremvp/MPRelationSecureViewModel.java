/*
 * Wraps two user-service calls for the relation-secure presenter. Each method creates a
 * UserService through ServiceCreator.create and passes the call's Observable to the inherited
 * callHttpMain.
 */
package com.alrorix.app_mine.activity.mprelationsecuremvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.MPDissolutionBean;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public final class MPRelationSecureViewModel extends BaseViewModel {
    public MPRelationSecureViewModel() {
    }

    public final Observable<MPDissolutionBean> getMPSecureDetail(@NotNull String id) {

        return callHttpMain(ServiceCreator.create(UserService.class).getMPSecureDetail(id));
    }

    public final Observable<BaseResponse> secureMPApply(@NotNull String id, int agree) {

        // id and agree are forwarded as given.
        return callHttpMain(ServiceCreator.create(UserService.class).secureMPApply(id,agree));
    }
}
