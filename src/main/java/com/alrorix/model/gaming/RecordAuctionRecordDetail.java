package com.alrorix.model.gaming;

/**
 * One auction in a game record: the skill bought, the hp bid for it and its card images.
 */
public final class RecordAuctionRecordDetail {
    private String skillName;
    private int bid;
    private String img;
    private String backImg;

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getBackImg() {
        return backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }
}
