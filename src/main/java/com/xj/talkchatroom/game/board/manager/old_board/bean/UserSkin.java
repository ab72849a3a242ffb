/*
 * Bundles a user's brush and picture frame, exposed through getBrush and getPictureFrame although
 * the fields carry other names, and derives the pen URL from the brush.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

public class UserSkin {
    UserBrush brushSendRouteInfo;
    UserPictureFrame pictureFrameSendRouteInfo;

    public UserPictureFrame getPictureFrame() {
        return pictureFrameSendRouteInfo;
    }

    public void setPictureFrame(UserPictureFrame pictureFrameSendRouteInfo) {
        this.pictureFrameSendRouteInfo = pictureFrameSendRouteInfo;
    }

    public UserBrush getBrush() {
        return brushSendRouteInfo;
    }

    public void setBrush(UserBrush brushSendRouteInfo) {
        this.brushSendRouteInfo = brushSendRouteInfo;
    }

    /**
     * Returns null both when no brush is set and when the brush has no image, so the result cannot
     * tell these two cases apart.
     */
    public String getPenUrl(){
        if(null != brushSendRouteInfo){
            return brushSendRouteInfo.getBrushImg();
        }
        return null;
    }
}
