/*
 * Holds two strings, user_guid and action_id, that stay non-null for the object's whole life
 * because both setters repeat the constructor's check, so callers can read the getters without a
 * null test.
 */
package com.xj.talkchatroom.retrofit.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields must be supplied at construction. Each value goes through Intrinsics.checkNotNullParameter with its name before
 * it is stored.
 */
@Metadata
public final class Notify2dBean {

  private String user_guid;
  private String action_id;

  public final String getUser_guid() {
    return this.user_guid;
  }

  public final void setUser_guid(String user_guid) {
    // A null argument throws here before the field is assigned, so the previous value is kept.
    Intrinsics.checkNotNullParameter(user_guid, "<set-?>");
    this.user_guid = user_guid;
  }

  public final String getAction_id() {
    return this.action_id;
  }

  public final void setAction_id(String action_id) {
    Intrinsics.checkNotNullParameter(action_id, "<set-?>");
    this.action_id = action_id;
  }

  public Notify2dBean(String user_guid, String action_id) {
    Intrinsics.checkNotNullParameter(user_guid, "user_guid");
    Intrinsics.checkNotNullParameter(action_id, "action_id");
    this.user_guid = user_guid;
    this.action_id = action_id;
  }
}
