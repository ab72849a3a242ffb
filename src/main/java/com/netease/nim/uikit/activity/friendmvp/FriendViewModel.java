/*
 * View model for the friend screen, adding nothing to BaseViewModel.
 */
package com.netease.nim.uikit.activity.friendmvp;

import com.obneno.app.swtbase.BaseViewModel;

public class FriendViewModel extends BaseViewModel{
    public FriendViewModel() {
        super();
    }
}
