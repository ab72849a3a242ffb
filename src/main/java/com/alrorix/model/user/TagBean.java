/*
 * Response model for a label, extending BaseResponse, with an optional expiry time, detail text,
 * id, name, url, url type and status. Every field may be null, and status is the only field with a
 * setter, so it alone can change after construction. The no-arg constructor sends mask 127 through
 * the default-arguments constructor, producing an instance with every field null.
 */
package com.alrorix.model.user;

import com.alrorix.model.BaseResponse;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

@Metadata
public final class TagBean extends BaseResponse {
  @Nullable
  private final String expiredTime;
  
  @Nullable
  private final String labelDetail;
  
  @Nullable
  private final Integer labelId;
  
  @Nullable
  private final String labelName;
  
  @Nullable
  private final String labelUrl;
  
  /**
   * Not final, unlike the other fields, because setStatus updates it in place.
   */
  @Nullable
  private Integer status;
  
  @Nullable
  private final Integer urlType;
  
  /**
   * Arguments follow field order; with four Strings and three Integers, misordered arguments of
   * the same type compile silently.
   */
  public TagBean(@Nullable String expiredTime, @Nullable String labelDetail, @Nullable Integer labelId, @Nullable String labelName, @Nullable String labelUrl, @Nullable Integer status, @Nullable Integer urlType) {
    this.expiredTime = expiredTime;
    this.labelDetail = labelDetail;
    this.labelId = labelId;
    this.labelName = labelName;
    this.labelUrl = labelUrl;
    this.status = status;
    this.urlType = urlType;
  }
  
  // Default-arguments constructor: each set bit in the mask makes the matching argument null.
  public TagBean(String expiredTime, String labelDetail, Integer labelId, String labelName, String labelUrl, Integer status, Integer urlType, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : expiredTime, (mask & 2) != 0 ? null : labelDetail, (mask & 4) != 0 ? null : labelId,
        (mask & 8) != 0 ? null : labelName, (mask & 0x10) != 0 ? null : labelUrl, (mask & 0x20) != 0 ? null : status,
        (mask & 0x40) != 0 ? null : urlType);
  }
  
  @Nullable
  public final String getExpiredTime() {
    return this.expiredTime;
  }
  
  @Nullable
  public final String getLabelDetail() {
    return this.labelDetail;
  }
  
  @Nullable
  public final Integer getLabelId() {
    return this.labelId;
  }
  
  @Nullable
  public final String getLabelName() {
    return this.labelName;
  }
  
  @Nullable
  public final String getLabelUrl() {
    return this.labelUrl;
  }
  
  @Nullable
  public final Integer getStatus() {
    return this.status;
  }
  
  public final void setStatus(@Nullable Integer status) {
    this.status = status;
  }
  
  @Nullable
  public final Integer getUrlType() {
    return this.urlType;
  }
  
  public TagBean() {
    // 127 sets all seven mask bits, 1 through 0x40, so every argument is replaced by null, and
    // whatever is passed in those slots is ignored.
    this(null, null, null, null, null, null, null, 127, null);
  }
}
