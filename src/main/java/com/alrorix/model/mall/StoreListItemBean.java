package com.alrorix.model.mall;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Not final, so BagListItemBean can extend it; numbers start at -1, strings at "", and sell starts
 * null.
 */
@Metadata
public class StoreListItemBean {

    private final String demo;
    private final String background;
    private final String description;
    /**
     * The unassigned value for id, price and price_type is -1, not 0, so a check against 0 will
     * not detect an unset field.
     */
    private int id =  -1;
    private final String image;

    private String name = "";
    private int price = -1;
    private int price_type = -1;
    /**
     * This is the only reference field without a default, so getSell() can return null.
     */
    private List<Sell> sell;
    private String uri = "";

    // Final fields are set here, not inline, so they are not compile-time constants and stay settable by deserialization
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
}
