/*
 * Plain holder of three values, open_type, code and distinct_id, each with a getter and setter;
 * fields start as 0 or null and nothing here checks them.
 */
package com.xj.talkchatroom.retrofit.model.user;

public class UserSNSLoginBean {

    private int open_type;
    private String code;
    private String distinct_id;

    public int getOpen_type() {
        return open_type;
    }

    public void setOpen_type(int open_type) {
        this.open_type = open_type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDistinct_id() {
        return distinct_id;
    }

    public void setDistinct_id(String distinct_id) {
        this.distinct_id = distinct_id;
    }
}
