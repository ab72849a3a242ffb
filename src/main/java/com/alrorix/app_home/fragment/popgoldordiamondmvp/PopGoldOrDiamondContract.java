/*
 * Declares the contract for a popup that shows the wallet balance and a chest list and opens
 * chests. Every View callback is a default no-op, so an implementer overrides only the results it
 * cares about. The nested class mirrors each callback with an extra View parameter.
 */
package com.alrorix.app_home.fragment.popgoldordiamondmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.UserBalanceRes;
import com.xj.talkchatroom.retrofit.model.BaseChestResponse;
import com.xj.talkchatroom.retrofit.model.ChestResponse;
import com.xj.talkchatroom.retrofit.model.OpenChestResponse;

public interface PopGoldOrDiamondContract {
    public interface PopGoldOrDiamondActions {

        void loadWallet();

        void loadChestList();

        /**
         * Takes the chest to open, how many to open, and the room and channel sent with the
         * request. The presenter hands chest and number back to the view along with the result.
         */
        void openChest2(ChestResponse chest, int number, String roomId, int channelId);
    }

    public interface View extends IBaseView<PopGoldOrDiamondActions> {

        default void showBalance(UserBalanceRes res) {
        }

        default void showChestList(BaseChestResponse response) {
        }

        default void showOpenedChest(OpenChestResponse response, ChestResponse chest, int number) {
        }


        // The default no-ops as static calls, for views that hand a callback on to them.
        public final class PopGoldOrDiamondViewDefaults {

            public static void showBalance(View view, UserBalanceRes res) {
            }

            public static void showChestList(View view, BaseChestResponse response) {
            }

            public static void showOpenedChest(View view, OpenChestResponse response, ChestResponse chest, int number) {
            }
        }
    }
}
