/*
 * Wraps a float progress value and a list of Float positions. It is Parcelable through a single
 * float that writeToParcel emits and the Parcel constructor reads back.
 */
package com.xj.talkchatroom.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PiaProgressResponse implements Parcelable {

    protected PiaProgressResponse(Parcel in) {
        // Reads exactly the one float that writeToParcel writes; any value added to the parcel
        // must be written and read at the same position in both methods.
        progress = in.readFloat();
    }

    public static final Creator<PiaProgressResponse> CREATOR = new Creator<PiaProgressResponse>() {
        @Override
        public PiaProgressResponse createFromParcel(Parcel in) {
            return new PiaProgressResponse(in);
        }

        @Override
        public PiaProgressResponse[] newArray(int size) {
            return new PiaProgressResponse[size];
        }
    };

    private float progress;
    private List<Float> locationProgress;

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public List<Float> getLocationProgress() {
        return locationProgress;
    }

    public void setLocationProgress(List<Float> locationProgress) {
        this.locationProgress = locationProgress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(progress);
    }
}
