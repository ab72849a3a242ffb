/*
 * Defines the calls between the relation-secure screen and its presenter. It loads dissolution
 * details by numeric id and sends an agree value. The view receives the details or a success
 * signal.
 */
package com.alrorix.app_mine.activity.mprelationsecuremvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.MPDissolutionBean;

import org.jetbrains.annotations.NotNull;

public interface MPRelationSecureContract {

    public interface Presenter2 {

        void loadSecureDetail(int id);

        /**
         * agree is an int and is forwarded unchanged to the view model.
         */
        void secureApply(@NotNull String id, int agree);
    }

    public interface View extends IBaseView<Presenter2> {

        void onDissolutionLoaded(@NotNull MPDissolutionBean bean);

        void onSecureApplySuccess();
    }
}
