/*
 * Runs the achievement load for an AchieveContract.View. loadAchieves subscribes to
 * AchieveViewModel.getAchieveList and passes a successful response to the view's showAchieves.
 */
package com.game.forest_game.achievemvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.gaming.GetGameAchieveResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

import kotlin.Metadata;

@Metadata
public final class AchievePresenter extends BaseVMPresenter<AchieveContract.View, AchieveViewModel> implements AchieveContract.Actions {
    public AchievePresenter(AchieveContract.View view) {
        super(view);
    }

    /**
     * Static accessor for the inherited view field, used from the anonymous subscriber below. It
     * returns the raw IBaseView, so the caller casts it to AchieveContract.View.
     */
    public static final IBaseView viewOf(AchievePresenter presenter) {
        return presenter.view;
    }

    @Override
    public void loadAchieves() {
        this.viewModel.getAchieveList().subscribe(new BaseResponseSubscriber<GetGameAchieveResponse>() {
            @Override
            public void onSuccess(GetGameAchieveResponse responseDto) {
                super.onSuccess(responseDto);
                ((AchieveContract.View) viewOf(AchievePresenter.this)).showAchieves(responseDto);
            }
        });
    }

    @Override
    public Class<AchieveViewModel> getViewModelClass() {
        return AchieveViewModel.class;
    }
}
