/*
 * Describes one selectable type with an id, a default and a checked resource id, a default and a
 * checked name, and an is_check flag that starts false. The two constructors differ only in
 * whether the checked resource and name are given separately or copied from the defaults.
 */
package com.xj.talkchatroom.retrofit.model;

public class RoomRecommendTypeBean {
    private int id;
    private int default_res;
    private int check_res;
    private String default_name;
    private String check_name;
    private boolean is_check;


    /**
     * Copies the default resource and name into the checked ones, so new RoomRecommendTypeBean(3,
     * r, "A") has check_res equal to r and check_name equal to "A", the same as the defaults.
     */
    public RoomRecommendTypeBean(int id, int default_res, String name) {
        this.id = id;
        this.default_res = default_res;
        this.default_name = name;
        this.check_res = default_res;
        this.check_name = name;
    }

    public RoomRecommendTypeBean(int id, int default_res, int check_res, String default_name, String check_name) {
        this.id = id;
        this.default_res = default_res;
        this.check_res = check_res;
        this.default_name = default_name;
        this.check_name = check_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDefault_res() {
        return default_res;
    }

    public void setDefault_res(int default_res) {
        this.default_res = default_res;
    }

    public int getCheck_res() {
        return check_res;
    }

    public void setCheck_res(int check_res) {
        this.check_res = check_res;
    }

    public boolean isIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    public String getCheck_name() {
        return check_name;
    }

    public void setCheck_name(String check_name) {
        this.check_name = check_name;
    }

    public String getDefault_name() {
        return default_name;
    }

    public void setDefault_name(String default_name) {
        this.default_name = default_name;
    }
}
