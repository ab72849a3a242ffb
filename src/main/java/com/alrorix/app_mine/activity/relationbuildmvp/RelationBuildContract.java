/*
 * Declares a view with no callbacks of its own, typed on Object for its action interface.
 */
package com.alrorix.app_mine.activity.relationbuildmvp;

import com.obneno.app.swtbase.IBaseView;

public interface RelationBuildContract {

    public static interface View extends IBaseView<Object> {
    }
}
