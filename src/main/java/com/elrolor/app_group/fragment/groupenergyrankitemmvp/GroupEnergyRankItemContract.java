/*
 * Declares the MVP pair for one energy-rank page: the presenter loads a rank by guild id, type and
 * period, and the view shows the result.
 */
package com.elrolor.app_group.fragment.groupenergyrankitemmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.group.GuildUserRankRankItem;

public interface GroupEnergyRankItemContract {
    interface EnergyRankPresenter {
        void loadEnergyRank(String guid, int type, int period);
    }

    interface View extends IBaseView<EnergyRankPresenter> {

        void showEnergyRank(GuildUserRankRankItem rankItem);
    }
}
