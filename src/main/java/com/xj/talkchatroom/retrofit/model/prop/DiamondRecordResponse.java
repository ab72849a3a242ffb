/*
 * Holds a list of record entries, each a flat set of ints and strings: cate, is_income, coin and
 * cent amounts, a created_at text and a reason. Neither class is Parcelable and no value is
 * computed; items is null until set.
 */
package com.xj.talkchatroom.retrofit.model.prop;

import com.xj.talkchatroom.base.BaseResponseEntity;

import java.util.List;

public class DiamondRecordResponse extends BaseResponseEntity<DiamondRecordResponse>{

    private List<ItemsEntity> items;

    public List<ItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    /**
     * Static nested, so entries can be built without a response; int fields read 0 and strings
     * null when never set, so a 0 in coin or cent may simply mean unset.
     */
    public static class ItemsEntity {

        private int cate;
        private int is_income;
        private int coin;
        private String created_at;
        private int cent;
        private String reason;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getCent() {
            return cent;
        }

        public void setCent(int cent) {
            this.cent = cent;
        }

        public int getIs_income() {
            return is_income;
        }

        public void setIs_income(int is_income) {
            this.is_income = is_income;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getCate() {
            return cate;
        }

        public void setCate(int cate) {
            this.cate = cate;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
