/*
 * A plain holder for one activity's title, icon reference and address. The fields are independent
 * and null until set.
 */
package com.xj.talkchatroom.retrofit.model;

/**
 * A room activity of /interactive/rooms/activity/list.
 */
public class RoomActivityResponse {
    private String name;
    private String icon;
    /**
     * Stored as a plain string; nothing in this class checks that it is a valid address.
     */
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
