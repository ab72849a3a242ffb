/*
 * Pairs the record-detail presenter, which requests results for a room id, with the view that
 * receives the whole result response.
 */
package com.game.forest_game.activity.gamerecorddetailmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.gaming.RecordResultListResponse;

public interface GameRecordDetailContract {

    interface Presenter2 {
        void requestRecordDetail(String roomId);
    }

    interface View extends IBaseView<Presenter2> {
        void showResultList(RecordResultListResponse result);
    }
}
