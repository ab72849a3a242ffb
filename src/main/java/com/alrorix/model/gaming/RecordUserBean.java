/*
 * Immutable pair of an integer and a non-null string that Android can pass between components as a
 * Parcelable. writeToParcel writes idx and then ava, and the nested Creator rebuilds the object by
 * reading them back in that same order.
 */
package com.alrorix.model.gaming;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class RecordUserBean implements Parcelable {
   private final int idx;
   private final String ava;
   public static final Parcelable.Creator<RecordUserBean> CREATOR = (Parcelable.Creator<RecordUserBean>)(new Creator());
   @Metadata
   public static final class Creator implements Parcelable.Creator<RecordUserBean> {
      public RecordUserBean createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The reads must follow writeToParcel's order, int first and string second, or each value
         // would be read from the wrong place in the parcel.
         return new RecordUserBean(parcel.readInt(), parcel.readString());
      }

      public RecordUserBean[] newArray(int size) {
         return new RecordUserBean[size];
      }
   }


   public final String getAva() {
      return this.ava;
   }

   public final int getIdx() {
      return this.idx;
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.idx);
      out.writeString(this.ava);
   }

   public RecordUserBean(int idx, String ava) {
      Intrinsics.checkNotNullParameter(ava, "ava");
      this.idx = idx;
      this.ava = ava;
   }
}
