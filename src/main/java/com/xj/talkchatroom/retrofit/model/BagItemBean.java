/*
 * Describes one bag item, with its prop id, count, name, image and animation references, category,
 * expiry text, score and detail, and can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order and with
 * matching types, because a Parcel is read back by position. CREATOR rebuilds instances through
 * that constructor. The select flag defaults to false and also travels through the parcel.
 */
package com.xj.talkchatroom.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BagItemBean implements Parcelable {

    private String id;
    private int prop_id;
    private int count;
    private String name;
    private String image;
    private String uri;
    private String svga;
    private int cate;
    private String description;
    /**
     * This field is neither written to nor read from the Parcel, so it is null on any copy made
     * through CREATOR.
     */
    private Object show_overall;
    private int color;
    private String expire_description;
    private int can_check;
    /**
     * Stored in the parcel as one byte: true writes 1, false writes 0, and reading treats any
     * non-zero byte as true.
     */
    private boolean select = false;
    private int score;
    private String return_pic;
    private String gift_detail;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field added in only one
     * of the two places shifts every later read, for example an int read where a string was
     * written.
     */
    protected BagItemBean(Parcel in) {
        id = in.readString();
        prop_id = in.readInt();
        count = in.readInt();
        name = in.readString();
        image = in.readString();
        uri = in.readString();
        svga = in.readString();
        cate = in.readInt();
        description = in.readString();
        color = in.readInt();
        expire_description = in.readString();
        can_check = in.readInt();
        select = in.readByte() != 0;
        score=in.readInt();
        return_pic = in.readString();
        gift_detail = in.readString();
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the Parcel constructor, and newArray
     * only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<BagItemBean> CREATOR = new Parcelable.Creator<BagItemBean>() {
        @Override
        public BagItemBean createFromParcel(Parcel in) {
            return new BagItemBean(in);
        }

        @Override
        public BagItemBean[] newArray(int size) {
            return new BagItemBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getProp_id() {
        return prop_id;
    }

    public void setProp_id(int prop_id) {
        this.prop_id = prop_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public int getCate() {
        return cate;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getShow_overall() {
        return show_overall;
    }

    public void setShow_overall(Object show_overall) {
        this.show_overall = show_overall;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getExpire_description() {
        return expire_description;
    }

    public void setExpire_description(String expire_description) {
        this.expire_description = expire_description;
    }

    public int getCan_check() {
        return can_check;
    }

    public void setCan_check(int can_check) {
        this.can_check = can_check;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getReturn_pic() {
        return return_pic;
    }

    public void setReturn_pic(String return_pic) {
        this.return_pic = return_pic;
    }

    /**
     * These accessors are named getDetail and setDetail but are backed by gift_detail, the last
     * value in the parcel.
     */
    public String getDetail() {
        return gift_detail;
    }

    public void setDetail(String gift_detail) {
        this.gift_detail = gift_detail;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(prop_id);
        dest.writeInt(count);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(uri);
        dest.writeString(svga);
        dest.writeInt(cate);
        dest.writeString(description);
        dest.writeInt(color);
        dest.writeString(expire_description);
        dest.writeInt(can_check);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeInt(score);
        dest.writeString(return_pic);
        dest.writeString(gift_detail);
    }
}
