/*
 * Initializes the AppManager singleton with the task's context and returns 1 to signal completion.
 */
package com.game.forest_game.task;

import android.app.Application;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import com.demo.base.component.task.BaseTask;
import com.game.forest_game.AppManager;

/** The game module's start-up hook, which ForestApplication runs after ARouter.init. */
@Route(path = "/detetive/AppProvider")
public class ForestGameInitTask extends BaseTask<Integer> {

    @Override
    public Integer apply(Bundle variables) {
        // The context inherited from BaseTask must be an Application, or this cast throws
        // ClassCastException.
        AppManager.getInstance().init((Application) context);
        return 1;
    }

}
