/*
 * Describes one shop item with display images, a name, detail text, an int tag, an ownership state
 * and a price list. isLimitTimeFree, isUsed and hasItem turn the int codes into booleans, and
 * getPrice picks the single price to show. Every setter stores its value as given, with no check.
 */
package com.evroro.basedata.http.model.voice;

import java.util.List;

public class VoiceDrawShopItem {

    // 物品id
    String itemId;
    // 物品展示的图片
    String itemShowImg;
    String itemShowBgImg;
    // 物品名称
    String itemName;
    String itemDetail;
    /**
     * isLimitTimeFree returns true only when this is 1; 0 or any other value reads as false.
     */
    int itemTag;
    String itemShowSmallBgImg;

    // 已经使用的过期/效果结束时间
    Long expiredTime;
    // 拥有的物品状态 0 未拥有 1 未使用 2 使用中
    int useStatus;
    // 价格列表
    List<VoiceDrawShopItemPrice> priceList;

    public boolean isLimitTimeFree(){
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
     * True only for status 2; an owned but unused item (status 1) returns false, as does an
     * unowned one.
     */
    public boolean isUsed(){
        return useStatus == 2;
    }

    /**
     * Any status other than 0 counts as owned, so 1 and 2 both give true, and so would any
     * unexpected code.
     */
    public boolean hasItem(){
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
     * A boxed Long, so it is null when never set; unboxing it into a long without a check throws
     * NullPointerException.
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
     * Returns the first price only; with a null or empty list it returns a new default
     * VoiceDrawShopItemPrice instead of null, so callers need no null check but get a fresh object
     * on each such call.
     */
    public VoiceDrawShopItemPrice getPrice(){
        if(priceList != null && priceList.size() > 0){
            return priceList.get(0);
        }
        return new VoiceDrawShopItemPrice();
    }
}
