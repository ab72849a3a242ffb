/*
 * Holds a screen View whose presenter type is Object and which has no callbacks.
 */
package com.alrorix.app_mine.activity.mprecommendmastermvp;

import com.obneno.app.swtbase.IBaseView;

public interface MPRecommendMasterContract {

    public interface View extends IBaseView<Object> {
    }
}
