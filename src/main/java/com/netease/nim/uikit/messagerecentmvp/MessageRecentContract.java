/*
 * Pairs an empty Presenter interface with a View that IBaseView types by that Presenter; neither
 * adds members.
 */
package com.netease.nim.uikit.messagerecentmvp;

import com.obneno.app.swtbase.IBaseView;

import kotlin.Metadata;

@Metadata
public interface MessageRecentContract {

    @Metadata
    public interface Presenter {

    }

    @Metadata
    public interface View extends IBaseView<Presenter> {

    }

}
