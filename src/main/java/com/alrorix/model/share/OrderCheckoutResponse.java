/*
 * Carries an order number returned by checkout and lets it cross Android component boundaries as a
 * Parcelable. writeToParcel writes the single string, and CREATOR rebuilds the object through the
 * Parcel constructor, which reads that string back.
 */
package com.alrorix.model.share;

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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.order_no);
    }

    public OrderCheckoutResponse() {
    }

    /**
     * Must read fields in the same order writeToParcel writes them; with one string, that is a
     * single readString.
     */
    protected OrderCheckoutResponse(Parcel in) {
        this.order_no = in.readString();
    }

    public static final Creator<OrderCheckoutResponse> CREATOR = new Creator<OrderCheckoutResponse>() {
        @Override
        public OrderCheckoutResponse createFromParcel(Parcel source) {
            return new OrderCheckoutResponse(source);
        }

        @Override
        public OrderCheckoutResponse[] newArray(int size) {
            return new OrderCheckoutResponse[size];
        }
    };
}
