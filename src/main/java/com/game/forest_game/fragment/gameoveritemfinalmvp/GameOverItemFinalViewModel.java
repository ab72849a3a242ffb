/*
 * Builds the follow-list HTTP request from a list of integers and returns it as an observable
 * through callHttpMain.
 */
package com.game.forest_game.fragment.gameoveritemfinalmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.gaming.AllFollowListBean;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import java.util.ArrayList;

public final class GameOverItemFinalViewModel
  extends BaseViewModel
{
  public final Observable<AllFollowListBean> getAllFollowUser(ArrayList<Integer> list)
  {
    UserService userService = ServiceCreator.create(UserService.class);
    // ArrayList.toString gives a bracketed form, so [3, 7] is sent as "[3, 7]" and an empty list
    // as "[]".
    String jsonStr = list.toString();
    return callHttpMain(userService.getAllFollowUser(jsonStr));
  }
}
