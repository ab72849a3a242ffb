/*
 * Holds a song list and the song currently playing, both supplied to the only constructor.
 */
package com.xj.talkchatroom.retrofit.model;

import java.util.List;

public class SongListResponse {

    /**
     * Stored by reference, so later changes to the caller's list show up here too.
     */
    private List<LivingSongItemResponse> songItemResponses;

    private LivingSongItemResponse playingSong;

    /**
     * The only constructor, so every instance needs both values up front; either may be null,
     * since nothing checks them.
     */
    public SongListResponse(List<LivingSongItemResponse> songItemResponses , LivingSongItemResponse playingSong) {
        this.songItemResponses = songItemResponses;
        this.playingSong = playingSong;
    }

    public List<LivingSongItemResponse> getSongItemResponses() {
        return songItemResponses;
    }

    public void setSongItemResponses(List<LivingSongItemResponse> songItemResponses) {
        this.songItemResponses = songItemResponses;
    }

    public LivingSongItemResponse getPlayingSong() {
        return playingSong;
    }

    public void setPlayingSong(LivingSongItemResponse playingSong) {
        this.playingSong = playingSong;
    }
}
