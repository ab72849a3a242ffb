/*
 * Describes the current gift choice: giftType, giftId and walletType, which every constructor
 * sets, plus two optional details, chestResponse and detailDTO. Each constructor fills at most one
 * of the optional details and leaves the other null. The setters can later change any field,
 * including adding the second detail.
 */
package com.xj.talkchatroom.retrofit.model;

public class GiftSelectBean {
    private int giftType;
    private String giftId;
    private int walletType;
    private ChestResponse chestResponse;
    private GiftItemBean.DetailDTO detailDTO;

    /**
     * Fills detailDTO and leaves chestResponse null.
     */
    public GiftSelectBean(int giftType, String giftId, int walletType,GiftItemBean.DetailDTO detailDTO) {
        this.giftType = giftType;
        this.giftId = giftId;
        this.walletType = walletType;
        this.detailDTO = detailDTO;
    }

    /**
     * Leaves both chestResponse and detailDTO null, so readers must check each getter's result for
     * null before using it.
     */
    public GiftSelectBean(int giftType, String giftId, int walletType) {
        this.giftType = giftType;
        this.giftId = giftId;
        this.walletType = walletType;
    }

    /**
     * Fills chestResponse and leaves detailDTO null; the matching setter can still add detailDTO
     * afterwards.
     */
    public GiftSelectBean(int giftType, String giftId, int walletType, ChestResponse chestResponse) {
        this.giftType = giftType;
        this.giftId = giftId;
        this.walletType = walletType;
        this.chestResponse = chestResponse;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getWalletType() {
        return walletType;
    }

    public void setWalletType(int walletType) {
        this.walletType = walletType;
    }

    public ChestResponse getChestResponse() {
        return chestResponse;
    }

    public void setChestResponse(ChestResponse chestResponse) {
        this.chestResponse = chestResponse;
    }

    public GiftItemBean.DetailDTO getDetailDTO() {
        return detailDTO;
    }

    public void setDetailDTO(GiftItemBean.DetailDTO detailDTO) {
        this.detailDTO = detailDTO;
    }
}
