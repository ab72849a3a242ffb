/*
 * Declares the contract for the relation-request detail screen. The view has callbacks for an
 * apply detail, for relation info, for a sent request and for an accepted request; the actions
 * cover sending, accepting and the two lookups.
 */
package com.alrorix.app_mine.activity.relationbuilddetailmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.GetRelationshipApplyDetailResponse;
import com.alrorix.model.user.req.RelationApplyReq;

public interface RelationBuildDetailContract {

    public interface View extends IBaseView<RelationBuildDetailActions> {
        void showApplyDetail(GetRelationshipApplyDetailResponse responseDto);

        void showRelationInfo(GetRelationshipApplyDetailResponse responseDto);

        void onApplySent();

        void onApplyReceived();

        // Empty default implementation for views.
        public final class DefaultImpls {
            /**
             * These static no-op methods take the view as an explicit argument. The View methods
             * above have no Java default bodies, so implementers must still define them.
             */
            public static void showApplyDetail(View view, GetRelationshipApplyDetailResponse responseDto) {
            }

            public static void showRelationInfo(View view, GetRelationshipApplyDetailResponse responseDto) {
            }
        }
    }

    public static interface RelationBuildDetailActions {
        void apply(RelationApplyReq req);

        /**
         * apply_id is an int here; the view model turns it into a string before calling the
         * service.
         */
        void receive(int apply_id);

        void loadApplyDetail(int apply_id);
        void loadRelationInfo(String userId);
    }

}
