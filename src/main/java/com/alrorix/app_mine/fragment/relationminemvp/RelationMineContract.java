/*
 * Defines how the relations screen's view and presenter talk: the presenter exposes three load
 * calls, and each result comes back through a matching View callback.
 */
package com.alrorix.app_mine.fragment.relationminemvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.GetRelationshipListResponse;
import com.alrorix.model.user.RelationUser;

import java.util.List;

public interface RelationMineContract {

    /**
     * Every callback has an empty default body, so a view overrides only the results it displays;
     * a result with no override is dropped without effect.
     */
    public static interface View extends IBaseView<Presenter> {
        default void showMineRelations(GetRelationshipListResponse response) {
        }

        default void showCanRelations(List<RelationUser> canRelations) {
        }

        default void showRelationRank(List<RelationUser> relationRank) {
        }

        /**
         * Static no-op counterparts of the three defaults, taking the view as an explicit first
         * argument.
         */
        public static final class DefaultImpls {
            public static void showMineRelations(View view, GetRelationshipListResponse response) {
            }

            public static void showCanRelations(View view, List<RelationUser> canRelations) {
            }

            public static void showRelationRank(View view, List<RelationUser> relationRank) {
            }
        }
    }

    /**
     * No load call returns a value; results reach the view only through the View callbacks.
     */
    public static interface Presenter {
        void loadCanRelations();

        void loadRelationRank();

        void loadMineRelations(String userId);
    }
}
