/*
 * Share popup for a drawing result. It shows a card with the word, the current user's nickname and
 * avatar, and the drawing bitmap. 200 ms after creation it uploads the bitmap bytes, stores the
 * returned URL in realUrl, and posts a drawShare request whose response goes to the base class's
 * getShareInfoSuccess. realUrl is the shared state: submitDrawShare, getBoardBean and
 * ImageUploadCallback all read it, and until the first upload calls back it is the empty string.
 * Sharing to another app through shareInBoardApp uploads the bitmap again and hands off to
 * ImageUploadCallback, which ends in ShareSuccessSubscriber.
 */
package com.xj.talkchatroom.pop;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.demo.base.rx.RxUtils;
import com.demo.base.utils.ImageLoader2;
import com.obneno.app.lib_base.bean.FriendBean;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.imageloader.utils.ImageUtil;
import com.alrorix.model.living.BoardShareFriendBean;
import com.alrorix.model.share.ShareResponse;
import com.evroro.basedata.upload.UploadManager;
import com.evroro.basedata.user.UserInfo;
import com.evroro.sharepay.share.NewRoomSharePopup;
import com.evroro.view.ViewExtKt;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.CommonService;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;

public final class BoardSharePop extends NewRoomSharePopup {
   /**
    * The drawing bitmap shown on the card; the delayed step in onCreate copies it into myBitmap
    * before uploading.
    */
   private final Bitmap imageUrl;
   private final String word;
   private final int shareType;
   private final String roomId;
   /**
    * Chooses contentType in both submitDrawShare and getBoardBean: true gives 0, false gives 1.
    */
   private final boolean mine;
   private final float gamingTranX;
   private final float gamingTranY;
   /**
    * Stays null until prepareCardBitmap runs, 200 ms after onCreate; both upload paths turn it
    * into bytes.
    */
   private Bitmap myBitmap;
   /**
    * Starts as "" so readers never see null before an upload calls back; onUploaded then replaces
    * it.
    */
   private String realUrl;

   /**
    * The values are passed to the base popup and also kept here, so the getters below can return
    * them.
    */
   public BoardSharePop(Context context, Bitmap imageUrl, String word, int shareType, String roomId, ArrayList<Integer> shareList, boolean mine, float gamingTranX, float gamingTranY) {
      super(context, shareType, roomId, shareList, gamingTranX, gamingTranY);
      this.imageUrl = imageUrl;
      this.word = word;
      this.shareType = shareType;
      this.roomId = roomId;
      this.mine = mine;
      this.gamingTranX = gamingTranX;
      this.gamingTranY = gamingTranY;
      this.realUrl = "";
   }

   public final Bitmap getImageUrl() {
      return this.imageUrl;
   }

   public final String getRoomId() {
      return this.roomId;
   }

   public final int getShareType() {
      return this.shareType;
   }

   public final String getWord() {
      return this.word;
   }

   public final boolean getMine() {
      return this.mine;
   }

   public final float getGamingTranX() {
      return this.gamingTranX;
   }

   public final float getGamingTranY() {
      return this.gamingTranY;
   }

   @Override
   protected int getImplLayoutId() {
      return R.layout.popup_board_share;
   }

   @Override
   public void loadFriendSuccess() {
      RecyclerView shareUserRv = (RecyclerView)this.findViewById(R.id.share_user_rv);
      Collection<FriendBean> allUser = this.getAllUser();
      // A null friend list and an empty one are treated alike: the list and the divider below it
      // are hidden.
      ViewExtKt.setVisible((View)shareUserRv, !(allUser == null || allUser.isEmpty()));
      View shareLine = this.findViewById(R.id.share_line_2);
      Collection<FriendBean> allUserForLine = this.getAllUser();
      ViewExtKt.setVisible(shareLine, !(allUserForLine == null || allUserForLine.isEmpty()));
   }

   /**
    * Overridden with an empty body, so this popup runs nothing at this step.
    */
   @Override
   public void initTopActivityRv() {
   }

   @Override
   public void setShareLine1() {
   }

   public final Bitmap getMyBitmap() {
      return this.myBitmap;
   }

   public final void setMyBitmap(Bitmap myBitmap) {
      this.myBitmap = myBitmap;
   }

