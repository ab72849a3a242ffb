/*
 * Mutable entry describing one item in a function list: a display name, an icon value, an id and a
 * lock value. The static constants assign the ids 1 through 16, one per named entry kind, with no
 * gaps or duplicates. They are compile-time constants on the outer class, so the empty Companion
 * adds no behavior.
 */
package com.alrorix.model.user;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata
public final class MineFunctionBean {
  /**
   * Companion holds no state or methods; it is a single instance created when the class loads.
   */
  public static final Companion Companion = new Companion(null);
  
  public static final int GIFT_WALL_ID = 1;
  
  public static final int RELATION_ID = 2;
  
  public static final int MASTER_ID = 3;
  
  public static final int GROUP_ID = 4;
  
  public static final int DYNA_ID = 5;
  
  public static final int GAME_RECORD_ID = 6;
  
  public static final int ACHIEVE_ID = 7;
  
  public static final int LEVEL_ID = 8;
  
  public static final int BAG_ID = 9;
  
  public static final int TASK_ID = 10;
  
  public static final int STORE_ID = 11;
  
  public static final int LABEL_ID = 12;
  
  public static final int FEED_BACK_ID = 13;
  
  public static final int REAL_NAME_ID = 14;
  
  public static final int TEENAGER_ID = 15;
  
  public static final int SETTING_ID = 16;
  
  /**
   * Starts as an empty string rather than null; setName rejects null through its Intrinsics check.
   */
  @NotNull
  private String name = "";
  
  /**
   * icon, id and lock all start at -1 until a setter runs, and no id constant uses -1, so an unset
   * id cannot match any of them.
   */
  private int icon = -1;
  
  private int id = -1;
  
  private int lock = -1;
  
  @NotNull
  public final String getName() {
    return this.name;
  }
  
  public final void setName(@NotNull String name) {
    Intrinsics.checkNotNullParameter(name, "<set-?>");
    this.name = name;
  }
  
  public final int getIcon() {
    return this.icon;
  }
  
  public final void setIcon(int icon) {
    this.icon = icon;
  }
  
  public final int getId() {
    return this.id;
  }
  
  public final void setId(int id) {
    this.id = id;
  }
  
  public final int getLock() {
    return this.lock;
  }
  
  public final void setLock(int lock) {
    this.lock = lock;
  }
  
  @Metadata
  public static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
