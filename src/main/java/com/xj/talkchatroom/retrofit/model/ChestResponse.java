/*
 * Mutable chest record with getters and setters. NewChestResponse.changeToChesResponse builds one
 * from a list chest, putting price into cost, detail into detail_url and gifts into items.
 */
package com.xj.talkchatroom.retrofit.model;

import java.util.List;

/**
 * A chest of the gift panel: price (cost), what buying it gives (buy_item), its prizes (items).
 */
public class ChestResponse {
    private int id;
    private String name;
    private String image;
    private String svga;
    private int cost;
    /**
     * enable_lucky is a plain int, and nothing in this class gives its values a meaning.
     */
    private int enable_lucky;
    private String detail_url;
    /**
     * buy_item may be null. changeToChesResponse passes NewChestResponse's own object in, so both
     * chests then share it.
     */
    private BuyItemDTO buy_item;
    /**
     * items is not copied when set: changeToChesResponse hands over the same list object as
     * NewChestResponse.gifts.
     */
    private List<String> items;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getEnable_lucky() {
        return enable_lucky;
    }

    public void setEnable_lucky(int enable_lucky) {
        this.enable_lucky = enable_lucky;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public BuyItemDTO getBuy_item() {
        return buy_item;
    }

    public void setBuy_item(BuyItemDTO buy_item) {
        this.buy_item = buy_item;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    /**
     * What buying the chest gives: a name, an image, a count and a number of days.
     * NewChestResponse writes and reads these four fields to a Parcel in exactly this order, so
     * keep them in step there.
     */
    public static class BuyItemDTO {
        private String name;
        private String image;
        private int count;
        private int days;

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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }
    }
}
