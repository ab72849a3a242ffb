/*
 * Wraps the report-options and report-post user-service endpoints as Observables. Each method
 * builds a UserService through ServiceCreator.create and passes the call to the inherited
 * callHttpMain.
 */
package com.alrorix.app_mine.activity.newcommonreportmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.ReportListBean;
import com.alrorix.model.user.req.PostUserReportReq;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public final class NewCommonReportViewModel extends BaseViewModel {
    public NewCommonReportViewModel() {
    }

    public final Observable<ReportListBean> getReportConfig(int module) {

        return callHttpMain(ServiceCreator.create(UserService.class).getReportConfig(module));
    }

    public final Observable<BaseResponse> postReport (@NotNull PostUserReportReq req){

        // Sends the caller's PostUserReportReq as given, without changing it here.
        return callHttpMain(ServiceCreator.create(UserService.class).postUserReport(req));
    }
}
