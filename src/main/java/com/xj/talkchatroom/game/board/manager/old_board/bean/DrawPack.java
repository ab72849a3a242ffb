/*
 * Bundles one DrawPackId header with a list of DrawData entries; the max package id and paint
 * board id are read through the header.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

import com.xj.talkchatroom.game.board.manager.old_board.bean.req.DrawData;

import java.util.List;

//服务除了数据包还有描述信息
public class DrawPack {
    DrawPackId packageRouteInfo;
    List<DrawData> packageDataRouteInfoList;

    /**
     * Both this and getPaintBoardId return 0 instead of throwing when no header is set, so callers
     * cannot tell a missing header from a real id of 0.
     */
    public int getMaxPackageId() {
        return packageRouteInfo == null ? 0 : packageRouteInfo.getMaxPackageId();
    }

    public int getPaintBoardId() {
        return packageRouteInfo == null ? 0 : packageRouteInfo.getPaintBoardId();
    }

    public void setPackageRouteInfo(DrawPackId packageRouteInfo) {
        this.packageRouteInfo = packageRouteInfo;
    }

    public List<DrawData> getPackageDataRouteInfoList() {
        return packageDataRouteInfoList;
    }

    public void setPackageDataRouteInfoList(List<DrawData> packageDataRouteInfoList) {
        this.packageDataRouteInfoList = packageDataRouteInfoList;
    }

    public DrawPackId getPackageRouteInfo() {
        return packageRouteInfo;
    }
}
