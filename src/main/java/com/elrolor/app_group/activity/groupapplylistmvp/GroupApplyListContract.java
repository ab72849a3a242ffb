/*
 * Declares the view and action pair for the guild apply list: the view receives applicant items,
 * and actions either load that list or set one applicant's status.
 */
package com.elrolor.app_group.activity.groupapplylistmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.group.GroupApplyItemBean;

import java.util.List;

/**
 * @Title: 公会申请列表
 */
public interface GroupApplyListContract {

    public interface View extends IBaseView<Actions> {
        void showApplyList(List<GroupApplyItemBean> list);
    }

    public interface Actions {
        void loadApplyList(String guid);
        void updateApplyStatus(String guid,String uid,int status);
    }

}
