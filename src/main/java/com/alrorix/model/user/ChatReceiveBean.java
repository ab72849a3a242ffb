/*
 * Immutable record of an apply id, four strings and a relation type, passed between Android
 * components as a Parcelable. The constructor throws on any null string. writeToParcel writes the
 * six fields in declaration order, and the nested Creator reads them back in the same order.
 */
package com.alrorix.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ChatReceiveBean implements Parcelable {
   private final int apply_id;
   private final String content;
   private final String nickName;
   private final String mineAdv;
   private final String targetAdv;
   private final int relationType;
   public static final Parcelable.Creator<ChatReceiveBean> CREATOR = new ChatReceiveBean.Creator();

   /**
    * Each of the four strings is checked, so a bean only exists with non-null content, nickName,
    * mineAdv and targetAdv.
    */
   public ChatReceiveBean(int apply_id, String content, String nickName, String mineAdv, String targetAdv, int relationType) {
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(nickName, "nickName");
      Intrinsics.checkNotNullParameter(mineAdv, "mineAdv");
      Intrinsics.checkNotNullParameter(targetAdv, "targetAdv");
      this.apply_id = apply_id;
      this.content = content;
      this.nickName = nickName;
      this.mineAdv = mineAdv;
      this.targetAdv = targetAdv;
      this.relationType = relationType;
   }


    public final String getContent() {
        return content;
    }

    public final int getApply_id() {
        return apply_id;
    }

    public final String getMineAdv() {
        return mineAdv;
    }

    public final String getNickName() {
        return nickName;
    }

    public final int getRelationType() {
        return relationType;
    }

    public final String getTargetAdv() {
        return targetAdv;
    }

    public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.apply_id);
      out.writeString(this.content);
      out.writeString(this.nickName);
      out.writeString(this.mineAdv);
      out.writeString(this.targetAdv);
      out.writeInt(this.relationType);
   }

   @Metadata
   public static final class Creator implements Parcelable.Creator<ChatReceiveBean> {
      public final ChatReceiveBean[] newArray(int size) {
         return new ChatReceiveBean[size];
      }

      public final ChatReceiveBean createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Arguments are evaluated left to right, matching the write order: int, four strings,
         // int. readString can return null and the constructor rejects null, so the parcel must
         // carry non-null strings. writeToParcel writes non-null strings for any bean built
         // through the constructor.
         return new ChatReceiveBean(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
      }
   }
}
