/*
 * Immutable pair of an int type and a non-null url string, with defaults available for both.
 */
package com.alrorix.model.user;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata
public final class ReportPublishBean {
  private final int type;
  
  @NotNull
  private final String url;
  
  public ReportPublishBean(int type, @NotNull String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    this.type = type;
    this.url = url;
  }
  
  // Default-arguments constructor: bit 1 defaults type to -1, bit 2 defaults url to "".
  public ReportPublishBean(int type, String url, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? -1 : type, (mask & 2) != 0 ? "" : url);
  }
  
  public final int getType() {
    return this.type;
  }
  
  @NotNull
  public final String getUrl() {
    return this.url;
  }
  
  /**
   * Passes mask 3, setting bits 1 and 2, so the result has type -1 and url ""; the null url given
   * here is replaced before the null check runs.
   */
  public ReportPublishBean() {
    this(0, null, 3, null);
  }
}
