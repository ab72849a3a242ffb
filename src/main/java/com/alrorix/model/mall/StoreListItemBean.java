/*
 * Base store item holding display strings, an id, a name, pricing fields, a list of Sell entries
 * and a uri. Numeric fields start at -1, strings start empty and sell starts null. Parcelable
 * subclasses call writeStoreFields and readStoreFields to carry these fields through a parcel. The
 * two methods must list the fields in the same order and with the same types, since a parcel holds
 * only values.
 */
package com.alrorix.model.mall;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public class StoreListItemBean {

    private String demo;
    private String background;
    private String description;
    /**
     * Starts at -1 rather than Java's default 0, as do price and price_type.
     */
    private int id =  -1;
    private String image;

    private String name = "";
    private int price = -1;
    private int price_type = -1;
    /**
     * sell is the only field without an initializer, so it is null until set. writeStoreFields
     * encodes that null as a count of -1.
     */
    private List<Sell> sell;
    private String uri = "";

    // demo, background, description and image have no setters: set here, then by deserialization or readStoreFields
    public StoreListItemBean() {
        demo = "";
        background = "";
        description = "";
        image = "";
    }

    public final String getDemo() {
        return this.demo;
    }

    public final String getBackground() {
        return this.background;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final int getPrice() {
        return this.price;
    }

    public final void setPrice(int price) {
        this.price = price;
    }

    public final int getPrice_type() {
        return this.price_type;
    }

    public final void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public final List<Sell> getSell() {
        return this.sell;
    }

    public final void setSell(List<Sell> sell) {
        this.sell = sell;
    }

    public final String getUri() {
        return this.uri;
    }

    public final void setUri(String uri) {
        Intrinsics.checkNotNullParameter(uri, "<set-?>");
        this.uri = uri;
    }

    /**
     * For a parcelled subclass: writes these fields in the order readStoreFields reads them. sell
     * goes as its size (-1 for null), then each entry's days, price and price_type.
     */
    protected final void writeStoreFields(Parcel out) {
        out.writeString(this.demo);
        out.writeString(this.background);
        out.writeString(this.description);
        out.writeInt(this.id);
        out.writeString(this.image);
        out.writeString(this.name);
        out.writeInt(this.price);
        out.writeInt(this.price_type);
        out.writeInt(this.sell == null ? -1 : this.sell.size());
        if (this.sell != null) {
            for (Sell item : this.sell) {
                // Each entry takes three ints. readStoreFields passes them back to the Sell
                // constructor in this same order, so the round trip is correct only if that
                // constructor takes days, price and price_type in this order.
                out.writeInt(item.getDays());
                out.writeInt(item.getPrice());
                out.writeInt(item.getPrice_type());
            }
        }
        out.writeString(this.uri);
    }

    /**
     * Overwrites every field from the parcel, including the empty-string defaults. readString
     * returns null where null was written, so a string field that was null before writing comes
     * back null.
     */
    protected final void readStoreFields(Parcel in) {
        this.demo = in.readString();
        this.background = in.readString();
        this.description = in.readString();
        this.id = in.readInt();
        this.image = in.readString();
        this.name = in.readString();
        this.price = in.readInt();
        this.price_type = in.readInt();
        int sellCount = in.readInt();
        // A negative count restores null, and otherwise the list is presized. For example, count 2
        // reads six ints into two Sell entries, count 0 gives an empty list, and count -1 gives
        // null while the loop is skipped because 0 < -1 is false.
        this.sell = sellCount < 0 ? null : new ArrayList<>(sellCount);
        for (int i = 0; i < sellCount; i++) {
            // Arguments are evaluated left to right, so the three ints fill the constructor in the
            // order writeStoreFields wrote them.
            this.sell.add(new Sell(in.readInt(), in.readInt(), in.readInt()));
        }
        // uri comes last on both sides, after the variable-length sell block, so it is read only
        // once that block has been fully consumed.
        this.uri = in.readString();
    }
}
