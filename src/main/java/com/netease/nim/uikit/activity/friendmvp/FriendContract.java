/*
 * Declares empty view and presenter contracts for a friend screen.
 */
package com.netease.nim.uikit.activity.friendmvp;

import com.obneno.app.swtbase.IBaseView;

public interface FriendContract {
    public interface View extends IBaseView<Presenter>{

    }

    public interface Presenter{

    }
}
