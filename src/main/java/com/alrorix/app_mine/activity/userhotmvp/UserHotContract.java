/*
 * Declares the hot-detail screen's contract: the presenter loads the detail and claims level
 * rewards, and the view shows the detail bean and the list of rewards.
 */
package com.alrorix.app_mine.activity.userhotmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.HotDetailBean;
import com.alrorix.model.user.HotReviewRewardItemBean;

import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface UserHotContract {
    @Metadata
    public interface Presenter {
        void loadHotDetail();
        /**
         * The level goes unchanged to the view model's reward request.
         */
        void claimHotLevelReward(int level);
    }
    @Metadata
    public interface View extends IBaseView<Presenter> {
        void showHotDetail(@NotNull HotDetailBean bean);
        void showRewardList(@NotNull List<HotReviewRewardItemBean> list);
    }
}
