/*
 * Shows a full-screen, two-column grid of auction items, lights them up one at a time, then slides
 * every laid-out item onto a placeholder view and closes. onCreate binds the adapter and posts the
 * shared runnable after three seconds. The runnable reposts itself every second, using
 * animatorIndex both as its step counter and as the adapter's selected position. Once the counter
 * passes the last item, it records the placeholder's window position in arrayCenter, animates each
 * item toward it, and dismisses one second later. onDismiss clears the handler so that no queued
 * step runs after closing.
 */
package com.game.forest_game.pop;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.demo.base.rx.RxUtils;
import com.game.forest_game.R;
import com.game.forest_game.dialog.ScaleAlphaPopupAnimator;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.alrorix.forest.Room;

import java.util.Collection;
import java.util.List;

public final class SkillPreviewPop extends FullScreenPopupView {
   public SkillPreviewPop(Context context, List<Room.PrepareAuctionList> list, float tranX, float tranY) {
      super(context);
      this.list = list;
      this.tranX = tranX;
      this.tranY = tranY;
      // The no-argument Handler uses the looper of the thread that builds the popup, so every
      // animation step runs on that thread.
      this.handlerImpl = new Handler();
      this.arrayCenter = new int[2];
      this.adapter = new SkillPreviewAdapter();
      // Highlights the items one after another, then moves them all to the center and dismisses
      this.runnable = (Runnable)(new Runnable() {
         @Override
         public void run() {
            // The counter is read fresh on each run. The increment below happens before the
            // reposted step fires, so each run sees the next position.
            int index = SkillPreviewPop.this.getAnimatorIndex();
            List<Room.PrepareAuctionList> items = SkillPreviewPop.this.getList();
            int count;
            if(items != null) {
               count = items.size();
            } else {
               // With a null list the count falls back to 1, so one highlight step runs for
               // position 0 before the gathering phase starts.
               count = 1;
            }

            // Example with three items: runs at index 0, 1 and 2 highlight those rows one second
            // apart, and the run at index 3 takes the else branch.
            if(index <= count - 1) {
               SkillPreviewPop.this.getAdapter().setSelectPosition(SkillPreviewPop.this.getAnimatorIndex());
               SkillPreviewPop.this.getAdapter().notifyItemChanged(SkillPreviewPop.this.getAnimatorIndex());
               index = SkillPreviewPop.this.getAnimatorIndex();
               List<Room.PrepareAuctionList> currentItems = SkillPreviewPop.this.getList();
               int currentCount;
               if(currentItems != null) {
                  currentCount = currentItems.size();
               } else {
                  currentCount = 1;
               }

               // Both branches repost after one second, so the last highlight also stays on screen
               // for a second before the items gather.
               if(index == currentCount - 1) {
                  SkillPreviewPop.this.getHandlerImpl().postDelayed((Runnable)this, 1000L);
               } else {
                  SkillPreviewPop.this.getHandlerImpl().postDelayed((Runnable)this, 1000L);
               }

               SkillPreviewPop pop = SkillPreviewPop.this;
               pop.setAnimatorIndex(pop.getAnimatorIndex() + 1);
            } else {
               // getLocationInWindow writes the placeholder's top-left corner, not its center,
               // into arrayCenter.
               SkillPreviewPop.this.findViewById(R.id.place_view).getLocationInWindow(SkillPreviewPop.this.getArrayCenter());
               List<Room.PrepareAuctionList> allItems = SkillPreviewPop.this.getList();
               int size;
               if(allItems != null) {
                  size = allItems.size();
               } else {
                  size = 0;
               }

               if(size >= 0) {
                  // The loop runs through position size inclusive. findViewByPosition returns null
                  // for that extra position and for any item that is not laid out, and those are
                  // skipped.
                  for(index = 0; index < size + 1; ++index) {
                     int[] location = new int[]{0, 0};
                     RecyclerView.LayoutManager layoutManager = ((RecyclerView)SkillPreviewPop.this.findViewById(R.id.skill_pre_rv)).getLayoutManager();
                     View itemView;
                     if(layoutManager != null) {
                        itemView = layoutManager.findViewByPosition(index);
                     } else {
                        itemView = null;
                     }

                     if(itemView != null) {
                        itemView.getLocationInWindow(location);
                     }

                     if(itemView != null) {
                        SkillPreviewPop pop = SkillPreviewPop.this;
                        // Translating by the difference of the top-left corners lands each item's
                        // corner on the placeholder's corner. Example: an item at (100, 400) and a
                        // placeholder at (300, 900) move by (200, 500).
                        itemView.animate().translationX((float)(pop.getArrayCenter()[0] - location[0])).translationY((float)(pop.getArrayCenter()[1] - location[1])).setDuration(1000L).start();
                     }
                  }
               }

               // The one-second delay matches the move animation's duration, so the popup closes
               // as the items arrive.
               RxUtils.postDelayed(1000L, (Runnable)(new Runnable() {
                  @Override
                  public final void run() {
                     SkillPreviewPop.this.dismiss();
                  }
               }));
            }

         }
      });
   }

   public final int getAnimatorIndex() {
      return this.animatorIndex;
   }

   public final SkillPreviewAdapter getAdapter() {
      return this.adapter;
   }

   public final int[] getArrayCenter() {
      return this.arrayCenter;
   }

   public final Handler getHandlerImpl() {
      return this.handlerImpl;
   }

   @Override
   protected int getImplLayoutId() {
      return R.layout.pop_skill_preview;
   }

   public final List<Room.PrepareAuctionList> getList() {
      return this.list;
   }

   @Override
   protected PopupAnimator getPopupAnimator() {
      // The entry animation scales and fades from the center, offset by the tranX/tranY values
      // given at construction.
      return new ScaleAlphaPopupAnimator(this.getPopupContentView(), this.getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter, this.tranX, this.tranY);
   }

   @Override
   protected int getPopupHeight() {
      return ScreenUtils.getScreenHeight();
   }

   public final Runnable getRunnable() {
      return this.runnable;
   }

   public final float getTranX() {
      return this.tranX;
   }

   public final float getTranY() {
      return this.tranY;
   }

   @Override
   protected void onCreate() {
      super.onCreate();
      ((RecyclerView)this.findViewById(R.id.skill_pre_rv)).setLayoutManager(new GridLayoutManager(this.getContext(), 2));
      ((RecyclerView)this.findViewById(R.id.skill_pre_rv)).setAdapter(this.adapter);
      this.adapter.setList((Collection)this.list);
      // The first highlight waits three seconds, leaving time for the entry animation and the grid
      // layout.
      this.handlerImpl.postDelayed(this.runnable, 3000L);
   }

   @Override
   protected void onDismiss() {
      super.onDismiss();
      // A null token removes every pending callback on this handler, which stops the
      // self-reposting runnable.
      this.handlerImpl.removeCallbacksAndMessages((Object)null);
   }

   public final void setAnimatorIndex(int animatorIndex) {
      this.animatorIndex = animatorIndex;
   }

   /**
    * The runnable looks the handler up on each step, so a replacement is used from the next repost
    * on. onDismiss clears only the handler that is current at that moment.
    */
   public final void setHandlerImpl(Handler handler) {
      this.handlerImpl = handler;
   }

   /**
    * Step counter for the runnable; it starts at 0 and rises by one per highlight step.
    */
   private int animatorIndex;
   private final SkillPreviewAdapter adapter;
   private final int[] arrayCenter;
   private Handler handlerImpl;
   private final List<Room.PrepareAuctionList> list;
   private final Runnable runnable;
   private final float tranX;
   private final float tranY;
}
