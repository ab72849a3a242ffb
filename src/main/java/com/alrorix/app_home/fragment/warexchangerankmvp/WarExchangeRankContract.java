/*
 * Pairs the exchange-ranking screen's load action, keyed by session, with the view callback that
 * receives the loaded ranking.
 */
package com.alrorix.app_home.fragment.warexchangerankmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.mall.WarRankListBean;

/**
 * 兑换排行
 */
public interface WarExchangeRankContract {
    interface RankActions {
        void loadRankList(int session);
    }

    interface View extends IBaseView<RankActions> {
        void showRankList(WarRankListBean s);
    }
}
