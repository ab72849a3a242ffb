/*
 * Immutable response extending BaseResponse that reports, for phone, QQ and WeChat, whether each
 * account is bound, along with its text value; QQ and WeChat also carry an avatar string. The
 * constructor requires all five strings to be non-null and throws otherwise, so a response for an
 * unbound account must still supply a non-null string for it.
 */
package com.alrorix.model.user;

import com.alrorix.model.BaseResponse;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata
public final class SettingBindResponse extends BaseResponse {
  /**
   * Nothing here checks that a bind flag agrees with its string, so bind_phone and phone, for
   * example, can disagree.
   */
  private final boolean bind_phone;
  
  private final boolean bind_qq;
  
  private final boolean bind_wechat;
  
  @NotNull
  private final String phone;
  
  @NotNull
  private final String qq;
  
  @NotNull
  private final String qq_avatar;
  
  @NotNull
  private final String wechat;
  
  @NotNull
  private final String wechat_avatar;
  
  /**
   * The three booleans come first, then phone, qq, qq_avatar, wechat and wechat_avatar; the five
   * strings share one type, so a misordered call compiles and silently mislabels values.
   */
  public SettingBindResponse(boolean bind_phone, boolean bind_qq, boolean bind_wechat, @NotNull String phone, @NotNull String qq, @NotNull String qq_avatar, @NotNull String wechat, @NotNull String wechat_avatar) {
    Intrinsics.checkNotNullParameter(phone, "phone");
    Intrinsics.checkNotNullParameter(qq, "qq");
    Intrinsics.checkNotNullParameter(qq_avatar, "qq_avatar");
    Intrinsics.checkNotNullParameter(wechat, "wechat");
    Intrinsics.checkNotNullParameter(wechat_avatar, "wechat_avatar");
    this.bind_phone = bind_phone;
    this.bind_qq = bind_qq;
    this.bind_wechat = bind_wechat;
    this.phone = phone;
    this.qq = qq;
    this.qq_avatar = qq_avatar;
    this.wechat = wechat;
    this.wechat_avatar = wechat_avatar;
  }
  
  public final boolean getBind_phone() {
    return this.bind_phone;
  }
  
  public final boolean getBind_qq() {
    return this.bind_qq;
  }
  
  public final boolean getBind_wechat() {
    return this.bind_wechat;
  }
  
  @NotNull
  public final String getPhone() {
    return this.phone;
  }
  
  @NotNull
  public final String getQq() {
    return this.qq;
  }
  
  @NotNull
  public final String getQq_avatar() {
    return this.qq_avatar;
  }
  
  @NotNull
  public final String getWechat() {
    return this.wechat;
  }
  
  @NotNull
  public final String getWechat_avatar() {
    return this.wechat_avatar;
  }
}
