/*
 * Supplies the achievement list as an Observable by creating a GamingService through
 * ServiceCreator and passing its getAchieveList call through the inherited callHttpMain.
 */
package com.game.forest_game.achievemvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.gaming.GetGameAchieveResponse;
import com.evroro.basedata.http.GamingService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import kotlin.Metadata;

@Metadata
public final class AchieveViewModel extends BaseViewModel {
    public final Observable<GetGameAchieveResponse> getAchieveList() {
        return callHttpMain(ServiceCreator.create(GamingService.class).getAchieveList());
    }
}
