/*
 * Balance response with int cent and diamond values, both starting at 0; cent has a setter, while
 * diamond has only a getter.
 */
package com.alrorix.model.user;

import com.alrorix.model.BaseResponse;

public class UserBalanceRes extends BaseResponse {
  private int cent;
  
  private int diamond;
  
  public int getCent() {
    return this.cent;
  }
  
  public void setCent(int cent) {
    this.cent = cent;
  }
  
  public int getDiamond() {
    return this.diamond;
  }
}
