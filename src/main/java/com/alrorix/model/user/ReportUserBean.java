/*
 * Mutable holder for a user's name, adv and guid strings that can be sent through a Parcel.
 * writeToParcel writes name, adv and guid in that order, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order, so both must change together. All three
 * start null, and null values pass through the parcel unchanged.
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
public final class ReportUserBean implements Parcelable {
  /**
   * Android looks up this static field named CREATOR when unmarshalling, so its name and its
   * Parcelable.Creator type must stay.
   */
  public static final CREATOR CREATOR = new CREATOR(null);
  
  @Nullable
  private String adv;
  
  @Nullable
  private String guid;
  
  @Nullable
  private String name;
  
  /**
   * Leaves every field null, for callers that fill the object through the setters.
   */
  public ReportUserBean() {}
  
  @Nullable
  public final String getName() {
    return this.name;
  }
  
  public final void setName(@Nullable String name) {
    this.name = name;
  }
  
  @Nullable
  public final String getAdv() {
    return this.adv;
  }
  
  public final void setAdv(@Nullable String adv) {
    this.adv = adv;
  }
  
  @Nullable
  public final String getGuid() {
    return this.guid;
  }
  
  public final void setGuid(@Nullable String guid) {
    this.guid = guid;
  }
  
  /**
   * Reads the three strings in exactly the order writeToParcel wrote them; reading adv before name
   * would swap the two values.
   */
  public ReportUserBean(@NotNull Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    this.name = parcel.readString();
    this.adv = parcel.readString();
    this.guid = parcel.readString();
  }
  
  @Override
  public void writeToParcel(@NotNull Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeString(this.name);
    parcel.writeString(this.adv);
    parcel.writeString(this.guid);
  }
  
  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written into the parcel.
    return 0;
  }
  
  @Metadata
  public static final class CREATOR implements Parcelable.Creator<ReportUserBean> {
    private CREATOR() {}
    
    @Override
    @NotNull
    public ReportUserBean createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new ReportUserBean(parcel);
    }
    
    @Override
    @NotNull
    public ReportUserBean[] newArray(int size) {
      return new ReportUserBean[size];
    }
    
    public CREATOR(DefaultConstructorMarker marker) {
      this();
    }
  }
}
