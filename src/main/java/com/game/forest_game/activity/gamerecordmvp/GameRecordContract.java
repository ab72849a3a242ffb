/*
 * Pairs the record-list presenter, which loads one page of a user's records, with the view that
 * receives that page's items.
 */
package com.game.forest_game.activity.gamerecordmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.gaming.RecordListResponse;

import java.util.List;

public interface GameRecordContract {

    interface Presenter2 {
        void loadRecordList(Integer uid, int page);
    }

    interface View extends IBaseView<Presenter2> {
        void showRecordList(List<RecordListResponse.RecordListItemResponse> gameRecordList);

    }


}
