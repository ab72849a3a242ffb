/*
 * Response carrying a single immutable integer id on top of the fields it inherits from
 * BaseResponse.
 */
package com.alrorix.model.gaming;

import com.alrorix.model.BaseResponse;

import kotlin.Metadata;

@Metadata
public final class StartCompetitionMatchResponse extends BaseResponse {
   private final int id;

   public final int getId() {
      return this.id;
   }

   public StartCompetitionMatchResponse(int id) {
      this.id = id;
   }
}
