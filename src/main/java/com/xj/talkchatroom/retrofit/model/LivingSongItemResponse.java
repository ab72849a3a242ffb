/*
 * Extends BaseResponse, so the same type serves both as a playlist entry and as the whole reply
 * for the playing song.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

/**
 * One song of a room's playlist (also the reply of GET /interactive/room/{id}/playing).
 * music_type 0 is room music; duration is in seconds.
 */
public class LivingSongItemResponse extends BaseResponse {
    private int id;
    private String name;
    private String url;
    private String upload_by;
    /**
     * duration is a long count of seconds. Multiply it by 1000 where milliseconds are expected;
     * for example, 215 becomes 215000.
     */
    private long duration;
    /**
     * music_type is a plain int. Only 0 is given a meaning above, and nothing here checks other
     * values.
     */
    private int music_type;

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

    public String getUpload_by() {
        return upload_by;
    }

    public void setUpload_by(String upload_by) {
        this.upload_by = upload_by;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getMusic_type() {
        return music_type;
    }

    public void setMusic_type(int music_type) {
        this.music_type = music_type;
    }
}
