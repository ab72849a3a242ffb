package com.game.forest_game.fragment.achieveitemmvp;

import com.obneno.app.swtbase.IBaseView;

/**
 * The achievement page gets its list from the achievements screen, so it asks nothing of a
 * presenter.
 */
public interface AchieveItemContract {

    interface Presenter {
    }

    interface View extends IBaseView<Object> {
    }
}
