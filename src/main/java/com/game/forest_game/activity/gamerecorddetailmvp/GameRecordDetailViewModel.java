/*
 * Builds the GamingService request for a room's result list and passes it through callHttpMain;
 * the presenter subscribes to the Observable it returns.
 */
package com.game.forest_game.activity.gamerecorddetailmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.gaming.RecordResultListResponse;
import com.evroro.basedata.http.GamingService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class GameRecordDetailViewModel extends BaseViewModel {

    public final Observable<RecordResultListResponse> fetchRecordResultList(String roomId) {
        Observable observable = callHttpMain(ServiceCreator.create(GamingService.class)
                .getRecordResultList(roomId)
        );
        return observable;
    }
}
