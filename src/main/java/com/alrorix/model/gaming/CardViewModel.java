/*
 * A plain holder for one hand card. One of the two constructors sets the index, and the rest is
 * filled through setters. compareTo orders cards by index alone, so sorting a hand puts board
 * cards, with indices below 20, ahead of skill cards at 999. Apart from compareTo, every member
 * only stores or returns a value.
 */
package com.alrorix.model.gaming;

import java.util.List;

/**
 * A card in the player's hand. A board card carries the seat index it points at (below 20) and
 * optionally a card image; a skill card has index 999 and the skill's id, name, images, use state,
 * use text and the parameter types its use asks for. Cards sort by index.
 */
public final class CardViewModel implements Comparable<CardViewModel> {
    private int index;
    private String cardImg;
    /**
     * Defaults to false; the getter and setter keep the snake_case name unchanged.
     */
    private boolean protection_zone;
    private String id;
    private String skillName;
    private String img;
    private String backImg;
    private boolean canUse;
    private boolean hasUse;
    private String useString;
    /**
     * Held as given, with no copy, so a caller that changes the list changes this card too.
     */
    private List<String> useParams;
    /**
     * Plain ints that default to 0 until set.
     */
    private int params1;
    private int params2;
    /**
     * Null until set, like every other object field here.
     */
    private List<NextParamsBean> nextParams;

    /**
     * Sets only the index. The image and every skill field stay null, false or 0 until their
     * setters run.
     */
    public CardViewModel(int index) {
        this.index = index;
    }

    /**
     * Used for board cards that also carry a card image.
     */
    public CardViewModel(int index, String cardImg) {
        this.index = index;
        this.cardImg = cardImg;
    }

    @Override
    public int compareTo(CardViewModel other) {
        // Integer.compare avoids the overflow that subtracting indices could cause. Equal indices
        // compare as 0, so their order is left to the sort's stability. Two skill cards at 999
        // therefore keep their incoming order under a stable sort.
        return Integer.compare(index, other.index);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCardImg() {
        return cardImg;
    }

    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }

    public boolean getProtection_zone() {
        return protection_zone;
    }

    public void setProtection_zone(boolean protection_zone) {
        this.protection_zone = protection_zone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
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

    /**
     * This boolean getter, like getHasUse, uses the get prefix instead of is.
     */
    public boolean getCanUse() {
        return canUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    public boolean getHasUse() {
        return hasUse;
    }

    public void setHasUse(boolean hasUse) {
        this.hasUse = hasUse;
    }

    public String getUseString() {
        return useString;
    }

    public void setUseString(String useString) {
        this.useString = useString;
    }

    public List<String> getUseParams() {
        return useParams;
    }

    public void setUseParams(List<String> useParams) {
        this.useParams = useParams;
    }

    public int getParams1() {
        return params1;
    }

    public void setParams1(int params1) {
        this.params1 = params1;
    }

    public int getParams2() {
        return params2;
    }

    public void setParams2(int params2) {
        this.params2 = params2;
    }

    public List<NextParamsBean> getNextParams() {
        return nextParams;
    }

    public void setNextParams(List<NextParamsBean> nextParams) {
        this.nextParams = nextParams;
    }
}
