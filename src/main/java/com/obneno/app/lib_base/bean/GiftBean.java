/*
 * Mutable holder for gift data: who sent it, who received it, the gift and its count, and media
 * such as an image, gif, SVGA path and audio, plus a Rect, a showAll int and an animation level.
 * equals and hashCode compare only five fields (playerNickname, donatoryNickName, donatoryId, gif
 * and giftId) and treat null and the empty string as the same value. Everything else, giftNum
 * included, is ignored, so two beans that differ only in count are equal.
 */
package com.obneno.app.lib_base.bean;

import android.graphics.Rect;
import android.text.TextUtils;

public class GiftBean {
    private String playerNickname;
    private String giftname;
    private String giftImage;
    private String gif;
    private String playerAvatar;
    private String benefactorId; //打赏者userId
    private String donatoryId;   //被打赏者id
    private String donatoryNickName;   //被打赏者名字
    private int giftNum;   //礼物数量
    private String giftId; //礼物id
    private String svgaPath;
    private String audio;
    private Rect rect;
    private int showAll;
    private int animLevel; //礼物动画显示层次

    @Override
    public boolean equals(Object obj) {
        GiftBean GiftBean;
        // A null or non-GiftBean argument becomes null here and is rejected by the check below;
        // the same reference returns true first.
        if (obj instanceof GiftBean) {
            GiftBean = (GiftBean) obj;
        } else {
            GiftBean = null;
        }

        if (this == GiftBean)
            return true;
        if (GiftBean == null)
            return false;

        return stringEqual(playerNickname, GiftBean.getPlayerNickname()) &&
                stringEqual(donatoryNickName, GiftBean.getDonatoryNickName()) &&
                stringEqual(donatoryId, GiftBean.getDonatoryId()) &&
                (stringEqual(gif, GiftBean.getGif()) && stringEqual(giftId, GiftBean.getGiftId()));
    }

    /**
     * Matches equals by hashing the same five fields with stringHash, which gives 0 for null or
     * empty, so equal beans hash alike; with all five empty the result is 0.
     */
    @Override
    public int hashCode() {
        int result = stringHash(playerNickname);
        result = 31 * result + stringHash(donatoryNickName);
        result = 31 * result + stringHash(donatoryId);
        result = 31 * result + stringHash(gif);
        // Because these fields have setters, changing one after the bean is stored in a hash-based
        // set or map changes its hash, and lookups may then miss it.
        result = 31 * result + stringHash(giftId);
        return result;
    }

    private int stringHash(String str) {
        return TextUtils.isEmpty(str) ? 0 : str.hashCode();
    }

    /**
     * True when str1 is non-empty and equals str2, or when both are null or empty; for example,
     * null against "" is true, "a" against null is false, and "" against "a" is false.
     */
    private boolean stringEqual(String str1, String str2) {
        return !TextUtils.isEmpty(str1) && str1.equals(str2) || TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2);
    }

    public String getPlayerNickname() {
        return playerNickname;
    }

    public void setPlayerNickname(String playerNickname) {
        this.playerNickname = playerNickname;
    }

    public String getGiftname() {
        return giftname;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public String getGif() {
        return gif;
    }

    public void setGif(String gif) {
        this.gif = gif;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getPlayerAvatar() {
        return playerAvatar;
    }

    public void setPlayerAvatar(String playerAvatar) {
        this.playerAvatar = playerAvatar;
    }

    public String getBenefactorId() {
        return benefactorId;
    }

    public void setBenefactorId(String benefactorId) {
        this.benefactorId = benefactorId;
    }

    public String getDonatoryId() {
        return donatoryId;
    }

    public void setDonatoryId(String donatoryId) {
        this.donatoryId = donatoryId;
    }

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public String getDonatoryNickName() {
        return donatoryNickName;
    }

    public void setDonatoryNickName(String donatoryNickName) {
        this.donatoryNickName = donatoryNickName;
    }

    public int getShowAll() {
        return showAll;
    }

    public void setShowAll(int showAll) {
        this.showAll = showAll;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getSvgaPath() {
        return svgaPath;
    }

    public void setSvgaPath(String svgaPath) {
        this.svgaPath = svgaPath;
    }

    public int getAnimLevel() {
        return animLevel;
    }

    public void setAnimLevel(int level) {
        this.animLevel = level;
    }
}
