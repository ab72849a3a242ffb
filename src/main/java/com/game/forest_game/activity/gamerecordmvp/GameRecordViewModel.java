/*
 * Creates the GamingService request for one page of a user's match records and wraps it with
 * callHttpMain so the presenter can subscribe to it.
 */
package com.game.forest_game.activity.gamerecordmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.gaming.RecordListResponse;
import com.evroro.basedata.http.GamingService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class GameRecordViewModel extends BaseViewModel {

    public final Observable<RecordListResponse> fetchRecordList(Integer uid, int page) {
        // A null uid is sent as 0; 20 records per page
        Observable observable = callHttpMain(ServiceCreator.create(GamingService.class)
                .getRecordList(uid!=null?uid.intValue():0, page,20)
        );
        return observable;
    }
}
