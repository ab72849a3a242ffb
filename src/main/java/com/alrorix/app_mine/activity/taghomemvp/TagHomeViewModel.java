/*
 * Builds the two user-service requests behind the tag screen, a label page lookup and a tag use
 * call, each wrapped by callHttpMain into an Observable.
 */
package com.alrorix.app_mine.activity.taghomemvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.GetLabelListResponse;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class TagHomeViewModel extends BaseViewModel {
    public final Observable<GetLabelListResponse> getUserLabels(String userId, int type, int page) {
        // Every page request sends the fixed value 20 as the fourth argument, so callers choose
        // only user, type and page.
        return callHttpMain(ServiceCreator.create(UserService.class).getUserLabel(userId, type, page, 20));
    }

    public final Observable<BaseResponse> applyTag(String tagId) {
        return callHttpMain(ServiceCreator.create(UserService.class).useLabel(tagId));
    }
}
