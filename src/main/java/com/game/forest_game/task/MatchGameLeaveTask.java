/*
 * Leaves the match only when MatchManager reports a non-empty room id, and returns 1 in both
 * cases.
 */
package com.game.forest_game.task;

import android.os.Bundle;

import com.demo.base.component.task.BaseTask;
import com.game.forest_game.match.MatchManager;

public class MatchGameLeaveTask extends BaseTask<Integer> {

    @Override
    public Integer apply(Bundle variables) {
        if(!MatchManager.getInstance().getRoomId().isEmpty()) {
            MatchManager.getInstance().leaveMatch();
        }
        return 1;
    }

}
