/*
 * Pairs a hot-ranking view, which receives a list of rank items, with a presenter that loads that
 * list for a given period.
 */
package com.alrorix.app_home.fragment.hotrankitemlistmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.HotRankItemBean;

import java.util.List;

public interface HotRankItemListContract {
    public interface View extends IBaseView<Presenter2> {
        void showHotRankList(List<HotRankItemBean> list);
    }

    public interface Presenter2 {
        void loadHotRankList(int period);
    }
}
