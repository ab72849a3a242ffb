/*
 * Declares the pair of interfaces linking the follow or fan list screen to its presenter: the view
 * receives loaded user pages and IM details, and the presenter requests them.
 */
package com.netease.nim.uikit.fragment.attentionlistmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.UserImBean;
import com.alrorix.model.user.UserInfoBean;

import java.util.List;

public interface AttentionListContract {
    interface View extends IBaseView<Presenter> {
        void getListSuccess(List<UserInfoBean> list);

        void showUserImInfo(UserImBean info);
    }

    interface Presenter {
        void getList(int type, String userId, int page);

        void getImIdForUser(String userId);
    }
}
