/*
 * Loads the war list for a season and claims all of its rewards through the view model. A
 * successful claim shows a toast, reloads the list for the same season and passes the unlock
 * prices from the claim response to the view. Each step runs only inside the claim's success
 * callback, so a failed claim changes nothing on screen.
 */
package com.alrorix.app_home.fragment.warorderrewardmvp;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.mall.AllWarRewardBean;
import com.alrorix.model.mall.WarListBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

/**
 * 战令奖励
 */
public final class WarOrderRewardPresenter extends BaseVMPresenter<WarOrderRewardContract.View, WarOrderRewardViewModel> implements WarOrderRewardContract.RewardActions {
    public WarOrderRewardPresenter(WarOrderRewardContract.View view) {
        super(view);
    }

    @Override
    public Class<WarOrderRewardViewModel> getViewModelClass() {
        return WarOrderRewardViewModel.class;
    }

    @Override
    public void loadWarList(int competitionSeason) {
        //加载战令列表
        viewModel.getWarList(competitionSeason).subscribe(new BaseResponseSubscriber<WarListBean>() {
            @Override
            public void onSuccess(WarListBean responseDto) {
                super.onSuccess(responseDto);
                view.showWarList(responseDto);
            }
        });
    }

    @Override
    public void claimReward(int competitionSeason) {
        //领取奖励
        viewModel.getAllReward(competitionSeason).subscribe(new BaseResponseSubscriber<AllWarRewardBean>() {
            @Override
            public void onSuccess(AllWarRewardBean responseDto) {
                super.onSuccess(responseDto);
                ToastUtils.showShort("领取成功");
                // The reload is its own request, and its result reaches the view through
                // showWarList. The unlock-price update below does not depend on that request.
                loadWarList(competitionSeason);
                view.showUnlockPrices(responseDto.getList());
            }
        });
    }
}
