/*
 * Routed action that marks the app as in a game, then launches the match screen for a competition
 * and mode read from the bundle, returning 1 once the launch call is made.
 */
package com.game.forest_game.data;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import com.demo.base.action.task.ActionTask;
import com.game.forest_game.GameMatchActivity;
import com.evroro.basedata.presenter.AppDataSource;

@Route(path = "/game/joinRaceMatchRoom")
public final class StartMatchTask
  extends ActionTask<Integer>
{
  @Override
  public Integer apply(Bundle bundle)
  {
    AppDataSource.getInstance().getConfig().setInGame(true);
    // A missing competionId becomes -1 and a missing mode becomes 0, and both are passed on
    // unchanged.
    int competionId = bundle.getInt("competionId", -1);
    int mode = bundle.getInt("mode", 0);
    
    GameMatchActivity.Companion gameMatchActivity = GameMatchActivity.COMPANION;
    gameMatchActivity.startGame(context, competionId, mode);
    return 1;
  }
}
