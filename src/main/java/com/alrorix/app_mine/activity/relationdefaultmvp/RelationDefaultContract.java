/*
 * Declares how the default relation screen asks for a user's relation detail or dissolves a
 * relation, and how the detail is shown back.
 */
package com.alrorix.app_mine.activity.relationdefaultmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.RelationDetailBean;

public interface RelationDefaultContract {

    public interface View extends IBaseView<RelationDefaultActions> {
        void showRelationDetail(RelationDetailBean responseDto);
    }

    public static interface RelationDefaultActions {
        void loadRelationDetail(String user_id);

        /**
         * relation_id is boxed and may be null; the view model then sends 0.
         */
        void dissolveRelation(Integer relation_id, int type);
    }
}
