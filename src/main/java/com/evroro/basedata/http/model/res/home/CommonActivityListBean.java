/*
 * Wraps the list of room activity responses; the list is stored and returned by reference and is
 * null until assigned.
 */
package com.evroro.basedata.http.model.res.home;

import com.alrorix.model.user.ItemCommonRoomActivityResponse;

import java.util.List;

public final class CommonActivityListBean {
  private List<ItemCommonRoomActivityResponse> activityList;

  public final List<ItemCommonRoomActivityResponse> getActivityList() {
    return this.activityList;
  }

  public final void setActivityList(List<ItemCommonRoomActivityResponse> activityList) {
    this.activityList = activityList;
  }
}
