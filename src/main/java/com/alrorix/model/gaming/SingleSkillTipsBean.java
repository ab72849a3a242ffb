package com.alrorix.model.gaming;

import kotlin.Metadata;
import kotlin.jvm.b.l;

@Metadata
public final class SingleSkillTipsBean {
   /**
    * Both fields start empty, so the getters return "" rather than null before any setter runs.
    */
   private String des = "";
   private String icon = "";

   public final String getDes() {
      return this.des;
   }

   public final void setDes(String des) {
      l.g(des, "<set-?>");
      this.des = des;
   }

   public final String getIcon() {
      return this.icon;
   }

   public final void setIcon(String icon) {
      l.g(icon, "<set-?>");
      this.icon = icon;
   }
}
