/*
 * Asks the view model for an energy rank and hands each successful response to the view. The base
 * class builds the view model from the class returned by getViewModelClass.
 */
package com.elrolor.app_group.fragment.groupenergyrankitemmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.group.GuildUserRankRankItem;
import com.evroro.basedata.http.BaseResponseSubscriber;

import org.jetbrains.annotations.NotNull;

public final class GroupEnergyRankItemPresenter extends BaseVMPresenter<GroupEnergyRankItemContract.View, GroupEnergyRankItemViewModel> implements GroupEnergyRankItemContract.EnergyRankPresenter {

    public GroupEnergyRankItemPresenter(GroupEnergyRankItemContract.View view) {
        super(view);
    }

    @NotNull
    @Override
    public Class<GroupEnergyRankItemViewModel> getViewModelClass() {
        return GroupEnergyRankItemViewModel.class;
    }

    @Override
    public void loadEnergyRank(@NotNull String guid, int type, int period) {
        // The three arguments go to the request unchanged. Only onSuccess is overridden, so a
        // failed request never reaches showEnergyRank and is left to the base subscriber.
        viewModel.fetchEnergyRank(guid, type, period).subscribe(new BaseResponseSubscriber<GuildUserRankRankItem>() {
            @Override
            public void onSuccess(@NotNull GuildUserRankRankItem responseDto) {
                // Base success handling runs before the view is updated.
                super.onSuccess(responseDto);
                view.showEnergyRank(responseDto);
            }
        });
    }
}
