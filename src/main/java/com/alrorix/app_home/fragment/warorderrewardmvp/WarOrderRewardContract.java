/*
 * Defines the reward screen's two season-keyed actions, listing and claiming, and the view
 * callbacks for the war list and for the unlock prices a claim returns.
 */
package com.alrorix.app_home.fragment.warorderrewardmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.mall.UnlockPrice;
import com.alrorix.model.mall.WarListBean;

import java.util.List;

public interface WarOrderRewardContract {
    interface RewardActions {
        void loadWarList(int number);

        void claimReward(int competitionSeason);
    }

    interface View extends IBaseView<RewardActions> {
        void showWarList(WarListBean rewardList);

        void showUnlockPrices(List<UnlockPrice> list);
    }
}
