/*
 * Mutable list item for a multi-type adapter, holding an optional id, duration and path.
 * getItemType reports the type field, which the adapter reads to choose a layout; PHOTO (0) and
 * ADD (1) are the two values defined here.
 */
package com.alrorix.model.user;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

@Metadata
public final class PhotoBean implements MultiItemEntity {
  public static final int PHOTO = 0;
  
  public static final int ADD = 1;
  
  public static final Companion Companion = new Companion(null);
  
  @Nullable
  private Long blod_id;
  
  @Nullable
  private Long duration;
  
  @Nullable
  private String path;
  
  /**
   * Defaults to 0, the same as PHOTO, so an item that never gets setItemType is treated as a photo
   * entry.
   */
  private int type;
  
  @Nullable
  public final Long getBlod_id() {
    return this.blod_id;
  }
  
  public final void setBlod_id(@Nullable Long blod_id) {
    this.blod_id = blod_id;
  }
  
  @Nullable
  public final Long getDuration() {
    return this.duration;
  }
  
  public final void setDuration(@Nullable Long duration) {
    this.duration = duration;
  }
  
  @Nullable
  public final String getPath() {
    return this.path;
  }
  
  public final void setPath(@Nullable String path) {
    this.path = path;
  }
  
  /**
   * This is the only way to change what getItemType returns, and it accepts any int, including
   * values other than PHOTO and ADD.
   */
  public final void setItemType(int type) {
    this.type = type;
  }
  
  @Override
  public int getItemType() {
    return this.type;
  }
  
  @Metadata
  public static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
