/*
 * Loads a relationship application for the user id passed in the intent, draws it through the
 * parent screen and then adds the application detail from the same response.
 */
package com.alrorix.app_mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.app_mine.activity.relationbuilddetailmvp.RelationBuildDetailPresenter;
import com.alrorix.model.user.GetRelationshipApplyDetailResponse;

@Presenter(RelationBuildDetailPresenter.class)
@Route(path = "/userinfo/RelationBuildInfoActivity")
public final class RelationBuildInfoActivity extends RelationBuildDesActivity {
    public RelationBuildInfoActivity() {
    }

    @Override
    public void everyThingIsOk() {
        // A missing "user_id" extra becomes an empty string, so the presenter is never given null.
        String userId = this.getIntent().getStringExtra("user_id");
        if (userId == null) {
            userId = "";
        }

        this.getPresenter().loadRelationInfo(userId);
    }

    @Override
    public void showRelationInfo(GetRelationshipApplyDetailResponse responseDto) {
        // The parent renders its part first, and then the apply-detail section is filled from the
        // same response object.
        super.showRelationInfo(responseDto);
        this.showApplyDetail(responseDto);
    }
}
