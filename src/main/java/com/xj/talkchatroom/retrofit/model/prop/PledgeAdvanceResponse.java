/*
 * Groups one result's values: an int advanced, info, luxury and ext strings, two diamond counts,
 * and a list of GiftDTO entries that each pair a pic string with a text string. Fields are only
 * stored and returned; nothing here relates diamond to luxury_diamond or advanced to the rest.
 */
package com.xj.talkchatroom.retrofit.model.prop;

import com.xj.talkchatroom.base.BaseResponseEntity;

import java.util.List;

public class PledgeAdvanceResponse extends BaseResponseEntity<PledgeAdvanceResponse> {

    private int advanced;
    private String info;
    private String luxury;
    private String ext;
    private int diamond;
    private int luxury_diamond;
    /**
     * Null until setGift is called; each GiftDTO in it holds its own pic and text, both null until
     * set.
     */
    private List<GiftDTO> gift;

    public int getAdvanced() {
        return advanced;
    }

    public void setAdvanced(int advanced) {
        this.advanced = advanced;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLuxury() {
        return luxury;
    }

    public void setLuxury(String luxury) {
        this.luxury = luxury;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getLuxury_diamond() {
        return luxury_diamond;
    }

    public void setLuxury_diamond(int luxury_diamond) {
        this.luxury_diamond = luxury_diamond;
    }

    public List<GiftDTO> getGift() {
        return gift;
    }

    public void setGift(List<GiftDTO> gift) {
        this.gift = gift;
    }

    /**
     * Static nested, so GiftDTO instances exist independently of any PledgeAdvanceResponse.
     */
    public static class GiftDTO {

        private String pic;
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

}
