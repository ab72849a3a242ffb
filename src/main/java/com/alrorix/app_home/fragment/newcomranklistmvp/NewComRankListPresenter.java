/*
 * Requests the ranking through the view model and, on success, forwards the full response to the
 * view after the base subscriber's own success handling.
 */
package com.alrorix.app_home.fragment.newcomranklistmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.mall.GetRankResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class NewComRankListPresenter extends BaseVMPresenter<NewComRankListContract.View, NewComRankListViewModel> implements NewComRankListContract.Presenter2 {
    public NewComRankListPresenter(NewComRankListContract.View view) {
        super(view);
    }


    @Override
    public void loadComRankList(Integer period) {
        viewModel.fetchComRankList(period).subscribe(new BaseResponseSubscriber<GetRankResponse>() {
            @Override // com.evroro.basedata.http.BaseResponseSubscriber
            public void onSuccess(GetRankResponse responseDto) {
                super.onSuccess(responseDto);
                view.showComRankList(responseDto);
            }
        });
    }

    @Override
    public Class<NewComRankListViewModel> getViewModelClass() {
        return NewComRankListViewModel.class;
    }
}
