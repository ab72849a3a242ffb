/*
 * Stores a url and a nullable Integer url_type and carries them across Android Parcels.
 * writeToParcel writes url and then url_type, and the Parcel constructor reads them back in that
 * same order; Parcel data has no field names, so the two methods must keep matching order. The
 * nested CREATOR is what the framework uses to rebuild single instances and arrays.
 */
package com.obneno.app.lib_base.socketconnect.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 标签
 */
public final class LabelBean implements Parcelable {

    /**
     * Android finds this static field by the name CREATOR when unparcelling; it is built through
     * the marker constructor with a null argument.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    private String url;
    private Integer url_type;

    public LabelBean() {
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final Integer getUrl_type() {
        return url_type;
    }

    public final void setUrl_type(Integer url_type) {
        this.url_type = url_type;
    }

    public LabelBean(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.url = parcel.readString();

        // For a primitive type, getClassLoader returns null, so readValue falls back to its
        // default loader, which can still read a boxed Integer.
        ClassLoader classLoader = Integer.TYPE.getClassLoader();

        Object object = parcel.readValue(classLoader);
        // A null entry, or a value of some other type, leaves url_type null instead of throwing a
        // ClassCastException.
        this.url_type = object instanceof Integer ? (Integer) object : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.url);
        // writeValue tags the value with its type, so a null url_type is written as null and reads
        // back as null.
        parcel.writeValue(this.url_type);
    }

    public static final class CREATOR implements Creator<LabelBean> {
        private CREATOR() {
        }

        public LabelBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LabelBean(parcel);
        }

        public LabelBean[] newArray(int size) {
            return new LabelBean[size];
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }
}
