/*
 * Maps a gift between its int and string fields and the JSON of a message attachment, under the
 * keys id, name, count, image, price and price_type. parseData builds a fresh bean from the JSON
 * and packData builds a fresh JSON object from the bean. Packing what parseData returned gives
 * back the same six keys.
 */
package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A gift sent in a chat: id, name, count, picture and price (price_type: the currency).
 */
public class GiftBean {

    private int id;
    private String name;
    private int count;
    private String image;
    private int price;
    private int price_type;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    /** Reads the fields from the attachment's JSON; a null object gives an empty bean. */
    public static GiftBean parseData(JSONObject jsonObject) {
        GiftBean bean = new GiftBean();
        if (jsonObject != null) {
            // getIntValue turns a missing or null number into 0, so the int fields cannot tell
            // absent from zero: {"name":"rose"} parses to id 0, count 0, price 0 and price_type 0,
            // and packs back with those zeros written out.
            bean.setId(jsonObject.getIntValue("id"));
            bean.setName(jsonObject.getString("name"));
            bean.setCount(jsonObject.getIntValue("count"));
            bean.setImage(jsonObject.getString("image"));
            bean.setPrice(jsonObject.getIntValue("price"));
            bean.setPrice_type(jsonObject.getIntValue("price_type"));
        }
        return bean;
    }

    /** Writes the keys parseData reads. */
    public static JSONObject packData(GiftBean bean) {
        JSONObject jsonObject = new JSONObject();
        if (bean != null) {
            // The fields are read directly and the ints are always written, so the packed object
            // has all six keys.
            jsonObject.put("id", bean.id);
            jsonObject.put("name", bean.name);
            jsonObject.put("count", bean.count);
            jsonObject.put("image", bean.image);
            jsonObject.put("price", bean.price);
            jsonObject.put("price_type", bean.price_type);
        }
        return jsonObject;
    }
}
