/*
 * Wraps two user-service endpoints as Observables for the no-master presenter. Each method builds
 * a UserService through ServiceCreator.create and passes the call to the inherited callHttpMain.
 * One fetches recommended masters, and the other posts a master application.
 */
package com.alrorix.app_mine.activity.mpnomastermvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.ApplyApprenticeReq;
import com.alrorix.model.user.MPRecommendBean;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public final class MPNoMasterViewModel extends BaseViewModel {
    public MPNoMasterViewModel() {
    }

    public final Observable<MPRecommendBean> getRecommendMasters(int type,
                                                            @NotNull String key,
                                                            long timestamp){
        // Passes type, key and timestamp through unchanged, with the fixed value 20 as the fourth
        // argument.
        return callHttpMain(ServiceCreator.create(UserService.class).getRecommendMaster(type, key, timestamp, 20));
    }

    public final Observable<BaseResponse> applyForMaster(@NotNull String id,
                                                            int type,
                                                         @NotNull String content){
        // Puts content inside an ApplyApprenticeReq body; id and type go to masterApply as
        // separate arguments.
        return callHttpMain(ServiceCreator.create(UserService.class).masterApply(id,type,new ApplyApprenticeReq(content)));
    }
}
