/*
 * Request body for publishing a comment. Content is non-null and empty by default, with a setter
 * that throws on null, plus an optional at list that may stay null.
 */
package com.alrorix.model.square.req;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class PublishCommentReq {
   private String content = "";
   private List<String> at;

   public final String getContent() {
      return this.content;
   }

   public final void setContent(String content) {
      Intrinsics.checkNotNullParameter(content, "<set-?>");
      this.content = content;
   }

   public final List<String> getAt() {
      return this.at;
   }

   public final void setAt(List<String> at) {
      this.at = at;
   }
}