   public final View getShareView() {
      // Inflated with no parent, so the caller gets a standalone copy of the card to render or
      // attach; it repeats the binding that onCreate does on the popup's own views.
      View view = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_draw_detail_content, null);
      ((TextView)view.findViewById(R.id.draw_detail_word_title)).setText((CharSequence)this.word);
      ((TextView)view.findViewById(R.id.draw_detail_word_name)).setText((CharSequence)UserInfo.getInstance().getNickname());
      CircleImageView headView = (CircleImageView)view.findViewById(R.id.draw_detail_word_head);
      ImageView drawView = (ImageView)view.findViewById(R.id.draw_detail_word_iv);
      ImageLoader2.getInstance().loadImage(UserInfo.getInstance().getAvatarUrl(), (ImageView)headView);
      GlideUtils.loadImg(drawView, this.imageUrl);
      return view;
   }

   @Override
   protected void onCreate() {
      super.onCreate();
      ((TextView)this.findViewById(R.id.draw_detail_word_title)).setText((CharSequence)this.word);
      // The popup layout contains the same card ids as dialog_draw_detail_content, so onCreate
      // fills the visible card directly.
      ImageLoader2.getInstance().loadImage(UserInfo.getInstance().getAvatarUrl(), (ImageView)((CircleImageView)this.findViewById(R.id.draw_detail_word_head)));
      GlideUtils.loadImg((ImageView)this.findViewById(R.id.draw_detail_word_iv), this.imageUrl);
      ((TextView)this.findViewById(R.id.draw_detail_word_name)).setText((CharSequence)UserInfo.getInstance().getNickname());
      // upload the card image shortly after the popup is created
      RxUtils.postDelayed(200L, () -> prepareCardBitmap(this));
   }

   /**
    * Static helper run by the delayed task; myBitmap must be set before getUrlForCardBitmap, which
    * reads it to build the upload bytes.
    */
   private static final void prepareCardBitmap(BoardSharePop sharePop) {
      sharePop.myBitmap = sharePop.imageUrl;
      sharePop.getUrlForCardBitmap();
   }

   public final String getRealUrl() {
      return this.realUrl;
   }

   public final void setRealUrl(String realUrl) {
      this.realUrl = realUrl;
   }

   public final void getUrlForCardBitmap() {
      Bitmap bitmap = this.myBitmap;
      // With no bitmap, null is handed to uploadBytes in place of an array.
      byte[] bytes = bitmap != null ? ImageUtil.INSTANCE.getByteForBitmap(bitmap) : null;

      UploadManager.getInstance().uploadBytes(bytes, (UploadManager.SingleUploadCallback)(new UploadManager.SingleUploadCallback() {
         @Override
         public void progress(double percent) {
         }

         @Override
         public void onUploaded(boolean success, String url) {
            // The success flag is not checked. A null url is stored as "" and the share request is
            // still sent; only fail() skips the request.
            BoardSharePop.this.setRealUrl(url == null ? "" : url);
            BoardSharePop.this.submitDrawShare();
         }

         @Override
         public void fail() {
         }
      }));
   }

   public final void submitDrawShare() {
      // 0 for the user's own drawing, 1 otherwise
      int contentType = 0;
      if (!this.mine) {
         contentType = 1;
      }

      // The call runs on the io scheduler and delivers on the main thread. Its Disposable is
      // registered with the popup's request disposables, and the response fills the share info
      // through the base class.
      CommonService.getInstance().drawShare(this.roomId, contentType, this.word, this.realUrl).compose(RxSchedulers.io_main()).subscribe((Observer)(new BaseObserver<ShareResponse>() {
         @Override
         public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            BoardSharePop.this.addReqDisposable(d);
         }

         @Override
         public void onSuccess(ShareResponse t) {
            BoardSharePop.this.getShareInfoSuccess(t);
         }
      }));
   }

   @Override
   public BoardShareFriendBean getBoardBean() {
      // Same 0/1 rule as submitDrawShare, so the friend-share bean describes the same content as
      // the server request.
      int contentType = 0;
      if (!this.mine) {
         contentType = 1;
      }

      String currentRoomId = this.roomId;
      // A null roomId becomes "" in the bean; submitDrawShare passes roomId unchanged.
      if (currentRoomId == null) {
         currentRoomId = "";
      }

      return new BoardShareFriendBean(currentRoomId, contentType, this.word, this.realUrl);
   }

   @Override
   public void getShareInfo(int shareType, String roomId) {
   }

   @Override
   public void shareInBoardApp(final String titleUrl, final String text, final int countNumber, String guid) {
      Bitmap bitmap = this.myBitmap;
      byte[] bytes = bitmap != null ? ImageUtil.INSTANCE.getByteForBitmap(bitmap) : null;

      // ImageUploadCallback receives titleUrl as appPackage, text as appTitle and countNumber as
      // position, and reads word, mine and realUrl back from this popup.
      UploadManager.getInstance().uploadBytes(bytes, (UploadManager.SingleUploadCallback)(new ImageUploadCallback(titleUrl, this, text, countNumber)));
   }
}
