/*
 * Builds the gift-wall request from MallUrlService and passes it through the inherited
 * callHttpMain before the presenter subscribes.
 */
package com.alrorix.app_mine.activity.giftwallmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.mall.GiftWallListBean;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class GiftWallViewModel extends BaseViewModel {

  public final Observable<GiftWallListBean> getGiftWall(String user_id) {
    Observable callHttpMain =  callHttpMain(
        ServiceCreator.create(MallUrlService.class).getGiftWall(user_id)
    );
    // The raw Observable is returned unchecked as the declared bean type.
    return callHttpMain;
  }

}
