/*
 * Carries an order number that can be passed between Android components as a Parcelable.
 */
package com.xj.talkchatroom.retrofit.model.user;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderCheckoutResponse implements Parcelable {
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * The single order_no string is written here and read back in the Parcel constructor, so any
     * new field must be written and read in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(this.order_no); }

    public OrderCheckoutResponse() { }

    protected OrderCheckoutResponse(Parcel in) { this.order_no = in.readString(); }

    /**
     * Android's Parcelable contract needs this static CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<OrderCheckoutResponse> CREATOR = new Parcelable.Creator<OrderCheckoutResponse>() {
        @Override public OrderCheckoutResponse createFromParcel(Parcel source) {return new OrderCheckoutResponse(source); }

        @Override public OrderCheckoutResponse[] newArray(int size) { return new OrderCheckoutResponse[size]; }
    };
}
