/*
 * Bundles a LiveRoomDetailResponse and a LiveRoomAograResponse so the two can be passed around
 * together. The constructor stores both references, and each has its own getter and setter;
 * getAgoraResponse and setAgoraResponse reach the LiveRoomAograResponse field.
 */
package com.xj.talkchatroom.retrofit.model;

public class LiveRoomInfoResponse {

    private LiveRoomDetailResponse detailResponse;
    private LiveRoomAograResponse agoraResponse;


    public LiveRoomInfoResponse(LiveRoomDetailResponse detailResponse, LiveRoomAograResponse agoraResponse) {
        this.detailResponse = detailResponse;
        this.agoraResponse = agoraResponse;
    }

    public LiveRoomDetailResponse getDetailResponse() {
        return detailResponse;
    }

    public void setDetailResponse(LiveRoomDetailResponse detailResponse) {
        this.detailResponse = detailResponse;
    }

    public LiveRoomAograResponse getAgoraResponse() {
        return agoraResponse;
    }

    public void setAgoraResponse(LiveRoomAograResponse agoraResponse) {
        this.agoraResponse = agoraResponse;
    }
}
