/*
 * Immutable value holding an int resource plus a place and a name, both of which must be non-null.
 */
package com.alrorix.model.user;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata
public final class PartyServiceBean {
  private final int resource;
  
  @NotNull
  private final String name;
  
  @NotNull
  private final String place;
  
  /**
   * Arguments come in the order resource, place, name, which differs from the field order of name
   * then place; both are Strings, so swapping them at a call site compiles without error.
   */
  public PartyServiceBean(int resource, @NotNull String place, @NotNull String name) {
    Intrinsics.checkNotNullParameter(place, "place");
    Intrinsics.checkNotNullParameter(name, "name");
    this.resource = resource;
    this.place = place;
    this.name = name;
  }
  
  @NotNull
  public final String getName() {
    return this.name;
  }
  
  @NotNull
  public final String getPlace() {
    return this.place;
  }
  
  public final int getResource() {
    return this.resource;
  }
}
