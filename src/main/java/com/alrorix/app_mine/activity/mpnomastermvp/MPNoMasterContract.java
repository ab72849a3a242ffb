/*
 * Defines the calls between the no-master screen and its presenter. The view asks for recommended
 * masters or sends an application, and the presenter reports back through two callbacks.
 */
package com.alrorix.app_mine.activity.mpnomastermvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.MPRecommendBean;

import org.jetbrains.annotations.NotNull;

public interface MPNoMasterContract {

    public interface Presenter2 {

        void applyMaster(@NotNull String id, int type, int position);

        void loadRecommendMasters(int type, @NotNull String key, long timestamp);
    }

    public interface View extends IBaseView<Presenter2> {

        /**
         * Receives the position passed to applyMaster, so the view can update that row.
         */
        void onApplyFinished(int position);

        void onRecommendLoaded(@NotNull MPRecommendBean dto);
    }
}
