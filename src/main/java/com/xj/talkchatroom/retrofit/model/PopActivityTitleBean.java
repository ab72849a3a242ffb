/*
 * Holds a title, a url, a numeric id and an optional NewChestResponse chest. title and url start
 * as non-null strings, and their setters keep them non-null. chest may be null, and id starts at
 * -1 until setId is called.
 */
package com.xj.talkchatroom.retrofit.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class PopActivityTitleBean {

  private String title = "";
  private String url = "";
  private int id = -1;
  private NewChestResponse chest;

  public final String getTitle() {
    return this.title;
  }

  public final void setTitle(String title) {
    // Every value passes through Intrinsics.checkNotNullParameter before it is stored.
    Intrinsics.checkNotNullParameter(title, "<set-?>");
    this.title = title;
  }

  public final String getUrl() {
    return this.url;
  }

  public final void setUrl(String url) {
    Intrinsics.checkNotNullParameter(url, "<set-?>");
    this.url = url;
  }

  public final int getId() {
    return this.id;
  }

  public final void setId(int id) {
    // Unlike title and url, id and chest accept any value with no check.
    this.id = id;
  }

  public final NewChestResponse getChest() {
    return this.chest;
  }

  public final void setChest(NewChestResponse chest) {
    this.chest = chest;
  }
}
