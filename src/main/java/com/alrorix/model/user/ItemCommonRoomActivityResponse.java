/*
 * Immutable record of an image, a name, an optional integer type and a uri that can be passed
 * between Android components as a Parcelable. writeToParcel and the nested Creator must stay in
 * step: both handle image, name, type and uri in that order, and both encode type as a presence
 * flag followed by its value. Changing the order or the flag scheme on only one side makes every
 * later read misaligned.
 */
package com.alrorix.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public final class ItemCommonRoomActivityResponse implements Parcelable {
  /**
   * Android finds this static CREATOR field to rebuild instances from a Parcel; the work is
   * delegated to the nested Creator.
   */
  public static final Parcelable.Creator<ItemCommonRoomActivityResponse> CREATOR = (Parcelable.Creator)new Creator();
  
  @NotNull
  private final String image;
  
  @NotNull
  private final String name;
  
  @Nullable
  private final Integer type;
  
  @NotNull
  private final String uri;
  
  /**
   * Only the three strings are checked, and a null one throws here; type alone may be null.
   */
  public ItemCommonRoomActivityResponse(@NotNull String image, @NotNull String name, @Nullable Integer type, @NotNull String uri) {
    Intrinsics.checkNotNullParameter(image, "image");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(uri, "uri");
    this.image = image;
    this.name = name;
    this.type = type;
    this.uri = uri;
  }
  
  // Default-arguments constructor: bit 4 of the mask makes type default to 0.
  public ItemCommonRoomActivityResponse(String image, String name, Integer type, String uri, int mask, DefaultConstructorMarker marker) {
    this(image, name, (mask & 4) != 0 ? Integer.valueOf(0) : type, uri);
  }
  
  @NotNull
  public final String getImage() {
    return this.image;
  }
  
  @NotNull
  public final String getName() {
    return this.name;
  }
  
  @Nullable
  public final Integer getType() {
    return this.type;
  }
  
  @NotNull
  public final String getUri() {
    return this.uri;
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  @Override
  public void writeToParcel(@NotNull Parcel out, int flags) {
    int value;
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(this.image);
    out.writeString(this.name);
    Integer type = this.type;
    // A null type is written as a single 0; otherwise a 1 precedes the value.
    if (type == null) {
      value = 0;
    } else {
      out.writeInt(1);
      value = type.intValue();
    } 
    // Shared write for both branches: for null it is the lone 0 flag, otherwise the value after
    // the 1. For example, type 7 writes 1 then 7, and type 0 writes 1 then 0, so a real 0 stays
    // distinct from null.
    out.writeInt(value);
    out.writeString(this.uri);
  }
  
  @Metadata
  public static final class Creator implements Parcelable.Creator<ItemCommonRoomActivityResponse> {
    @Override
    @NotNull
    public final ItemCommonRoomActivityResponse createFromParcel(@NotNull Parcel parcel) {
      Integer type;
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      String image = parcel.readString();
      String name = parcel.readString();
      // Reads the presence flag; any nonzero flag means a second int follows holding the value.
      if (parcel.readInt() == 0) {
        type = null;
      } else {
        type = Integer.valueOf(parcel.readInt());
      } 
      String uri = parcel.readString();
      // A null string read from the parcel would fail the constructor's null checks and throw,
      // rather than build a partial object.
      return new ItemCommonRoomActivityResponse(image, name, type, uri);
    }
    
    @Override
    @NotNull
    public final ItemCommonRoomActivityResponse[] newArray(int size) {
      return new ItemCommonRoomActivityResponse[size];
    }
  }
}
