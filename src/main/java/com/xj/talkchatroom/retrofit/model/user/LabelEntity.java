/*
 * Carries a user label's id and name and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the id and then the name, and CREATOR hands the parcel to the Parcel
 * constructor, which reads them back in that same order.
 */
package com.xj.talkchatroom.retrofit.model.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user label.
 */
public class LabelEntity  implements Parcelable {
    private int id;
    private String name;

    public LabelEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing the order on one
     * side only would make each field read the wrong value.
     */
    protected LabelEntity(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    public static final Creator<LabelEntity> CREATOR = new Creator<LabelEntity>() {
        @Override
        public LabelEntity createFromParcel(Parcel in) {
            return new LabelEntity(in);
        }

        @Override
        public LabelEntity[] newArray(int size) {
            return new LabelEntity[size];
        }
    };
}
