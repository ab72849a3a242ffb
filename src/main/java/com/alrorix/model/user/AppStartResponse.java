/*
 * Response to app start extending BaseResponse, with a settable token and three read-only Integer
 * flags.
 */
package com.alrorix.model.user;

import com.alrorix.model.BaseResponse;

import kotlin.Metadata;

@Metadata
public final class AppStartResponse extends BaseResponse {
   private String token;
   /**
    * These three fields are final and set to 0 when the object is built; no method in this class
    * changes them.
    */
   private final Integer privacy_policy_version = 0;
   private final Integer disable_room_lottery = 0;
   private final Integer disable_game_lottery = 0;

   public final String getToken() {
      return this.token;
   }

   public final void setToken(String token) {
      this.token = token;
   }

   public final Integer getPrivacy_policy_version() {
      return this.privacy_policy_version;
   }

   public final Integer getDisable_room_lottery() {
      return this.disable_room_lottery;
   }

   public final Integer getDisable_game_lottery() {
      return this.disable_game_lottery;
   }
}
