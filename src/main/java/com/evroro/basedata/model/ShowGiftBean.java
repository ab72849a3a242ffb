/*
 * Describes a gift to show, with its image given either as a URL string or as a mipmap resource
 * id.
 */
package com.evroro.basedata.model;

public class ShowGiftBean {
    public String itemId;
    public String itemName;
    public String itemNumber;
    public String itemImg;
    public int mipmapResId;
    public ShowGiftBean() {
    }

    /**
     * Leaves mipmapResId at 0, which no Android resource id takes, so 0 marks this URL form.
     */
    public ShowGiftBean(String itemId, String itemName, String itemNumber, String itemImg) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemNumber = itemNumber;
        this.itemImg = itemImg;
    }

    /**
     * Leaves itemImg null, which marks this resource-id form.
     */
    public ShowGiftBean(String itemId, String itemName, String itemNumber, int mipmapResId) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemNumber = itemNumber;
        this.mipmapResId = mipmapResId;
    }
}
