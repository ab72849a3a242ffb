/*
 * Paged list of like entries on top of BaseResponse, with a last-page flag held as a nullable
 * Integer.
 */
package com.evroro.basedata.http.model.res.square;

import com.alrorix.model.BaseResponse;

import java.util.List;

public final class SquareAllLikeBean extends BaseResponse {
  /**
   * The getter is named isLastPage but returns Integer, not boolean, and may return null, so
   * callers must check before unboxing.
   */
  private Integer isLastPage;
  private List<? extends SquareCommentListBean> likeList;

  public final Integer isLastPage() {
    return this.isLastPage;
  }

  public final void setLastPage(Integer isLastPage) {
    this.isLastPage = isLastPage;
  }

  /**
   * The field may hold a list of any subtype. The cast does not copy the list, and reading
   * elements as SquareCommentListBean is sound because each one is one.
   */
  @SuppressWarnings("unchecked")
  public final List<SquareCommentListBean> getLikeList() {
    return (List<SquareCommentListBean>) this.likeList;
  }

  public final void setLikeList(List<? extends SquareCommentListBean> likeList) {
    this.likeList = likeList;
  }
}
