/*
 * Adds one flag to BaseResponse: favorite, false unless set, tells whether the room is a
 * favourite.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

/**
 * Reply of the favourite-room request.
 */
public class LiveRoomFavoriteResponse extends BaseResponse {
    private boolean favorite;

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
