package com.xj.talkchatroom.retrofit.model;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public final class MatchModeBean {

  private final Integer id;

  /**
   * Passes mask 1, so the id argument is ignored and id ends up null.
   */
  public MatchModeBean() {
    this(null, 1, null);
  }

  public final Integer getId() {
    return id;
  }

  /**
   * The id may be null.
   */
  public MatchModeBean(Integer id) {
    this.id = id;
  }

  // Kotlin default-argument constructor: bit 0 of the mask means "use default id"
  public MatchModeBean(Integer id, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : id);
  }
}
