/*
 * Mutable pair of a round number that starts at -1 and a title that has no default and no null
 * check, so getTitle returns null until setTitle is called.
 */
package com.alrorix.model.gaming;

import kotlin.Metadata;

@Metadata
public final class TitleRoundBean {
   private int round = -1;
   private String title;

   public final int getRound() {
      return this.round;
   }

   public final void setRound(int round) {
      this.round = round;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(String title) {
      this.title = title;
   }
}
