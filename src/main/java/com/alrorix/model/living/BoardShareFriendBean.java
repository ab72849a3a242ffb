/*
 * Immutable value holding a room id, an int type, a hint and an image string, which can be passed
 * through an Android Parcel. writeToParcel writes the four fields in a fixed order, and the nested
 * Creator reads them back in that same order to rebuild an equal instance. Because of this, the
 * two must change together.
 */
package com.alrorix.model.living;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class BoardShareFriendBean implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<BoardShareFriendBean> CREATOR = new Creator();
    private final String hint;
    private final String image;
    private final String room_id;
    private final int type;

    public final String getRoom_id() {
        return this.room_id;
    }

    public final int getType() {
        return this.type;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getImage() {
        return this.image;
    }

    public BoardShareFriendBean(String room_id, int type, String hint, String image) {
        Intrinsics.checkNotNullParameter(room_id, "room_id");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(image, "image");
        this.room_id = room_id;
        this.type = type;
        this.hint = hint;
        this.image = image;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.room_id);
        out.writeInt(this.type);
        out.writeString(this.hint);
        out.writeString(this.image);
    }

    @Metadata
    public static final class Creator implements Parcelable.Creator<BoardShareFriendBean> {
        @Override // android.os.Parcelable.Creator
        public final BoardShareFriendBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads string, int, string, string to match the write order. Java evaluates arguments
            // left to right, which is what makes this single-expression read line up with the
            // writes.
            return new BoardShareFriendBean(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final BoardShareFriendBean[] newArray(int size) {
            return new BoardShareFriendBean[size];
        }
    }
}
