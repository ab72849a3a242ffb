/*
 * Pairs a ranking view that receives the whole rank response with a presenter that loads it for a
 * period that may be null.
 */
package com.alrorix.app_home.fragment.newcomranklistmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.mall.GetRankResponse;

public interface NewComRankListContract {
    public interface View extends IBaseView<Presenter2> {
        void showComRankList(GetRankResponse data);
    }

    public interface Presenter2 {
        void loadComRankList(Integer period);
    }
}
