/*
 * Holds the list of prizes from opening chests, where each nested entry is a plain bean with a
 * name, an image reference and a count. The outer class only exposes that list.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;
import java.util.List;

/**
 * Reply of POST /mall/lottery/{id}: what the chests gave.
 */
public class OpenChestResponse extends BaseResponse {
    /**
     * Null unless it is filled or set, so callers must handle null before iterating.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {
        private String name;
        private String image;
        /**
         * A primitive int, so a missing count reads as 0.
         */
        private int count;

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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
