/*
 * Tracks a 1-based page number for paged loading. It starts at 1, nextPage adds one, reset returns
 * it to 1, and isFirstPage tests for 1.
 */
package com.evroro.basedata.http.model.res.square;

public final class PageInfo {
  private int page = 1;

  public final int getPage() {
    return this.page;
  }

  public final void setPage(int page) {
    this.page = page;
  }

  public final boolean isFirstPage() {
    return this.page == 1;
  }

  public final void nextPage() {
    this.page++;
  }

  /**
   * Steps back one page but stops at 1: page 3 becomes 2, and page 1 stays 1.
   */
  public final void fallbackPage() {
    if (this.page > 1) {
      this.page--;
    }

  }

  public final void reset() {
    this.page = 1;
  }
}
