/*
 * Immutable value that carries one GameMessageBean; the constructor rejects null, so getGift never
 * returns null.
 */
package com.netease.nim.uikit.event;

import com.alrorix.model.gaming.GameMessageBean;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class GamingGiftEvent {
    private final GameMessageBean gift;

   public GamingGiftEvent(GameMessageBean gift) {
      Intrinsics.checkNotNullParameter(gift, "gift");
      this.gift = gift;
   }

   public final GameMessageBean getGift() {
      return this.gift;
   }
}
