/*
 * Builds the channel screen's network requests, each wrapped by callHttpMain before it is returned
 * for the presenter to subscribe.
 */
package com.netease.nim.uikit.activity.forestchannelmsgmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.common.BroadcastGameMessageReq;
import com.alrorix.model.gaming.AllFollowListBean;
import com.evroro.basedata.http.GamingService;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import java.util.ArrayList;

public final class ForestChannelMsgViewModel extends BaseViewModel {
    public final Observable<BaseResponse> sendMessage(String text){
        return callHttpMain(
                ServiceCreator.create(GamingService.class)
                        .sendForestMessage(new BroadcastGameMessageReq(text))
        );
    }

    public final Observable<AllFollowListBean> getAllFollowUser(ArrayList<Integer> list){
       // The id list is sent as its toString text, for example [1, 2, 3] for ids 1, 2 and 3, or []
       // when empty; a null list throws before any request.
       return callHttpMain(ServiceCreator.create(UserService.class).getAllFollowUser(list.toString()));
    }

}
