/*
 * Immutable request carrying one visibility integer, fixed at construction and exposed through a
 * getter.
 */
package com.alrorix.model.square.req;

import kotlin.Metadata;

@Metadata
public final class SetBlogVisibilityReq {
   private final int visibility;

   public SetBlogVisibilityReq(int visibility) {
      this.visibility = visibility;
   }

   public final int getVisibility() {
      return visibility;
   }

}
