/*
 * Wraps a list of RedPackEndResponse without extending BaseResponse; the list stays null until
 * setList is called.
 */
package com.xj.talkchatroom.retrofit.model;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class RedPackEndListBean {

  private List<RedPackEndResponse> list;

  public final void setList(List<RedPackEndResponse> list) {
    this.list = list;
  }

  public final List<RedPackEndResponse> getList() {
    return list;
  }
}
