/*
 * Carries the login result and lets it travel through an Android Parcel. writeToParcel writes
 * every field in constructor order, and createFromParcel reads them back in that order. Booleans
 * go as 1 or 0, and each nullable field first gets a presence flag: 0 for null, or 1 followed by
 * its value.
 */
package com.alrorix.model.login

import android.os.Parcel
import android.os.Parcelable

import com.alrorix.model.BaseResponse

data class LoginResponse(
    val user_id: Int,
    val token: String,
    var loginType: Int,
    var im_id: String,
    /** IM Token  */
    val im_token: String,
    val need_update_info: Boolean,
    var need_bind_phone: Boolean? = false,
    var privacy_policy_version: Int? = 0,
    var need_auth: Int? = 0,
    val hot_cloud_register: Int
) :
    BaseResponse(), Parcelable {
    companion object CREATOR : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse {
            // A flag of 0 yields null without reading a value int; otherwise the next int is the
            // value, so need_auth = 5 arrives as 1, 5 and is rebuilt as 5.
            return LoginResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
               if(parcel.readInt() ==0) null else parcel.readInt() != 0,
               if(parcel.readInt() ==0) null else parcel.readInt(),
               if(parcel.readInt() ==0) null else parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(user_id)
        out.writeString(token)
        out.writeInt(loginType)
        out.writeString(im_id)
        out.writeString(im_token)
        out.writeInt(if (need_update_info) 1 else 0)
        // need_bind_phone true is written as 1, 1, false as 1, 0, and null as a single 0.
        if(need_bind_phone == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(if (need_bind_phone!!) 1 else 0)
        }

        if(privacy_policy_version == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(privacy_policy_version!!)
        }

        if (need_auth == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(need_auth!!)
        }
        out.writeInt(hot_cloud_register)
    }

}
