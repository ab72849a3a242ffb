/*
 * Defines the calls between the report screen and its presenter. The view asks for the report
 * options of a module and submits a report. Results come back as the list of options or as a
 * signal that the report was submitted.
 */
package com.alrorix.app_mine.activity.newcommonreportmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.ReportItemBean;
import com.alrorix.model.user.req.PostUserReportReq;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface NewCommonReportContract {

    public interface Presenter2 {

        void loadReportConfig(int module);

        void submitReport(@NotNull PostUserReportReq req);
    }

    public interface View extends IBaseView<Presenter2> {

        void onReportConfigLoaded(@NotNull List<ReportItemBean> list);

        void onReportSubmitted();
    }
}
