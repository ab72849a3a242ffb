package com.xj.talkchatroom.retrofit.model;

/**
 * An entry of the room activity panel: its title and icon.
 */
public class RoomActivityBean {
    private String name;
    private int res;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
