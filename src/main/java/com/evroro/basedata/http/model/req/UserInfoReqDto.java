/*
 * Request body naming the user whose info is wanted, by target guid and role id, plus a scene code
 * and prId. The scene starts at 1, and the helper setters switch it to 2 or 3.
 */
package com.evroro.basedata.http.model.req;

import com.evroro.basedata.http.model.base.BaseReq;

public class UserInfoReqDto extends BaseReq {
    private int scene = 1; //1:无游戏；2：游戏；3：包房
    private int prId = 0;
    private String targetUserGuid;
    private String roleId;

    /**
     * The role argument is stored as roleId, while scene and prId keep their defaults of 1 and 0
     * until they are changed.
     */
    public UserInfoReqDto(String targetUserGuid, String role) {
        this.targetUserGuid = targetUserGuid;
        this.roleId = role;
    }

    public void setPrId(int prId) {
        this.prId = prId;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setSceneGame() {
        scene = 2;
    }

    public void setScenePrivateRoom() {
        scene = 3;
    }

    public String getTargetUserGuid() {
        return targetUserGuid;
    }

    public void setTargetUserGuid(String targetUserGuid) {
        this.targetUserGuid = targetUserGuid;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
