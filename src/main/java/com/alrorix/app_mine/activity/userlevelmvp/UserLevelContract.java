/*
 * Pairs the level-detail presenter, which has a single load action, with the view that displays
 * the LevelDetailBean that comes back.
 */
package com.alrorix.app_mine.activity.userlevelmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.LevelDetailBean;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface UserLevelContract {
    @Metadata
    public interface Presenter {
        void loadLevelDetail();
    }
    @Metadata
    public interface View extends IBaseView<Presenter> {
        void showLevelDetail(@NotNull LevelDetailBean bean);
    }
}
