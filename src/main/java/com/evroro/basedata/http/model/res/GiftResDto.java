package com.evroro.basedata.http.model.res;

import java.util.List;

/**
 * The gift list of a room's gift panel (GET of the room gift list by category); the bag list
 * returns the same GiftListBean rows.
 */
public class GiftResDto {
    public List<GiftListBean> list;

    /**
     * One gift. price_type 1 is priced in gold coins, 2 in diamonds and 100 is a free gift that
     * becomes available after count_down seconds; count is how many the user owns in the gift
     * list, bag_count in the bag.
     */
    public static class GiftListBean {
        public String id;
        public String name;
        public String image;
        public String label_img;
        public String description;
        public int price_type;
        public int gift_price;
        public int count_down;
        public int count;
        public int bag_count;

        public String getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getBag_count() {
            return bag_count;
        }
    }
}
