/*
 * Centered popup that loads the master's task data from UserService when it is built, then shows
 * today's activity figures and a task list. onCreate attaches a new ApprenticeTaskAdapter before
 * it calls getMasterTask, so the response handler finds an adapter to fill. The request runs
 * through RxUtils.callHttpMain and its disposable is handed to the popup with addReqDisposable. On
 * success both onSuccess overloads cast the response to MasterTaskBean and pass it to
 * bindTaskData, which writes the summary line and replaces the adapter's rows.
 */
package com.alrorix.app_mine.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.demo.base.rx.RxUtils;
import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.alrorix.app_mine.R;
import com.alrorix.app_mine.adapter.ApprenticeTaskAdapter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.MasterTaskBean;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.disposables.Disposable;

import java.util.Collection;

public final class MasterTaskPop extends FoCenterPopView {

    private ApprenticeTaskAdapter apprenticeTaskAdapter;

    public MasterTaskPop(Context context) {
        super(context);
    }

    public final ApprenticeTaskAdapter getApprenticeTaskAdapter() {
        return this.apprenticeTaskAdapter;
    }

    public final void setApprenticeTaskAdapter(ApprenticeTaskAdapter apprenticeTaskAdapter) {
        this.apprenticeTaskAdapter = apprenticeTaskAdapter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_master_task;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        this.apprenticeTaskAdapter = new ApprenticeTaskAdapter();
        ((RecyclerView) findViewById(R.id.master_task_rv)).setAdapter(this.apprenticeTaskAdapter);
        // Must follow the adapter setup, because bindTaskData reads the adapter through the
        // getter.
        getMasterTask();
    }

    /**
     * Public, so callers can reload; each call subscribes to a new request.
     */
    public final void getMasterTask() {
        RxUtils.callHttpMain(ServiceCreator.create(UserService.class).getMasterTask()).subscribe(new BaseResponseSubscriber() {
            public void bindTaskData(MasterTaskBean bean) {
                // Lets the base subscriber handle the response before the views are filled.
                super.onSuccess((BaseResponse) bean);
                ((TextView) MasterTaskPop.this.findViewById(R.id.master_today_ac)).setText((CharSequence) ("今日活跃值 " + bean.getToday_active() + '/' + bean.getToday_total() + "      徒弟赠予活跃 " + bean.getPrentice_active() + '/' + bean.getPrentice_total()));
                ApprenticeTaskAdapter apprenticeTaskAdapter = MasterTaskPop.this.getApprenticeTaskAdapter();
                if (apprenticeTaskAdapter != null) {
                    apprenticeTaskAdapter.setList((Collection) bean.getTask_list());
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Hands the subscription to the popup's request tracking in the base view.
                MasterTaskPop.this.addReqDisposable(disposable);
            }

            @Override
            public void onSuccess(Object obj) {
                bindTaskData((MasterTaskBean) obj);
            }

            public void onSuccess(BaseResponse baseResponse) {
                bindTaskData((MasterTaskBean) baseResponse);
            }
        });
    }
}
