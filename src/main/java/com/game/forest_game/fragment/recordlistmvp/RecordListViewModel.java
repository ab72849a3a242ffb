/*
 * Wraps the detail-record HTTP call for a room and index in callHttpMain and returns the resulting
 * observable.
 */
package com.game.forest_game.fragment.recordlistmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.gaming.RecordDetailListResponse;
import com.evroro.basedata.http.GamingService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class RecordListViewModel
  extends BaseViewModel
{
  public final Observable<RecordDetailListResponse> getDetailRecordList(String roomId, int lastRecord)
  {
    // The presenter's idx arrives here as lastRecord and is passed to the service unchanged.
    return callHttpMain(ServiceCreator.create(GamingService.class).getDetailRecordList(roomId, lastRecord));
  }
}
