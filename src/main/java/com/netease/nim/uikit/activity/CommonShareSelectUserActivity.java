/*
 * Lets the user pick friends to share content with. The friend list is built once from the IM
 * friend and user services and shown in a searchable RecyclerView. Each row's share button either
 * sends a local image directly as an IM message or asks the share presenter to share, depending on
 * the shareType extra. The full list lives in shareListBeans while the adapter may hold a filtered
 * copy; both hold the same bean objects, so marking a bean shared shows in either view. Intents
 * are built through Companion.
 */
package com.netease.nim.uikit.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.activity.adapter.CommonShareSelectUserAdapter;
import com.netease.nim.uikit.bean.ShareListBean;
import com.netease.nim.uikit.util.EnvUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.model.living.BoardShareFriendBean;
import com.alrorix.model.share.ShareResponse;
import com.alrorix.model.square.ExtensionBean;
import com.evroro.basedata.utils.router.AppRouter;
import com.evroro.sharepay.ShareContract;
import com.evroro.sharepay.SharePresenter;
import com.evroro.sharepay.share.bean.CommonShareBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered under an ARouter path, so it can be opened by route as well as with the intents
 * Companion builds.
 */
@Route(path = "/message/CommonShareSelectUserActivity")
@Presenter(SharePresenter.class)
public final class CommonShareSelectUserActivity extends BaseMVPActivity<ShareContract.Presenter> implements ShareContract.View {
   public static final int SEND_TO_USER = 0;
   public static final int SEND_TO_CLUB = 1;
   /**
    * Extra keys used by Companion; initAllWidget reads the same keys as literal strings, so
    * renaming one side without the other breaks the hand-off.
    */
   private static final String TYPE = "shareType";
   private static final String ID = "id";
   private static final String LOCAL_IMG = "imageLocalUrl";
   public static final Companion Companion = new Companion();
   /**
    * Share mode from the shareType extra, default 0; it selects which presenter call a share tap
    * makes.
    */
   private int type;
   /**
    * Board payload from the boardBean extra, passed on only when type is 6.
    */
   private BoardShareFriendBean boardShareFriendBean;
   /**
    * Unfiltered friend list; the search filter always rebuilds from it, and an empty query hands
    * it straight back to the adapter.
    */
   private final List<ShareListBean> shareListBeans = new ArrayList<>();
   /**
    * When non-empty, share taps send this file as an image message instead of calling the
    * presenter.
    */
   private String imageLocalUrl;
   private CommonShareSelectUserAdapter commonShareSelectUserAdapter;

   /**
    * Forwards to the contract's default body, as the next three overrides also do.
    */
   @Override
   public void getShareInfoSuccess(ShareResponse response) {
      ShareContract.View.DefaultImpls.getShareInfoSuccess(this, response);
   }

   @Override
   public void refreshShareInfoError() {
      ShareContract.View.DefaultImpls.refreshShareInfoError(this);
   }

   @Override
   public void refreshShareInfoSuccess(ShareResponse response) {
      ShareContract.View.DefaultImpls.refreshShareInfoSuccess(this, response);
   }

   @Override
   public void shareSuccess(CommonShareBean bean) {
      ShareContract.View.DefaultImpls.shareSuccess(this, bean);
   }

   public int setLayout() {
      return R.layout.activity_common_share_select_user;
   }

   public final BoardShareFriendBean getBoardShareFriendBean() {
      return this.boardShareFriendBean;
   }

   public final void setBoardShareFriendBean(BoardShareFriendBean boardShareFriendBean) {
      this.boardShareFriendBean = boardShareFriendBean;
   }

