/*
 * Response extending BaseResponse that wraps a list of RelationUser entries; the list is null in a
 * new instance until setList assigns it.
 */
package com.alrorix.model.user;

import com.alrorix.model.BaseResponse;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class GetGuardRankListResponse extends BaseResponse {
   private List<RelationUser> list;

   public final List<RelationUser> getList() {
      return this.list;
   }

   public final void setList(List<RelationUser> list) {
      this.list = list;
   }
}
