/*
 * Quits the gaming room only when GamingRoomController reports a non-empty room id, and returns 1
 * whether or not it quit.
 */
package com.game.forest_game.task;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import com.demo.base.component.task.BaseTask;
import com.game.forest_game.small.GamingRoomController;

/**
 * The ARouter path lets callers in other modules trigger this task by path without referencing the
 * class.
 */
@Route(path = "/game/quitGamingRoom")
public class SmallGameLeaveTask extends BaseTask<Integer> {

    @Override
    public Integer apply(Bundle variables) {
        if(!GamingRoomController.getInstance().getRoomId().isEmpty()) {
            GamingRoomController.getInstance().quitRoom();
        }
        return 1;
    }

}
