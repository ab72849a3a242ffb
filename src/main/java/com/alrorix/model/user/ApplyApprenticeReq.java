/*
 * Immutable request holding the application text; the constructor throws if content is null, so
 * getContent returns the non-null text passed in.
 */
package com.alrorix.model.user;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ApplyApprenticeReq {
   private final String content;

   public ApplyApprenticeReq(String content) {
        super();
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
   }

   public final String getContent() {
      return this.content;
   }
}
