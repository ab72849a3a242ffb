/*
 * Loads a user's gift wall through GiftWallViewModel and hands the returned item list to the view
 * when the request succeeds.
 */
package com.alrorix.app_mine.activity.giftwallmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.mall.GiftWallListBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class GiftWallPresenter extends BaseVMPresenter<GiftWallContract.View, GiftWallViewModel> implements
    GiftWallContract.Presenter {

  public GiftWallPresenter(GiftWallContract.View view) {
    super(view);
  }

  @Override
  public void loadGiftWall(String user_id) {
    viewModel.getGiftWall(user_id).subscribe(new BaseResponseSubscriber<GiftWallListBean>() {
      @Override
      public void onSuccess(GiftWallListBean responseDto) {
        super.onSuccess(responseDto);
        // Only success is handled here, and responseDto.getList() goes straight to the view, so a
        // failed request leaves the view untouched apart from BaseResponseSubscriber's own
        // handling.
        GiftWallPresenter.this.view.showGiftWallList(responseDto.getList());
      }
    });
  }

  @Override
  public Class<GiftWallViewModel> getViewModelClass() {
    return GiftWallViewModel.class;
  }
}
