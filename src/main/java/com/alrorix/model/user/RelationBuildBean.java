/*
 * Immutable value holding an int icon, non-null title and des strings, and int status and type
 * fields; the constructor throws on a null title or des.
 */
package com.alrorix.model.user;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata
public final class RelationBuildBean {
  @NotNull
  private final String des;
  
  private final int icon;
  
  private final int status;
  
  @NotNull
  private final String title;
  
  private final int type;
  
  /**
   * Arguments come in the order icon, title, des, status, type; status and type are both ints and
   * title and des both Strings, so swapping either pair compiles silently.
   */
  public RelationBuildBean(int icon, @NotNull String title, @NotNull String des, int status, int type) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(des, "des");
    this.icon = icon;
    this.title = title;
    this.des = des;
    this.status = status;
    this.type = type;
  }
  
  @NotNull
  public final String getDes() {
    return this.des;
  }
  
  public final int getIcon() {
    return this.icon;
  }
  
  public final int getStatus() {
    return this.status;
  }
  
  @NotNull
  public final String getTitle() {
    return this.title;
  }
  
  public final int getType() {
    return this.type;
  }
}