   /**
    * Reads the extras, wires tap and search handling, then fills the list; the friend lookups run
    * synchronously on the calling thread.
    */
   public void initAllWidget() {
      this.setCentreTitle("选择好友");
      this.type = this.getIntent().getIntExtra("shareType", 0);
      this.boardShareFriendBean = (BoardShareFriendBean) this.getIntent().getParcelableExtra("boardBean");
      this.imageLocalUrl = this.getIntent().getStringExtra("imageLocalUrl");
      ((RecyclerView) this.findViewById(R.id.recycler_view)).setLayoutManager(new LinearLayoutManager(this));
      this.commonShareSelectUserAdapter = new CommonShareSelectUserAdapter();

      // Header taps open the user's profile; share taps act only while the row is not yet marked
      // shared.
      this.commonShareSelectUserAdapter.setOnItemChildClickListener((adapter, view, position) -> {
         ShareListBean shareListBean = commonShareSelectUserAdapter.getData().get(position);
         if (view.getId() == R.id.iv_header) {
            AppRouter.openUserDetail(this, shareListBean.getId().toString());
         } else if (view.getId() == R.id.tv_share && !shareListBean.isShare()) {
            // A local image takes priority over shareType, so type is ignored for image shares.
            if (!TextUtils.isEmpty(imageLocalUrl)) {
               shareImage(shareListBean.getId(), shareListBean.isClub());
            } else {
               String roomId = getIntent().getStringExtra("roomId");
               // Types 0, 2, 3 and 6 each map to their own presenter call; type 1 passes 1 as the
               // first argument for clubs and 0 for friends. Other type values make no call, yet
               // the row is still marked shared below.
               if (type == 0) {
                  getPresenter().shareInLivingApp(1, shareListBean.getId(), type, roomId);
               } else if (type == 2) {
                  getPresenter().shareInGameApp(1, shareListBean.getId(), type, roomId);
               } else if (type == 3) {
                  getPresenter().shareGroup(1, shareListBean.getId(), type, roomId);
               } else if (type == 6) {
                  getPresenter().shareBoard(shareListBean.getId(), boardShareFriendBean);
               } else if (type == 1) {
                  if (shareListBean.isClub()) {
                     getPresenter().shareInApp(1, shareListBean.getId(), type, roomId);
                  } else {
                     getPresenter().shareInApp(0, shareListBean.getId(), type, roomId);
                  }
               }
            }

            // Set before any result arrives so a second tap on the same row is ignored; only the
            // image path clears it again, in onShareImageFailed.
            shareListBean.setShare(true);
            commonShareSelectUserAdapter.notifyDataSetChanged();
         }

      }
     );
      ((RecyclerView) this.findViewById(R.id.recycler_view)).setAdapter(this.commonShareSelectUserAdapter);
      ((EditText) this.findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }

         public void afterTextChanged(Editable s) {
            // Trims characters at or below space from both ends: for "  ab " start moves to 2 and
            // end to 3, giving "ab"; an all-blank query leaves start past end and yields an empty
            // keyword, which restores the full list.
            CharSequence text = s.toString();
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;

            // strip characters <= ' ' from both ends
            while (start <= end) {
               boolean isBlank = text.charAt(!startFound ? start : end) <= ' ';
               if (!startFound) {
                  if (!isBlank) {
                     startFound = true;
                  } else {
                     ++start;
                  }
               } else {
                  if (!isBlank) {
                     break;
                  }

                  --end;
               }
            }

            String keyword = text.subSequence(start, end + 1).toString();
            boolean isEmpty = StringUtils.isEmpty(keyword);
            if (isEmpty) {
               CommonShareSelectUserActivity.this.commonShareSelectUserAdapter.setList(CommonShareSelectUserActivity.this.shareListBeans);
            } else {
               List<ShareListBean> filtered = new ArrayList<>();
               if (CommonShareSelectUserActivity.this.shareListBeans != null) {
                  int index = 0;

                  for(int size = CommonShareSelectUserActivity.this.shareListBeans.size(); index < size; ++index) {
                     String name = CommonShareSelectUserActivity.this.shareListBeans.get(index).getName();
                     // Matching is a case-sensitive substring test on the display name.
                     if (name.contains(keyword)) {
                        filtered.add(CommonShareSelectUserActivity.this.shareListBeans.get(index));
                     }
                  }
               }

               CommonShareSelectUserActivity.this.commonShareSelectUserAdapter.setList(filtered);
            }
         }
      });
      // Only friends for whom getUserInfo returns non-null and whose extension parses are listed.
      // Others are skipped silently.
      List<String> friendAccounts = NIMClient.getService(FriendService.class).getFriendAccounts();
      if (friendAccounts != null) {
         int index = 0;

         for(int size = friendAccounts.size(); index < size; ++index) {
            ShareListBean shareListBean = new ShareListBean();
            String account = friendAccounts.get(index);
            UserService userService = NIMClient.getService(UserService.class);
            // Friends with no user info are skipped.
            NimUserInfo userInfo = userService.getUserInfo(account);
            if (userInfo != null) {
               shareListBean.setAvatar(userInfo.getAvatar());
               String name = userInfo.getName();
               shareListBean.setName(name);
               String extension = userInfo.getExtension();
               ExtensionBean extensionBean = GsonUtils.fromJson(extension, ExtensionBean.class);
               // Every entry built here is a person, never a club, so image shares go peer-to-peer
               // and type 1 passes 0.
               shareListBean.setClub(false);
               if (extensionBean != null) {
                  // The bean id is the user_id from the profile's JSON extension, not the IM
                  // account; share calls and profile taps use this id. Friends whose extension
                  // does not parse are left out.
                  shareListBean.setId(String.valueOf(extensionBean.getUser_id()));
                  this.shareListBeans.add(shareListBean);
               }
            }
         }
      }

      this.commonShareSelectUserAdapter.setList(this.shareListBeans);
   }

   /**
    * Presenter callback after an in-app share completes; it only shows a success toast.
    */
   public void shareInAppSuccess() {
      ToastUtils.showShort("分享成功");
   }

   /**
    * Sends the local file as an image message to the id, as a team session for clubs and
    * peer-to-peer otherwise; the outcome arrives later on the callback.
    */
   private final void shareImage(String id, boolean isClub) {
      IMMessage message = MessageBuilder.createImageMessage(id, isClub ? SessionTypeEnum.Team : SessionTypeEnum.P2P, new File(this.imageLocalUrl));
      message.setEnv(EnvUtil.getEnv());
      NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
         public void onSuccess(Void params) {
            ToastUtils.showShort("分享成功");
         }

         public void onFailed(int code) {
            onShareImageFailed(id);
         }

         public void onException(Throwable exception) {
            onShareImageFailed(id);
         }
      });
   }

   /**
    * Shows a failure toast and clears the shared flag on every bean whose id matches, so its share
    * button can be tapped again.
    */
   private void onShareImageFailed(String id) {
      ToastUtils.showShort("分享失败");
      for (ShareListBean bean : this.shareListBeans) {
         if (id.equals(bean.getId())) {
            bean.setShare(false);
         }
      }
      this.commonShareSelectUserAdapter.notifyDataSetChanged();
   }

   /**
    * Intent builders; callers still have to start the returned intent themselves.
    */
   public static final class Companion {
      private Companion() {
      }

      public final Intent start(Context context, String imageUrl) {
         Intent intent = new Intent(context, CommonShareSelectUserActivity.class);
         intent.putExtra(CommonShareSelectUserActivity.LOCAL_IMG, imageUrl);
         return intent;
      }

      /**
       * Stores type under the key initAllWidget reads as shareType, so this value picks the share
       * mode.
       */
      public final Intent start(Context context, int type, int id) {
         Intent intent = new Intent(context, CommonShareSelectUserActivity.class);
         intent.putExtra(CommonShareSelectUserActivity.TYPE, type);
         intent.putExtra(CommonShareSelectUserActivity.ID, id);
         return intent;
      }
   }
}
