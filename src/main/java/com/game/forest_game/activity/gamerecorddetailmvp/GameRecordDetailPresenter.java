/*
 * Fetches one room's match results through GameRecordDetailViewModel and hands the full response
 * to the view. Both onSuccess overloads cast the emitted value and pass it to
 * onResultListReceived. That method runs the base subscriber's success handling before it updates
 * the view.
 */
package com.game.forest_game.activity.gamerecorddetailmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.gaming.RecordResultListResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class GameRecordDetailPresenter extends BaseVMPresenter<GameRecordDetailContract.View, GameRecordDetailViewModel> implements GameRecordDetailContract.Presenter2 {
    public GameRecordDetailPresenter(GameRecordDetailContract.View view) {
        super(view);
    }

    @Override
    public void requestRecordDetail(String roomId) {
        viewModel.fetchRecordResultList(roomId).subscribe(new BaseResponseSubscriber() {
            public void onSuccess(BaseResponse responseDto) {
                onResultListReceived((RecordResultListResponse) responseDto);
            }

            public void onResultListReceived(RecordResultListResponse responseDto) {
                // Base handling runs before the view update. The cast assumes the stream emits a
                // RecordResultListResponse; any other type throws ClassCastException.
                super.onSuccess(responseDto);
                view.showResultList(responseDto);
            }

            @Override
            public void onSuccess(Object responseDto) {
                onResultListReceived((RecordResultListResponse) responseDto);
            }
        });
    }

    @Override
    public Class<GameRecordDetailViewModel> getViewModelClass() {
        return GameRecordDetailViewModel.class;
    }
}
