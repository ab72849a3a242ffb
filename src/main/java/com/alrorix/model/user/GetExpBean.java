/*
 * One row for a multi-item list adapter. The item type fixed at construction decides the row kind,
 * and the other fields hold game counts, texts, a uri and an icon. The boxed and string fields
 * start at 0 or empty rather than null.
 */
package com.alrorix.model.user;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.Metadata;

@Metadata
public final class GetExpBean implements MultiItemEntity {
   /**
    * icon is a plain int left at 0 by the constructor; only setIcon gives it another value.
    */
   private int icon;
   private final int itemType;
   private Integer game_count;
   private Integer game_target;
   private Integer game_exp;
   private String room_desc;
   private String title;
   private String uri;
   private Integer daily_total;

   /**
    * Sets every boxed and string field to 0 or an empty string, so getters return non-null values
    * unless a setter is passed null.
    */
   public GetExpBean(int itemType) {
      this.itemType = itemType;
      game_count = 0;
      game_target = 0;
      game_exp = 0;
      room_desc = "";
      title = "";
      uri = "";
      daily_total = 0;
   }

    /**
     * Required by MultiItemEntity: the adapter reads this value to pick the view type, and it
     * cannot change after construction.
     */
    public int getItemType() {
        return this.itemType;
    }

   public final Integer getGame_count() {
      return this.game_count;
   }

   public final void setGame_count(Integer game_count) {
      this.game_count = game_count;
   }

   public final Integer getGame_target() {
      return this.game_target;
   }

   public final void setGame_target(Integer game_target) {
      this.game_target = game_target;
   }

   public final Integer getGame_exp() {
      return this.game_exp;
   }

   public final void setGame_exp(Integer game_exp) {
      this.game_exp = game_exp;
   }

   public final String getRoom_desc() {
      return this.room_desc;
   }

   public final void setRoom_desc(String room_desc) {
      this.room_desc = room_desc;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final String getUri() {
      return this.uri;
   }

   public final void setUri(String uri) {
      this.uri = uri;
   }

   public final Integer getDaily_total() {
      return this.daily_total;
   }

   public final void setDaily_total(Integer daily_total) {
      this.daily_total = daily_total;
   }

   public final int getIcon() {
      return this.icon;
   }

   public final void setIcon(int icon) {
      this.icon = icon;
   }
}
