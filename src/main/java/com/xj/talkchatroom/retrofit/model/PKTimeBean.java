package com.xj.talkchatroom.retrofit.model;

/**
 * A PK duration choice: type 0 is time seconds, type 1 the custom entry.
 */
public class PKTimeBean {
    private int type;
    private int time;

    public PKTimeBean() {
    }

    public PKTimeBean(int type, int time) {
        this.type = type;
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
