/*
 * Issues the energy-rank HTTP request through a GroupService created for this call. It returns the
 * request as an Observable, wrapped by the base class's callHttpMain, for the presenter to
 * subscribe to.
 */
package com.elrolor.app_group.fragment.groupenergyrankitemmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.group.GuildUserRankRankItem;
import com.evroro.basedata.http.GroupService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public final class GroupEnergyRankItemViewModel extends BaseViewModel {
    @NotNull
    public final Observable<GuildUserRankRankItem> fetchEnergyRank(@NotNull String guid, int type, int period) {
        return callHttpMain(ServiceCreator.create(GroupService.class).getGroupEnergyRankList(guid, type, period));
    }
}
