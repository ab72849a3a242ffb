/*
 * Mutable response model extending BaseResponse that carries an IM id, two optional integers,
 * stranger and ban messages, a follow flag and a nested Relationship, and can travel through a
 * Parcel. writeToParcel and the Parcel constructor, reached via CREATOR, must process the seven
 * fields in the same order: im_id, left, stranger_type, is_followed, stranger_tips, ban_tips,
 * relationship. The boxed fields go through writeValue and readValue so that nulls survive the
 * round trip. writeToParcel does not call into BaseResponse, so any state it holds is not carried
 * across.
 */
package com.alrorix.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrorix.model.BaseResponse;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public final class UserImBean extends BaseResponse implements Parcelable {
  public static final CREATOR CREATOR = new CREATOR(null);
  
  @Nullable
  private String ban_tips;
  
  @Nullable
  private String im_id;
  
  @Nullable
  private Integer left;
  
  @Nullable
  private Relationship relationship;
  
  @Nullable
  private Integer stranger_type;
  
  @Nullable
  private String stranger_tips;
  
  @Nullable
  private Boolean is_followed;
  
  /**
   * Leaves all fields null, for callers that fill the object through the setters.
   */
  public UserImBean() {}
  
  @Nullable
  public final String getIm_id() {
    return this.im_id;
  }
  
  public final void setIm_id(@Nullable String im_id) {
    this.im_id = im_id;
  }
  
  @Nullable
  public final Integer getLeft() {
    return this.left;
  }
  
  public final void setLeft(@Nullable Integer left) {
    this.left = left;
  }
  
  @Nullable
  public final Integer getStranger_type() {
    return this.stranger_type;
  }
  
  public final void setStranger_type(@Nullable Integer stranger_type) {
    this.stranger_type = stranger_type;
  }
  
  /**
   * Getter is named is_followed and its setter set_followed; it returns null when the follow state
   * was never set or arrived null from a parcel.
   */
  @Nullable
  public final Boolean is_followed() {
    return this.is_followed;
  }
  
  public final void set_followed(@Nullable Boolean is_followed) {
    this.is_followed = is_followed;
  }
  
  @Nullable
  public final String getStranger_tips() {
    return this.stranger_tips;
  }
  
  public final void setStranger_tips(@Nullable String stranger_tips) {
    this.stranger_tips = stranger_tips;
  }
  
  @Nullable
  public final String getBan_tips() {
    return this.ban_tips;
  }
  
  public final void setBan_tips(@Nullable String ban_tips) {
    this.ban_tips = ban_tips;
  }
  
  @Nullable
  public final Relationship getRelationship() {
    return this.relationship;
  }
  
  public final void setRelationship(@Nullable Relationship relationship) {
    this.relationship = relationship;
  }
  
  public UserImBean(@NotNull Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    this.im_id = parcel.readString();
    // readValue returns whatever type was tagged at write time; the instanceof checks turn a null,
    // or any non-Integer value, into null instead of throwing a ClassCastException.
    Object value = parcel.readValue(int.class.getClassLoader());
    this.left = value instanceof Integer ? (Integer)value : null;
    value = parcel.readValue(int.class.getClassLoader());
    this.stranger_type = value instanceof Integer ? (Integer)value : null;
    value = parcel.readValue(boolean.class.getClassLoader());
    this.is_followed = value instanceof Boolean ? (Boolean)value : null;
    this.stranger_tips = parcel.readString();
    this.ban_tips = parcel.readString();
    // Uses Relationship's own class loader so the nested object's class can be resolved; a null
    // relationship written by writeParcelable reads back as null.
    this.relationship = (Relationship)parcel.readParcelable(Relationship.class.getClassLoader());
  }
  
  @Override
  public void writeToParcel(@NotNull Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeString(this.im_id);
    // writeValue stores a type tag with each value, which lets the constructor read it back with
    // readValue and recognize null.
    parcel.writeValue(this.left);
    parcel.writeValue(this.stranger_type);
    parcel.writeValue(this.is_followed);
    parcel.writeString(this.stranger_tips);
    parcel.writeString(this.ban_tips);
    parcel.writeParcelable((Parcelable)this.relationship, flags);
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  @Metadata
  public static final class CREATOR implements Parcelable.Creator<UserImBean> {
    private CREATOR() {}
    
    @Override
    @NotNull
    public UserImBean createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new UserImBean(parcel);
    }
    
    @Override
    @NotNull
    public UserImBean[] newArray(int size) {
      return new UserImBean[size];
    }
    
    public CREATOR(DefaultConstructorMarker marker) {
      this();
    }
  }
}
