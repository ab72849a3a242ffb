/*
 * Request body carrying drawing data for one paint board in a room: room id, board id, a type code
 * and a list of DrawData entries. All are plain getters and setters with no validation.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean.req;

import com.evroro.basedata.http.model.base.BaseReq;

import java.util.List;

public class DrawDataReq extends BaseReq {

    int roomId;
    /**
     * 画板id
     */
    int paintBoardId;
    int type;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getPaintBoardId() {
        return paintBoardId;
    }

    public void setPaintBoardId(int paintBoardId) {
        this.paintBoardId = paintBoardId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Null until setPackageInfoList is called; its accessors use the name PackageInfoList rather
     * than the field's name.
     */
    List<DrawData> packageDataRouteInfoList;

    public List<DrawData> getPackageInfoList() {
        return packageDataRouteInfoList;
    }

    public void setPackageInfoList(List<DrawData> packageDataRouteInfoList) {
        this.packageDataRouteInfoList = packageDataRouteInfoList;
    }
}
