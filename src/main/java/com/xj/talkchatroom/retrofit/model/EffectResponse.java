/*
 * Plain record of one sound effect: its id, display name, the audio URL to play and who shared it,
 * each readable and settable.
 */
package com.xj.talkchatroom.retrofit.model;

/**
 * A recorded sound effect of the host.
 */
public class EffectResponse {
    private int id;
    private String name;
    private String url;
    /**
     * shared_by is kept as a string, exactly as given.
     */
    private String shared_by;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShared_by() {
        return shared_by;
    }

    public void setShared_by(String shared_by) {
        this.shared_by = shared_by;
    }
}
