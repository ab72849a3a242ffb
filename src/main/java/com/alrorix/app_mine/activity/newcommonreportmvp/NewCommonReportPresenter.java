/*
 * Presenter for the report screen. loadReportConfig fetches the options for a module and sends
 * only the list inside the reply to the view. submitReport posts the request and signals the view
 * when it succeeds. Both subscribe to view model Observables with anonymous
 * BaseResponseSubscribers and call the base onSuccess before the view.
 */
package com.alrorix.app_mine.activity.newcommonreportmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.ReportListBean;
import com.alrorix.model.user.req.PostUserReportReq;
import com.evroro.basedata.http.BaseResponseSubscriber;

import org.jetbrains.annotations.NotNull;

public final class NewCommonReportPresenter
        extends BaseVMPresenter<NewCommonReportContract.View, NewCommonReportViewModel>
        implements NewCommonReportContract.Presenter2 {
    
    public NewCommonReportPresenter(@NotNull NewCommonReportContract.View view) {
        super(view);
    }

    @NotNull
    @Override
    public Class<NewCommonReportViewModel> getViewModelClass() {
        return NewCommonReportViewModel.class;
    }

    @Override
    public void loadReportConfig(int module) {
        viewModel.getReportConfig(module)
                .subscribe(new BaseResponseSubscriber<ReportListBean>() {
                    @Override
                    public void onSuccess(@NotNull ReportListBean responseDto) {
                                super.onSuccess(responseDto);
                                // Unwraps the ReportListBean, so the view receives getList()
                                // rather than the whole response.
                                view.onReportConfigLoaded(responseDto.getList());
                    }
                });
    }

    @Override
    public void submitReport(@NotNull PostUserReportReq req) {
        viewModel.postReport(req)
                .subscribe(new BaseResponseSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse responseDto) {
                                super.onSuccess(responseDto);
                                // The reply body is ignored; the view only learns that the post
                                // succeeded.
                                view.onReportSubmitted();
                    }
                });
    }
}
