/*
 * Activity list response extending BaseResponse: three int counters and a list of
 * ItemCommonRoomActivityResponse.
 */
package com.alrorix.model.user;

import com.alrorix.model.BaseResponse;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class GetActivityListResponse extends BaseResponse {
   /**
    * The three counters default to 1, not 0, until a setter replaces them.
    */
   private int competition_season = 1;
   private int competition_hints = 1;
   private int activity_hints = 1;
   /**
    * Only a getter exists for list; it returns null when nothing has filled the field, so a caller
    * iterating it must handle null.
    */
   private List<ItemCommonRoomActivityResponse> list;

   public final int getCompetition_season() {
      return this.competition_season;
   }

   public final void setCompetition_season(int competition_season) {
      this.competition_season = competition_season;
   }

   public final int getCompetition_hints() {
      return this.competition_hints;
   }

   public final void setCompetition_hints(int competition_hints) {
      this.competition_hints = competition_hints;
   }

   public final int getActivity_hints() {
      return this.activity_hints;
   }

   public final void setActivity_hints(int activity_hints) {
      this.activity_hints = activity_hints;
   }

   public final List<ItemCommonRoomActivityResponse> getList() {
      return this.list;
   }
}
