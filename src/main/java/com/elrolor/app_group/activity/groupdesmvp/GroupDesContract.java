/*
 * Declares the guild detail screen's pair: one action loads a guild by id, and the view shows the
 * resulting detail bean.
 */
package com.elrolor.app_group.activity.groupdesmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.group.GroupDetailBean;

public interface GroupDesContract {

    public interface View extends IBaseView<Actions> {
        void showGroupDetail(GroupDetailBean groupDetailBean);
    }

    public interface Actions {
        void loadGroupDetail(String guildId);
    }
}
