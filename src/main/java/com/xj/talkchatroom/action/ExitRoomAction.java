/*
 * Handles the routed quit-room request: it stops live streaming only when the room manager holds a
 * non-empty room id, then returns 1 in every case.
 */
package com.xj.talkchatroom.action;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.demo.base.component.action.BaseAction;
import com.xj.talkchatroom.LiveRoomManager;

@Route(path = "/living/quitRoom")
public class ExitRoomAction extends BaseAction<Integer> {

    @Override
    public Integer apply(Bundle data) {
        if (!LiveRoomManager.getInstance().getRoomId().isEmpty()) {
            LiveRoomManager.getInstance().stopLivingIfRoom();
        }

        return 1;
    }
}
