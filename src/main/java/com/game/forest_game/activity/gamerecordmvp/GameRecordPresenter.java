/*
 * Loads one page of a user's match records through GameRecordViewModel and forwards the response's
 * item list to the view. Both onSuccess overloads cast the emitted value and pass it to
 * onRecordListReceived, which runs base success handling first.
 */
package com.game.forest_game.activity.gamerecordmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.gaming.RecordListResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class GameRecordPresenter extends BaseVMPresenter<GameRecordContract.View, GameRecordViewModel> implements GameRecordContract.Presenter2 {
    public GameRecordPresenter(GameRecordContract.View view) {
        super(view);
    }

    @Override
    public void loadRecordList(Integer uid, int page) {
        viewModel.fetchRecordList(uid, page).subscribe(new BaseResponseSubscriber() {
            public void onSuccess(BaseResponse responseDto) {
                onRecordListReceived((RecordListResponse) responseDto);
            }

            public void onRecordListReceived(RecordListResponse responseDto) {
                super.onSuccess(responseDto);
                // Only getList() reaches the view; the response's other fields are not used here.
                view.showRecordList(responseDto.getList());
            }

            @Override
            public void onSuccess(Object responseDto) {
                onRecordListReceived((RecordListResponse) responseDto);
            }
        });
    }

    @Override
    public Class<GameRecordViewModel> getViewModelClass() {
        return GameRecordViewModel.class;
    }
}
