/*
 * Carries two integer counts on top of BaseResData, each a plain field with its own getter and
 * setter; both are 0 until set.
 */
package com.evroro.basedata.http.model.res.square;

import com.evroro.basedata.http.model.base.BaseResData;

public class ReceiveJewelResDto extends BaseResData {
  private int dramaReceiveNumber;
  private int dramaRewardNumber;

  public int getDramaRewardNumber() {
    return dramaRewardNumber;
  }

  public void setDramaRewardNumber(int dramaRewardNumber) {
    this.dramaRewardNumber = dramaRewardNumber;
  }

  public int getDramaReceiveNumber() {
    return dramaReceiveNumber;
  }

  public void setDramaReceiveNumber(int dramaReceiveNumber) {
    this.dramaReceiveNumber = dramaReceiveNumber;
  }
}
