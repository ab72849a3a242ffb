/*
 * Immutable request pairing an integer type with non-null content text; the constructor throws on
 * null content, and neither field can change afterwards, so a new instance is needed to alter
 * either.
 */
package com.alrorix.model.user;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata
public final class MpPublishReq {
  private final int type;
  
  @NotNull
  private final String content;
  
  public MpPublishReq(int type, @NotNull String content) {
    Intrinsics.checkNotNullParameter(content, "content");
    this.type = type;
    this.content = content;
  }
  
  @NotNull
  public final String getContent() {
    return this.content;
  }
  
  public final int getType() {
    return this.type;
  }
}
