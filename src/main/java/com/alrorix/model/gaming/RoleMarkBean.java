/*
 * Immutable pair of two integers, resource and value, set once by the constructor and exposed only
 * through getters.
 */
package com.alrorix.model.gaming;

import kotlin.Metadata;

@Metadata
public final class RoleMarkBean {
   private final int resource;
   private final int value;

   public final int getResource() {
      return this.resource;
   }

   public final int getValue() {
      return this.value;
   }

   public RoleMarkBean(int resource, int value) {
      this.resource = resource;
      this.value = value;
   }
}
