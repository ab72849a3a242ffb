/*
 * Routed action that flags the app as in a game, then starts the six-or-ten match screen for a
 * room and mode read from the bundle, returning 1.
 */
package com.game.forest_game.data;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import com.demo.base.action.task.ActionTask;
import com.game.forest_game.SixOrTenGameMatchActivity;
import com.evroro.basedata.presenter.AppDataSource;

@Route(path = "/game/joinMatchRoom")
public final class StartSixOrTenMatchTask
  extends ActionTask<Integer>
{
  @Override
  public Integer apply(Bundle bundle)
  {
    // The flag is set before the launch call, so it is already on when the match screen is
    // started.
    AppDataSource.getInstance().getConfig().setInGame(true);
    String roomId = bundle.getString("roomId", "");
    int mode = bundle.getInt("mode", 0);
    
    SixOrTenGameMatchActivity.Launcher launcher = SixOrTenGameMatchActivity.LAUNCHER;
    
    launcher.start(context, roomId, mode);
    return 1;
  }
}
