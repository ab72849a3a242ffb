/*
 * Gift record with an id and a name at the top level, plus a nested DetailDTO that carries the
 * display data. Both ids are strings. Callers reach the price, image, remark and rank through
 * getDetail().
 */
package com.xj.talkchatroom.retrofit.model;

/**
 * A gift of the prop list and its detail.
 */
public class GiftItemBean {
    private String id;
    private String name;
    /**
     * detail stays null until set, so check it before reading the price, remark or rank.
     */
    private DetailDTO detail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DetailDTO getDetail() {
        return detail;
    }

    public void setDetail(DetailDTO detail) {
        this.detail = detail;
    }

    /**
     * The gift's detail line: its name, a remark (HTML), and for ranked gifts (rank 1) the rank page.
     */
    public static class DetailDTO {
        private String id;
        private String name;
        private String image;
        /**
         * price is a whole number, and this class attaches no unit to it.
         */
        private int price;
        /**
         * remark is stored as given, HTML tags and all, and nothing here parses it.
         */
        private String remark;
        /**
         * rank is a plain int, and values other than 1 get no meaning in this class.
         */
        private int rank;
        private String rank_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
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

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getRank_url() {
            return rank_url;
        }

        public void setRank_url(String rank_url) {
            this.rank_url = rank_url;
        }
    }
}
