/*
 * Supplies the follow-user request for the presenter by joining the id list into one string and
 * passing the service Observable through callHttpMain.
 */
package com.game.forest_game.forestgamemvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.gaming.AllFollowListBean;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import java.util.ArrayList;

public final class ForestGameViewModel extends BaseViewModel {
    
    /**
     * 根据id列表，获取所有关注用户
     *
     * @param list 用户id列表
     */
    public final Observable<AllFollowListBean> getAllFollowUser(ArrayList<Integer> list) {
        UserService service = ServiceCreator.create(UserService.class);
        // ArrayList.toString gives the bracketed, comma-separated form, so [3, 7] is sent as "[3,
        // 7]". A null list throws here.
        String ids = list.toString();
        return callHttpMain(service.getAllFollowUser(ids));
    }
}
