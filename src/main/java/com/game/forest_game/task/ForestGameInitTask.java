package com.game.forest_game.task;

import android.app.Application;
import android.os.Bundle;

import com.demo.base.component.task.BaseTask;
import com.game.forest_game.AppManager;

public class ForestGameInitTask extends BaseTask<Integer> {

    @Override
    public Integer apply(Bundle variables) {
        // The cast throws ClassCastException if context is not an Application.
        AppManager.getInstance().init((Application) context);
        return 1;
    }

}
