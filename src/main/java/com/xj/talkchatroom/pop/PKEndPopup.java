/*
 * Shows the final standings of a vote PK in a centered popup. Before it shows, beforeShow sorts
 * the response's users in place with pkComparator. It then fills up to three podium slots (avatar,
 * name, vote count) from the first three users and puts any remaining users into a three-column
 * grid. The four slot lists run in parallel: index 0, 1 and 2 in each list belong to the first,
 * second and third slot, and beforeShow adds them in that order. Tapping an avatar on the podium
 * or in the grid opens that user's detail page, and the close icon dismisses the popup.
 */
package com.xj.talkchatroom.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.ImageLoader2;
import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.obneno.app.lib_base.listener.OnNoDoubleItemChildClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.basedata.utils.router.AppRouter;
import com.evroro.view.ViewExtKt;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.pop.adapter.PKEndUserAdapter;
import com.xj.talkchatroom.retrofit.model.PKResponse;
import com.xj.talkchatroom.retrofit.model.PKUserResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PKEndPopup extends FoCenterPopView {
   /**
    * Parallel slot lists that beforeShow fills in first, second, third order, so the user at rank
    * i uses element i of each list.
    */
   private ArrayList<ImageView> topHeadList;
   private ArrayList<RelativeLayout> topRlList;
   private ArrayList<TextView> topNameList;
   private ArrayList<ShapeTextView> topCountList;
   /**
    * Held as passed in; beforeShow sorts this object's user list in place and then reads it.
    */
   private final PKResponse pkResponse;
   /**
    * Ordering applied to the users before the slots are filled. It defaults to compare, and a
    * replacement set through setPkComparator takes effect only at the next beforeShow.
    */
   private Comparator<PKUserResponse> pkComparator;
   private PKEndUserAdapter userAdapter;


   public PKEndPopup(Context context, PKResponse pkResponse) {
      super(context);
      this.pkResponse = pkResponse;
      this.topHeadList = new ArrayList();
      this.topRlList = new ArrayList();
      this.topNameList = new ArrayList();
      this.topCountList = new ArrayList();
      this.pkComparator = PKEndPopup::compare;
   }

   @Override
   protected int getImplLayoutId() {
      return R.layout.popup_pk_end;
   }

   /**
    * Reached only through the binding, which wires just the close icon. Every click is reported to
    * the analytics tracker after any dismiss.
    */
   @OnClick
   public final void onClick(View view) {
      if (view.getId() == R.id.iv_close) {
         this.dismiss();
      }

      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   public final ArrayList<ImageView> getTopHeadList() {
      return this.topHeadList;
   }

   public final void setTopHeadList(ArrayList<ImageView> list) {
      this.topHeadList = list;
   }

   public final ArrayList<RelativeLayout> getTopRlList() {
      return this.topRlList;
   }

   public final void setTopRlList(ArrayList<RelativeLayout> list) {
      this.topRlList = list;
   }

   public final ArrayList<TextView> getTopNameList() {
      return this.topNameList;
   }

   public final void setTopNameList(ArrayList<TextView> list) {
      this.topNameList = list;
   }

   public final ArrayList<ShapeTextView> getTopCountList() {
      return this.topCountList;
   }

   public final void setTopCountList(ArrayList<ShapeTextView> list) {
      this.topCountList = list;
   }

   public final Comparator<PKUserResponse> getPkComparator() {
      return this.pkComparator;
   }

   public final void setPkComparator(Comparator<PKUserResponse> comparator) {
      this.pkComparator = comparator;
   }

   // Most votes first; equal votes are ordered by update time.
   private static final int compare(PKUserResponse o1, PKUserResponse o2) {
      // With equal votes, a smaller updated_at ranks higher. Otherwise o2 minus o1 puts larger
      // counts first: for 7 and 4 the result is -3, which places the 7 ahead.
      return o1.getVote_count() == o2.getVote_count() ? Intrinsics.compare(o1.getUpdated_at(), o2.getUpdated_at()) : o2.getVote_count() - o1.getVote_count();
   }

   @Override
   protected void beforeShow() {
      super.beforeShow();
      // The sort must come first because the split below relies on rank order, with indexes 0 to 2
      // becoming podium slots.
      Collections.sort(this.pkResponse.getUsers(), this.pkComparator);
      // Slot views are looked up by id and appended so that each parallel list gets its first,
      // second and third entries in that order.
      ArrayList list = this.topRlList;
      View findViewById = this.findViewById(R.id.one_rl);
      list.add((RelativeLayout)findViewById);
      list = this.topRlList;
      findViewById = this.findViewById(R.id.two_rl);
      list.add((RelativeLayout)findViewById);
      list = this.topRlList;
      findViewById = this.findViewById(R.id.three_rl);
      list.add((RelativeLayout)findViewById);
      list = this.topHeadList;
      findViewById = this.findViewById(R.id.one_adv);
      list.add((CircleImageView)findViewById);
      list = this.topHeadList;
      findViewById = this.findViewById(R.id.two_adv);
      list.add((CircleImageView)findViewById);
      list = this.topHeadList;
      findViewById = this.findViewById(R.id.three_adv);
      list.add((CircleImageView)findViewById);
      list = this.topCountList;
      findViewById = this.findViewById(R.id.one_pk_count);
      list.add((ShapeTextView)findViewById);
      list = this.topCountList;
      findViewById = this.findViewById(R.id.two_pk_count);
      list.add((ShapeTextView)findViewById);
      list = this.topCountList;
      findViewById = this.findViewById(R.id.three_pk_count);
      list.add((ShapeTextView)findViewById);
      list = this.topNameList;
      findViewById = this.findViewById(R.id.one_pk_name);
      list.add((TextView)findViewById);
      list = this.topNameList;
      findViewById = this.findViewById(R.id.two_pk_name);
      list.add((TextView)findViewById);
      list = this.topNameList;
      findViewById = this.findViewById(R.id.three_pk_name);
      list.add((TextView)findViewById);
      // Users ranked fourth and below go into a three-column grid.
      RecyclerView recyclerView = this.findViewById(R.id.recycler_view_user);
      if (recyclerView != null) {
         recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
      }

      this.userAdapter = new PKEndUserAdapter();
      if (this.userAdapter != null) {
         PKEndUserAdapter adapter = this.userAdapter;
         // In the grid, only taps on the avatar child open a detail page. The user is read from
         // the adapter's current data by position, and a null result ends the handler.
         adapter.setOnItemChildClickListener(new OnNoDoubleItemChildClickListener() {
            @Override
            public void OnNoDoubleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               PKUserResponse pkResponse = null;
               PKEndUserAdapter currentAdapter = PKEndPopup.this.userAdapter;
               if (currentAdapter != null) {
                  List data = currentAdapter.getData();
                  if (data != null) {
                     pkResponse = (PKUserResponse)data.get(position);
                  }
               }

               if (pkResponse == null) {
                  return;
               }

               if (view.getId() == R.id.iv_header) {
                  AppRouter.openUserDetail(PKEndPopup.this.getContext(), pkResponse.getUser_id().toString());
               }

            }
         });
      }

      recyclerView = this.findViewById(R.id.recycler_view_user);
      if (recyclerView != null) {
         recyclerView.setAdapter(this.userAdapter);
      }

      int size = this.pkResponse.getUsers().size();
      List topUsers;
      // With 5 users, the first three (a subList view of the sorted list) fill the podium and the
      // other two, at indexes 3 and 4, fill the grid. With three or fewer users the grid is hidden
      // and every user gets a slot.
      if (size > 3) {
         this.findViewById(R.id.recycler_view_user).setVisibility(View.VISIBLE);
         topUsers = this.pkResponse.getUsers().subList(0, 3);
         PKEndUserAdapter restAdapter = this.userAdapter;
         if (restAdapter != null) {
            restAdapter.setNewData(this.pkResponse.getUsers().subList(3, this.pkResponse.getUsers().size()));
         }
      } else {
         this.findViewById(R.id.recycler_view_user).setVisibility(View.GONE);
         topUsers = this.pkResponse.getUsers();
      }

      // index walks the slot lists in step with topUsers, which holds at most three users, so it
      // stays within 0 to 2. Slots beyond the user count are not touched here.
      Iterator iterator = ((Iterable)topUsers).iterator();
      int index = 0;

      while(iterator.hasNext()) {
         Object item = iterator.next();
         int nextIndex = index + 1;

         PKUserResponse user = (PKUserResponse)item;
         View view = (View)this.topRlList.get(index);
         ViewExtKt.show(view);
         this.topNameList.get(index).setText(user.getNickname());
         // The count is shown with the vote unit appended.
         this.topCountList.get(index).setText(user.getVote_count() + "票");
         ImageLoader2.getInstance().loadImage(user.getAvatar(), this.topHeadList.get(index));
         view = (View)this.topHeadList.get(index);
         // The lambda captures this slot's user, so each podium avatar opens its own user's detail
         // page. The helper's default debounce delay is used.
         ViewExtKt.setDebouncedClickListener$default(view, 0L, it -> {
            AppRouter.openUserDetail(PKEndPopup.this.getContext(), user.getUser_id().toString());
            return Unit.INSTANCE;
         }, 1, null);
         index = nextIndex;
      }

   }
}
