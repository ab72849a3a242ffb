/*
 * Holds five permission values as boxed Integers, so each can be null as well as a number:
 * change_mode, lock_mic, change_setting, black_user and no_password. The only constructor takes
 * all five in that order. Each setter replaces one value with no check.
 */
package com.xj.talkchatroom.retrofit.model;

import kotlin.Metadata;

@Metadata
public final class RoomPermissionBean {

  private Integer change_mode;
  private Integer lock_mic;
  private Integer change_setting;
  private Integer black_user;
  private Integer no_password;

  public final Integer getChange_mode() {
    return this.change_mode;
  }

  public final void setChange_mode(Integer change_mode) {
    this.change_mode = change_mode;
  }

  public final Integer getLock_mic() {
    return this.lock_mic;
  }

  public final void setLock_mic(Integer lock_mic) {
    this.lock_mic = lock_mic;
  }

  public final Integer getChange_setting() {
    return this.change_setting;
  }

  public final void setChange_setting(Integer change_setting) {
    this.change_setting = change_setting;
  }

  public final Integer getBlack_user() {
    return this.black_user;
  }

  public final void setBlack_user(Integer black_user) {
    this.black_user = black_user;
  }

  public final Integer getNo_password() {
    return this.no_password;
  }

  public final void setNo_password(Integer no_password) {
    this.no_password = no_password;
  }

  /**
   * The arguments are positional and all of the same type, so swapping two still compiles; passing
   * (a, b, …) sets change_mode to a and lock_mic to b, each possibly null.
   */
  public RoomPermissionBean(Integer change_mode, Integer lock_mic, Integer change_setting,
      Integer black_user, Integer no_password) {
    this.change_mode = change_mode;
    this.lock_mic = lock_mic;
    this.change_setting = change_setting;
    this.black_user = black_user;
    this.no_password = no_password;
  }
}
