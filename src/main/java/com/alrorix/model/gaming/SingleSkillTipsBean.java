/*
 * Mutable holder of a description and an icon string; both start empty, and their setters throw a
 * NullPointerException on null, so the setters cannot store null.
 */
package com.alrorix.model.gaming;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class SingleSkillTipsBean {
   private String des = "";
   private String icon = "";

   public final String getDes() {
      return this.des;
   }

   public final void setDes(String des) {
      Intrinsics.checkNotNullParameter(des, "<set-?>");
      this.des = des;
   }

   public final String getIcon() {
      return this.icon;
   }

   public final void setIcon(String icon) {
      Intrinsics.checkNotNullParameter(icon, "<set-?>");
      this.icon = icon;
   }
}
