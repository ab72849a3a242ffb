/*
 * Immutable request wrapping one message content string, which the constructor rejects if it is
 * null.
 */
package com.alrorix.model.gaming.req;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class SendMessageReq {
   private final String content;

   public final String getContent() {
      return this.content;
   }

   public SendMessageReq(String content) {
      Intrinsics.checkNotNullParameter(content, "content");
      this.content = content;
   }
}
