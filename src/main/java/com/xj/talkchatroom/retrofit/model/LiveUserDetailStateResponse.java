/*
 * Pairs a UserSettingResponse.PlayerInfo with a LiveExistResponse so both travel as one value.
 * Each field is set on its own through its setter and stays null until then, and the getters
 * return the stored references unchanged.
 */
package com.xj.talkchatroom.retrofit.model;

import com.xj.talkchatroom.retrofit.model.user.UserSettingResponse;

public class LiveUserDetailStateResponse {

    private UserSettingResponse.PlayerInfo playerInfo;
    private LiveExistResponse existResponse;

    public UserSettingResponse.PlayerInfo getPlayerInfo() {
        return playerInfo;
    }

    public void setPlayerInfo(UserSettingResponse.PlayerInfo player) {
        this.playerInfo = player;
    }

    public LiveExistResponse getExistResponse() {
        return existResponse;
    }

    public void setExistResponse(LiveExistResponse existResponse) {
        this.existResponse = existResponse;
    }
}
