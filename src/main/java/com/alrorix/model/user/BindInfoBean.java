/*
 * Binding information response: a BaseResponse with a nullable Boolean has_bind and three strings,
 * which can also travel as a Parcelable. writeToParcel and the Parcel constructor use the same
 * field order, and the CREATOR singleton calls that constructor.
 */
package com.alrorix.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrorix.model.BaseResponse;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class BindInfoBean extends BaseResponse implements Parcelable {
   /**
    * Android finds the Parcelable factory through this public static CREATOR field.
    */
   public static final CREATOR CREATOR = new CREATOR((DefaultConstructorMarker)null);
   private Boolean has_bind;
   private String bing_type;
   private String real_name;
   private String card_no;



   public BindInfoBean() {
   }


   public final Boolean getHas_bind() {
      return this.has_bind;
   }

   public final void setHas_bind(Boolean has_bind) {
      this.has_bind = has_bind;
   }

   public final String getBing_type() {
      return this.bing_type;
   }

   public final void setBing_type(String bing_type) {
      this.bing_type = bing_type;
   }

   public final String getReal_name() {
      return this.real_name;
   }

   public final void setReal_name(String real_name) {
      this.real_name = real_name;
   }


   public final String getCard_no() {
      return this.card_no;
   }

   public final void setCard_no(String card_no) {
      this.card_no = card_no;
   }

    public BindInfoBean(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // has_bind is read with readValue because writeValue stores a type tag that can also
        // encode null, so a null Boolean survives the round trip. Boolean.TYPE is the primitive
        // class, whose class loader is null, so the default loader is used. Anything that is not a
        // Boolean becomes null.
        Object obj = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.has_bind = obj instanceof Boolean ? (Boolean) obj : null;
        this.bing_type = parcel.readString();
        this.real_name = parcel.readString();
        this.card_no = parcel.readString();
    }

    /**
     * Order must match the Parcel constructor: has_bind, bing_type, real_name, card_no.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeValue(this.has_bind);
        parcel.writeString(this.bing_type);
        parcel.writeString(this.real_name);
        parcel.writeString(this.card_no);
    }

    @Override
    public int describeContents() {
        return 0;
    }

   @Metadata
   public static final class CREATOR implements Creator<BindInfoBean> {

       private CREATOR() {
       }

       public BindInfoBean createFromParcel(Parcel parcel) {
           Intrinsics.checkNotNullParameter(parcel, "parcel");
           return new BindInfoBean(parcel);
       }

       public BindInfoBean[] newArray(int size) {
           return new BindInfoBean[size];
       }

       public CREATOR(DefaultConstructorMarker marker) {
           this();
       }
   }
}
