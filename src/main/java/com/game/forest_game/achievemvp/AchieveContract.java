/*
 * Declares the two interfaces for the achievement screen: AchievePresenter implements Actions to
 * start a load, and AchieveActivity implements View to receive the loaded response.
 */
package com.game.forest_game.achievemvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.gaming.GetGameAchieveResponse;

import kotlin.Metadata;

@Metadata
public interface AchieveContract {
    @Metadata
    public interface Actions {
        void loadAchieves();
    }

    @Metadata
    public interface View extends IBaseView<Actions> {
        void showAchieves(GetGameAchieveResponse getGameAchieveResponse);
    }
}
