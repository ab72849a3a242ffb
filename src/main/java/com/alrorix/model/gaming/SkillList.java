/*
 * Mutable record of one skill entry: a name that starts empty and whose setter rejects null, plus
 * idx and hp integers that start at -1 until they are set.
 */
package com.alrorix.model.gaming;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class SkillList {
   private String skillName = "";
   private int idx = -1;
   private int hp = -1;


   public final String getSkillName() {
      return this.skillName;
   }

   public final void setSkillName(String skillName) {
      Intrinsics.checkNotNullParameter(skillName, "<set-?>");
      this.skillName = skillName;
   }

   public final int getIdx() {
      return this.idx;
   }

   public final void setIdx(int idx) {
      this.idx = idx;
   }

   public final int getHp() {
      return this.hp;
   }

   public final void setHp(int hp) {
      this.hp = hp;
   }
}
