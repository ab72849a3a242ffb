/*
 * Defines the record-list view callbacks and the two fetches its presenter serves: a record list
 * by request object, and a detail list by room and index. Every view callback defaults to doing
 * nothing.
 */
package com.game.forest_game.fragment.recordlistmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.forest.Room;
import com.alrorix.model.gaming.RecordDetailItemResponse;
import com.alrorix.model.user.UserInfoBean;

import java.util.List;

public abstract interface RecordListContract
{
  public static abstract interface View
    extends IBaseView<RecordListContract.RecordListActions>
  {
    default void showRecordList(Room.RecordListResponse data) {}
    
    default void showUserList(List<UserInfoBean> list) {}
    
    /**
     * The presenter fills idx from the index returned with the detail list, not from the one
     * requested.
     */
    default void showDetailRecordList(List<RecordDetailItemResponse> list, int idx) {}
    
    // No-op defaults for the view callbacks
    public static final class RecordListViewDefaults
    {
      /**
       * Static no-op helpers that take the view as $this.
       */
      public static void showUserList(View $this, List<UserInfoBean> datas) {}
      
      public static void showRecordList(View $this, Room.RecordListResponse data) {}
      
      public static void showDetailRecordList(View $this, List<RecordDetailItemResponse> datas, int lastRecord) {}
    }
  }
  
  public static abstract interface RecordListActions
  {
    public abstract void fetchRecordList(Room.RecordListRequest request);
    
    public abstract void fetchDetailRecordList(String roomId, int idx);
  }
}
