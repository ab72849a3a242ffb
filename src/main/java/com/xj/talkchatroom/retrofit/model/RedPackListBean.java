/*
 * Final BaseResponse subclass that wraps a list of RedPackItemResponse; the list stays null until
 * setList is called or it is filled in.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class RedPackListBean extends BaseResponse {

  private List<RedPackItemResponse> list;

  public final void setList(List<RedPackItemResponse> list) {
    this.list = list;
  }

  public final List<RedPackItemResponse> getList() {
    return list;
  }
}
