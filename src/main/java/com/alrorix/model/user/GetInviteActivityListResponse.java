/*
 * Response extending BaseResponse that wraps a list of InviteActivityItem entries; the list is
 * null in a new instance until setList assigns it.
 */
package com.alrorix.model.user;

import com.alrorix.model.BaseResponse;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class GetInviteActivityListResponse extends BaseResponse {
   private List<InviteActivityItem> list;

   public final List<InviteActivityItem> getList() {
      return this.list;
   }

   public final void setList(List<InviteActivityItem> list) {
      this.list = list;
   }
}
