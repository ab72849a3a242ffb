/*
 * Defines the tag screen roles: the presenter pages a user's labels and applies a tag for a list
 * position, and the view shows the list and learns whether that position's tag was worn or unworn.
 */
package com.alrorix.app_mine.activity.taghomemvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.GetLabelListResponse;

public interface TagHomeContract {
    public interface Presenter {
        public void loadLabelList(String userId, int type, int page);

        public void useTag(int position, String tagId);
    }

    public interface View extends IBaseView<Presenter> {
        public void showLabelList(GetLabelListResponse labelList);

        public void onTagWorn(int position);

        public void onTagUnworn(int position);
    }
}
