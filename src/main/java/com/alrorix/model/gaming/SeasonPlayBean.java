/*
 * Immutable record of an id, an adv string, a ready flag and a rank, all fixed at construction.
 */
package com.alrorix.model.gaming;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class SeasonPlayBean {
   private final String id;
   private final String adv;
   private final boolean isReady;
   private final int rank;

   public final String getAdv() {
      return this.adv;
   }

   public final String getId() {
      return this.id;
   }

   public final int getRank() {
      return this.rank;
   }

   public final boolean isReady() {
      return this.isReady;
   }

   /**
    * Both strings go through Intrinsics.checkNotNullParameter, so a null argument throws before
    * any field is assigned.
    */
   public SeasonPlayBean(String id, String adv, boolean isReady, int rank) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(adv, "adv");
      this.id = id;
      this.adv = adv;
      this.isReady = isReady;
      this.rank = rank;
   }
}
