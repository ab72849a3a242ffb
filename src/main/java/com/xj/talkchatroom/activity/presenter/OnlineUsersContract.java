/*
 * Declares the contract for managing a room's online users. OnlineUsersActions promotes, demotes,
 * removes and invites a user by id, and View receives the online list, the manager list and a
 * refresh signal. onUsersRefreshed is the only View callback without a default body, so it is the
 * one an implementer must write.
 */
package com.xj.talkchatroom.activity.presenter;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.obneno.app.swtbase.IBaseView;
import com.xj.talkchatroom.retrofit.model.LiveUserManager;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public interface OnlineUsersContract {

    @Metadata
    public interface OnlineUsersActions {

        void promoteUser(String userId);

        void demoteUser(String userId);

        void removeUser(String userId, String type);

        void inviteUser(String userId, String type);

    }

    @Metadata
    public interface View extends IBaseView<OnlineUsersActions> {

        /**
         * The wildcard element type lets callers pass a list of any LiveUserResponse subtype.
         */
        default void onOnlineUsersLoaded(List<? extends LiveUserResponse> onlineUsers) {}

        default void onManagersLoaded(List<LiveUserManager> managers) {}

        void onUsersRefreshed();

        /**
         * Static bodies for showOnlineUsers and showManagers that take the view as their first
         * argument. Each passes its list and a name string to Intrinsics.checkNotNullParameter and does nothing else.
         */
        @Metadata
        public final class OnlineUsersViewDefaults {
            public static void showOnlineUsers(View thiz, List<? extends LiveUserResponse> onlineUsers) {
                Intrinsics.checkNotNullParameter(onlineUsers, "onlineUsers");
            }

            public static void showManagers(View thiz, List<LiveUserManager> managers) {
                // A null managers list fails this check with "response" reported as the parameter
                // name, not managers.
                Intrinsics.checkNotNullParameter(managers, "response");
            }
        }
    }

}
