/*
 * Shop entry for a drawing item with display text, image links, an expiry time, a price list and
 * two int codes that the boolean helpers interpret. Setters store values unchanged, and getters
 * hand back the stored objects, so the price list is the same list object that was passed to
 * setPriceList.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

import com.evroro.basedata.http.model.voice.VoiceDrawShopItemPrice;

import java.util.List;

public class DrawShopItem {
    /**
     * 物品ID
     */
    String itemId;
    /**
     * 限时免费 1有
     */
    int itemTag;
    /**
     * 物品名称
     */
    String itemName;
    /**
     * 物品描述
     */
    String itemDetail;
    /**
     * 物品展示图
     */
    String itemShowImg;
    /**
     * 大背景
     */
    String itemShowBgImg;
    /**
     * 小背景
     */
    String itemShowSmallBgImg;
    /**
     * 到期时间
     */
    Long expiredTime;
    /**
     * 使用状态 0 没有 1 有 2 使用
     */
    int useStatus;
    List<VoiceDrawShopItemPrice> priceList;

    /**
     * Only the value 1 returns true; any other code, including the default 0, returns false.
     */
    public boolean isLimitTimeFree() {
        return itemTag == 1;
    }

    public String getItemShowSmallBgImg() {
        return itemShowSmallBgImg;
    }

    public void setItemShowSmallBgImg(String itemShowSmallBgImg) {
        this.itemShowSmallBgImg = itemShowSmallBgImg;
    }

    public int getItemTag() {
        return itemTag;
    }

    public void setItemTag(int itemTag) {
        this.itemTag = itemTag;
    }

    /**
     * Under the status codes 0 none, 1 owned and 2 in use, an item in use also counts as owned, so
     * isUsed returning true implies hasItem returns true.
     */
    public boolean isUsed() {
        return useStatus == 2;
    }

    /**
     * Any non-zero status counts as owned, so a code outside 0 to 2, for example 3, still returns
     * true here.
     */
    public boolean hasItem() {
        return useStatus != 0;
    }

    public String getItemDetail() {
        return itemDetail;
    }

    public void setItemDetail(String itemDetail) {
        this.itemDetail = itemDetail;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemShowBgImg() {
        return itemShowBgImg;
    }

    public void setItemShowBgImg(String itemShowBgImg) {
        this.itemShowBgImg = itemShowBgImg;
    }

    public String getItemShowImg() {
        return itemShowImg;
    }

    public void setItemShowImg(String itemShowImg) {
        this.itemShowImg = itemShowImg;
    }

    /**
     * Boxed Long, so an item without an expiry stays null, and unboxing it into a long would
     * throw.
     */
    public Long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(Long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public List<VoiceDrawShopItemPrice> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<VoiceDrawShopItemPrice> priceList) {
        this.priceList = priceList;
    }

    /**
     * The first entry stands for the item's price. A null or empty list yields a new
     * VoiceDrawShopItemPrice rather than null, so its fields hold only their defaults.
     */
    public VoiceDrawShopItemPrice getPrice() {
        if (priceList != null && priceList.size() > 0) {
            return priceList.get(0);
        }
        return new VoiceDrawShopItemPrice();
    }
}
