/*
 * Connects the recommend-master view to MPRecommendMasterViewModel through the base presenter. It
 * adds no methods beyond the constructor and the view model class lookup.
 */
package com.alrorix.app_mine.activity.mprecommendmastermvp;

import com.obneno.app.swtbase.BaseVMPresenter;

import org.jetbrains.annotations.NotNull;

public final class MPRecommendMasterPresenter

        extends BaseVMPresenter<MPRecommendMasterContract.View, MPRecommendMasterViewModel> {
    
    public MPRecommendMasterPresenter(@NotNull MPRecommendMasterContract.View view) {
        super(view);
    }

    @NotNull
    @Override
    public Class<MPRecommendMasterViewModel> getViewModelClass() {
        return MPRecommendMasterViewModel.class;
    }
}
