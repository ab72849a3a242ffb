/*
 * Defines the two roles of a secure-detail screen: the presenter loads a detail by int id or posts
 * an agree value, and the view gets the results back.
 */
package com.alrorix.app_mine.activity.relationsecuremvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.GetDissolutionDetailResponse;

public interface RelationSecureContract {

    public interface Presenter {
        public void loadSecureDetail(int secureId);

        public void applySecure(String id, int agree);
    }

    public interface View extends IBaseView<Presenter> {
        public void showSecureDetail(GetDissolutionDetailResponse detailResponse);

        public void onSecureApplied();
    }

}
