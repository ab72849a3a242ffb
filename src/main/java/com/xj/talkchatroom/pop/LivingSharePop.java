/*
 * Share popup for a live room. It keeps the constructor values for its getters and replaces the
 * base share-info step with a share(roomId) request. The request runs off the main thread, and its
 * result goes back to the base class's getShareInfoSuccess.
 */
package com.xj.talkchatroom.pop;

import android.content.Context;

import com.alrorix.model.share.ShareResponse;
import com.evroro.sharepay.share.NewRoomSharePopup;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.CommonService;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public final class LivingSharePop extends NewRoomSharePopup {
   private final String roomId;
   private final int shareType;
   private final float gamingTranY;
   private final float gamingTranX;

   public LivingSharePop(Context context, int shareType, String roomId, ArrayList<Integer> shareList, float gamingTranX, float gamingTranY) {
      super(context, shareType, roomId, shareList, gamingTranX, gamingTranY);
      this.shareType = shareType;
      this.roomId = roomId;
      this.gamingTranX = gamingTranX;
      this.gamingTranY = gamingTranY;
   }

   public final String getRoomId() {
      return this.roomId;
   }

   public final int getShareType() {
      return this.shareType;
   }

   public final float getGamingTranX() {
      return this.gamingTranX;
   }

   public final float getGamingTranY() {
      return this.gamingTranY;
   }

   @Override
   public void getShareInfo(int shareType, String roomId) {
      // Only roomId is sent; shareType is not used here. The Disposable is registered with the
      // popup so the request is tracked with its other requests, and results are delivered on the
      // main thread.
      CommonService.getInstance().share(roomId).compose(RxSchedulers.io_main()).subscribe((Observer)(new BaseObserver<ShareResponse>() {
         @Override
         public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            LivingSharePop.this.addReqDisposable(d);
         }

         @Override
         public void onSuccess(ShareResponse t) {
            LivingSharePop.this.getShareInfoSuccess(t);
         }
      }));
   }
}
