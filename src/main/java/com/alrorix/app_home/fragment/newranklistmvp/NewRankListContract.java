/*
 * Pairs a charm ranking view with a presenter that loads the list for a period and a type, either
 * of which may be null.
 */
package com.alrorix.app_home.fragment.newranklistmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.mall.GetRankResponse;

public interface NewRankListContract {
    public interface View extends IBaseView<Presenter2> {
        void showCharmRankList(GetRankResponse data);
    }

    public interface Presenter2 {
        void loadCharmRankList(Integer period, Integer type);
    }
}
