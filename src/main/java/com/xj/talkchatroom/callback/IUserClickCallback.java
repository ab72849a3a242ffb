/*
 * Passes the clicked user's LiveUserResponse to the implementer.
 */
package com.xj.talkchatroom.callback;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;

public interface IUserClickCallback {

    void onUserClicked(LiveUserResponse userResponse);
}
