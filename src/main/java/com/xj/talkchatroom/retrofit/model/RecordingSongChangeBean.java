/*
 * Carries the new song's address and display name. Both stay null until set.
 */
package com.xj.talkchatroom.retrofit.model;

/**
 * Signal: the song of a recording room changed.
 */
public class RecordingSongChangeBean {
    private String url;
    private String name;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
