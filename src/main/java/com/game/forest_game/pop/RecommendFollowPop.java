/*
 * Bottom popup that suggests following a user and shows the avatar and nickname from
 * FollowUserInfo next to a follow button. Clicking follow calls FollowUtil.follow with the user id
 * and, in its callback, applies setGone to the button. The reFollow flag changes only the wording:
 * a follow-back label with a note that the user just followed you, or a plain follow label with a
 * note that you worked well together.
 */
package com.game.forest_game.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.forest_game.R;
import com.obneno.app.lib_base.dialog.FoBottomPopupView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.forest.Room;
import com.evroro.basedata.http.FollowUtil;
import com.evroro.view.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecommendFollowPop extends FoBottomPopupView {
   /**
    * May be null. Each read below checks for null and falls back to a null avatar or nickname.
    */
   private final Room.FollowUserInfo data;
   private final boolean reFollow;

   public RecommendFollowPop(Context context, Room.FollowUserInfo data, boolean reFollow) {
      super(context);
      this.data = data;
      this.reFollow = reFollow;
   }

   public final Room.FollowUserInfo getData() {
      return this.data;
   }

   public final boolean getReFollow() {
      return this.reFollow;
   }

   protected int getImplLayoutId() {
      return R.layout.pop_recommend_follow;
   }

   protected void onCreate() {
     super.onCreate();
      ImageView avatarView = (ImageView)this.findViewById(R.id.follow_pop_adv);
      Room.FollowUserInfo info = this.data;
      String avatar;
      if (info != null) {
         avatar = info.getAvatar();
      } else {
         avatar = null;
      }

      // A null avatar is still passed to GlideUtils.loadImg.
      GlideUtils.loadImg(avatarView, avatar);
      TextView nameView = (TextView)this.findViewById(R.id.follow_pop_name);
      info = this.data;
      String nickname;
      if (info != null) {
         nickname = info.getNickname();
      } else {
         nickname = null;
      }

      nameView.setText((CharSequence)nickname);
      View followView = this.findViewById(R.id.follow_pop_follow);
      ViewExtKt.setDebouncedClickListener$default(followView, 0L, (Function1)(new Function1<View, Unit>() {
         public Unit invoke(View it) {
            Room.FollowUserInfo data = RecommendFollowPop.this.getData();
            // Turns the user id into a string for FollowUtil.follow. The callback passed with it
            // runs when the follow call reports back.
            FollowUtil.follow(String.valueOf(data != null ? data.getUserId() : null), (Function0)(new Function0<Unit>() {
               public Unit invoke() {
                  View followButton = RecommendFollowPop.this.findViewById(R.id.follow_pop_follow);
                  // Calls the setGone extension on the follow button with its default argument.
                  ViewExtKt.setGone$default(followButton, false, 1, (Object)null);
                  return Unit.INSTANCE;
               }
            }));
            return Unit.INSTANCE;
         }
      }), 1, (Object)null);
      // Both branches set the button text and the description, so the layout's own texts are
      // always replaced.
      if (this.reFollow) {
         ((TextView)this.findViewById(R.id.follow_pop_follow)).setText((CharSequence)"+ 回关");
         ((TextView)this.findViewById(R.id.follow_pop_des)).setText((CharSequence)"刚刚关注了你哦~");
      } else {
         ((TextView)this.findViewById(R.id.follow_pop_des)).setText((CharSequence)"你们刚刚似乎合作的很好哦~");
         ((TextView)this.findViewById(R.id.follow_pop_follow)).setText((CharSequence)"+ 关注");
      }

      // The close button only dismisses. It does not follow.
      View closeView = this.findViewById(R.id.follow_pop_close_iv);
      ViewExtKt.setDebouncedClickListener$default(closeView, 0L, (Function1)(new Function1<View, Unit>() {
         public Unit invoke(View it) {
            RecommendFollowPop.this.dismiss();
            return Unit.INSTANCE;
         }
      }), 1, (Object)null);
   }
}
