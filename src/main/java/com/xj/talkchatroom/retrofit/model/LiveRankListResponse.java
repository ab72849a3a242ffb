/*
 * Holds LiveRankItemResponse entries like LiveRankListBean does, but under the field ranks and
 * without extending BaseResponse.
 */
package com.xj.talkchatroom.retrofit.model;

import java.util.List;

public class LiveRankListResponse {

    private List<LiveRankItemResponse> ranks;

    public List<LiveRankItemResponse> getRanks() {
        return ranks;
    }

    public void setRanks(List<LiveRankItemResponse> ranks) {
        this.ranks = ranks;
    }
}
