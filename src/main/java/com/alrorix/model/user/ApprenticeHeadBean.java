/*
 * Immutable holder of three integers, active, diffActive and status, that can pass between Android
 * components as a Parcelable. writeToParcel writes the three ints in field order, and the nested
 * Creator reads them back in that order into the constructor.
 */
package com.alrorix.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ApprenticeHeadBean implements Parcelable {
   private final int active;
   private final int diffActive;
   private final int status;
   public static final Parcelable.Creator<ApprenticeHeadBean> CREATOR = new ApprenticeHeadBean.Creator();

   public ApprenticeHeadBean(int active, int diffActive, int status) {
      this.active = active;
      this.diffActive = diffActive;
      this.status = status;
   }

    public final int getDiffActive() {
        return diffActive;
    }

    public final int getActive() {
        return active;
    }

    public final int getStatus() {
        return status;
    }


    public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.active);
      out.writeInt(this.diffActive);
      out.writeInt(this.status);
   }

   @Metadata
   public static final class Creator implements Parcelable.Creator<ApprenticeHeadBean> {
      public final ApprenticeHeadBean[] newArray(int size) {
         return new ApprenticeHeadBean[size];
      }

      public final ApprenticeHeadBean createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the three readInt calls match the write
         // order active, diffActive, status. Reordering the constructor parameters would mix up
         // the values.
         return new ApprenticeHeadBean(parcel.readInt(), parcel.readInt(), parcel.readInt());
      }
   }
}
