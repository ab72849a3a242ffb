/*
 * Holds a photo string and a flag that marks the entry as a video.
 */
package com.netease.nim.uikit.extension.bean;

public class UserCardPhotoBean {

    private String photo;
    private boolean isVideo;

    /**
     * Leaves isVideo at false; the two-argument constructor is the one that sets the video flag.
     */
    public UserCardPhotoBean(String photo) {
        this.photo = photo;
    }

    public UserCardPhotoBean(boolean isVideo, String photo) {
        this.isVideo = isVideo;
        this.photo = photo;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
