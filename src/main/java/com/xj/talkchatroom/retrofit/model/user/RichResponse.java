package com.xj.talkchatroom.retrofit.model.user;

import android.os.Parcel;

/**
 * The wealth level of a user: a level and a value, as the charm level.
 */
public class RichResponse extends CharmResponse {

    public RichResponse() {
    }

    protected RichResponse(Parcel in) {
        super(in);
    }

    public static final Creator<RichResponse> CREATOR = new Creator<RichResponse>() {
        @Override
        public RichResponse createFromParcel(Parcel in) {
            return new RichResponse(in);
        }

        @Override
        public RichResponse[] newArray(int size) {
            return new RichResponse[size];
        }
    };
}
