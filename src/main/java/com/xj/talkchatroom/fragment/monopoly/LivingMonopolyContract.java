/*
 * Declares the monopoly game room contract on top of the voice room one. The presenter adds loads
 * of game info and game status and an end-game call, and the view adds a callback for each result
 * plus a hook for a failed status load.
 */
package com.xj.talkchatroom.fragment.monopoly;

import com.alrorix.model.living.MonoPolyGameInfo;
import com.alrorix.model.living.MonopolyStausInfo;
import com.xj.talkchatroom.fragment.livingvoicemvp.CommonLivingView;
import com.xj.talkchatroom.fragment.livingvoicemvp.LivingVoiceContract;

public interface LivingMonopolyContract {

    public interface Presenter2 extends LivingVoiceContract.Presenter2 {
        void loadMonopolyInfo(String roomId);

        void loadMonopolyStatus(String roomId);

        void endGame(String roomId);
    }

    public interface View extends CommonLivingView<Presenter2> {
        void onMonopolyStatusFailed();

        void showMonopolyInfo(MonoPolyGameInfo monoPolyGameInfo);

        void showMonopolyStatus(MonopolyStausInfo monopolyStausInfo);
    }
}
