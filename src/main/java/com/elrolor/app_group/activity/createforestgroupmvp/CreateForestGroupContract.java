/*
 * Defines both sides of the create-or-edit group screen. The view asks Presenter2 to load the
 * config, load an existing group's details, create a group or update one. Presenter2 answers
 * through the matching View callbacks, and IBaseView ties each View to its presenter type.
 */
package com.elrolor.app_group.activity.createforestgroupmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.group.CreateGroupConfigBean;
import com.alrorix.model.group.GroupDetailBean;
import com.alrorix.model.group.req.CreateGuildReq;
import com.alrorix.model.group.req.UpdateGuildReq;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public interface CreateForestGroupContract {
    @Metadata
    public interface Presenter2 {
        void loadGroupConfig();

        void loadGroupDetail(String str);

        /**
         * createGroup2 is paired with onCreateSuccess and updateGroup2 with onUpdateSuccess, and
         * neither callback receives a result object.
         */
        void createGroup2(CreateGuildReq createGuildReq);

        void updateGroup2(String str, UpdateGuildReq updateGuildReq);
    }

    @Metadata
    public interface View extends IBaseView<Presenter2> {
        void showGroupConfig(CreateGroupConfigBean createGroupConfigBean);

        void showGroupDetail(GroupDetailBean groupDetailBean);

        void onCreateSuccess();

        void onUpdateSuccess();

        @Metadata
        public final class ViewDefaultsKt {
            public static void emptyAction(View $this) {
            }

            public static void showGroupDetailDefault(View groupDetail, GroupDetailBean responseDto) {
                Intrinsics.checkNotNullParameter(responseDto, "responseDto");
            }
        }
    }
}
