/*
 * Declares the gift-wall MVP pair: a presenter asked to load a user's wall and a view that shows
 * the resulting item list.
 */
package com.alrorix.app_mine.activity.giftwallmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.mall.GiftWallItemBean;

import java.util.List;

public interface GiftWallContract {

  interface Presenter {

    void loadGiftWall(String userId);

  }

  interface View extends IBaseView<Presenter> {

    void showGiftWallList(List<GiftWallItemBean> list);

  }
}
