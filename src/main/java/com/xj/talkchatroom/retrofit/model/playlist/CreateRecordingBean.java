/*
 * Plain holder for five values of a recording (name, URL, duration, an article id and text
 * content), each stored and returned unchanged through its getter and setter; it is not
 * Parcelable, and duration is a long here, unlike the int duration in AddRecordingBean.
 */
package com.xj.talkchatroom.retrofit.model.playlist;

public class CreateRecordingBean {

    private String name;
    private String recording_url;
    private long duration;
    private int article_id;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRecording_url() {
        return recording_url;
    }

    public void setRecording_url(String recording_url) {
        this.recording_url = recording_url;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
