/*
 * Event wrapper around a single PlaylistBean, given to the constructor and replaceable through the
 * setter.
 */
package com.netease.nim.uikit.extension.bean;

public class PlaylistEvent {

    private PlaylistBean playlistBean;

    public PlaylistEvent(PlaylistBean playlistBean) {
        this.playlistBean = playlistBean;
    }

    public PlaylistBean getPlaylistBean() {
        return playlistBean;
    }

    public void setPlaylistBean(PlaylistBean playlistBean) {
        this.playlistBean = playlistBean;
    }
}
