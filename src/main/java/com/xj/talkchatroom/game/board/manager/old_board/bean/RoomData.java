/*
 * Gathers the room state the board screen reads: room, current seat, painter seat, packet ids,
 * players, share and game info, plus the user's skin. Derived queries fall back to defaults when a
 * part is missing: 0 for ids, false for seat checks, and the prepare stage when game info is null.
 * Painter checks compare the logged-in user id, as a string, with a stored user string.
 * updateStageTitle writes a display title and an audience flag into the shared game info object.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

import com.evroro.basedata.user.UserInfo;

public class RoomData {

   RoomDataRoomInfo roomRouteInfo;
   SeatInfo currentSeatInfo;

   DrawPackId packageRouteInfo;

   SeatInfo painterSeatInfo;

   RoomDataPlayerInfo playerRouteInfo;

    ShareBean shareRouteInfo;

    RoomDataGameInfo gameRouteInfo;

    // 皮肤
    UserSkin userSkin;

    /**
     * Merges only the skin from another snapshot. Every other part of this object stays unchanged,
     * and a null argument does nothing.
     */
    public void update(RoomData  data){
        if (data == null){return;}

        userSkin = data.getUserSkin();
    }

    public UserSkin getUserSkin() {
        return userSkin;
    }

    public void setUserSkin(UserSkin userSkin) {
        this.userSkin = userSkin;
    }

    /**
     * Gives 0 when no room info has been set.
     */
    public int getRoomId() {
        return roomRouteInfo != null ? roomRouteInfo.getRoomId(): 0;
    }

    public int getMaxPackageId() {
        return packageRouteInfo!= null ? packageRouteInfo.getMaxPackageId(): 0;
    }
    public int getPaintBoardId() {
        return packageRouteInfo!= null ? packageRouteInfo.getPaintBoardId(): 0;
    }
    /**
     * Creates the packet-id holder on demand, so a board id can be set before any packet info has
     * arrived.
     */
    public void setPaintBoardId(int paintBoardId ) {
        if(packageRouteInfo== null){
            packageRouteInfo = new DrawPackId();
        }
        packageRouteInfo.setPaintBoardId(paintBoardId);
    }

    public DrawPackId getPackageRouteInfo() {
        return packageRouteInfo;
    }

    public void setPackageRouteInfo(DrawPackId packageRouteInfo) {
        this.packageRouteInfo = packageRouteInfo;
    }

    public SeatInfo getCurrentSeatInfo() {
        return currentSeatInfo;
    }

    public void setCurrentSeatInfo(SeatInfo currentSeatInfo) {
        this.currentSeatInfo = currentSeatInfo;
    }

    public SeatInfo getPainterSeatInfo() {
        return painterSeatInfo;
    }

    public void setPainterSeatInfo(SeatInfo painterSeatInfo) {
        this.painterSeatInfo = painterSeatInfo;
    }

    /**
     * Appending to "" turns the numeric user id into a string so it can equal the seat's user
     * string. Returns false when no painter seat is set.
     */
    public boolean isPainter() {
        return painterSeatInfo!= null&&(""+ UserInfo.getInstance().getUserId()).equals(painterSeatInfo.getUserGuid());
    }


    /**
     * True only when the user has a seat and that seat is marked prepared.
     */
    public boolean isPrepared(){
        if(isOnSeat()) {
            return currentSeatInfo.isPrepare();
        }
        return false;
    }

    public boolean isOnSeat(){
        return currentSeatInfo!=null;
    }

    /**
     * Stages -1 and 0 both count as preparing. Missing game info also counts, so a room with no
     * game state yet is treated as not started. isJustGamePrepareStage narrows this to -1 only.
     */
    public boolean isGamePrepareStage(){
        return gameRouteInfo==null||gameRouteInfo.currentStage==-1||gameRouteInfo.currentStage==0;
    }

    public boolean isJustGamePrepareStage(){
        return gameRouteInfo==null||gameRouteInfo.currentStage==-1;
    }


    public RoomDataGameInfo getGameRouteInfo() {
        return gameRouteInfo;
    }

    public void setGameRouteInfo(RoomDataGameInfo gameRouteInfo) {
        this.gameRouteInfo = gameRouteInfo;
    }

    public ShareBean getShareRouteInfo() {
        return shareRouteInfo;
    }

    public void setShareRouteInfo(ShareBean shareRouteInfo) {
        this.shareRouteInfo = shareRouteInfo;
    }

    public RoomDataRoomInfo getRoomRouteInfo() {
        return roomRouteInfo;
    }

    public void setRoomRouteInfo(RoomDataRoomInfo roomRouteInfo) {
        this.roomRouteInfo = roomRouteInfo;
    }

    public RoomDataPlayerInfo getPlayerRouteInfo() {
        return playerRouteInfo;
    }

    public void setPlayerRouteInfo(RoomDataPlayerInfo playerRouteInfo) {
        this.playerRouteInfo = playerRouteInfo;
    }

    /**
     * Walks from game info to round info to cost, returning null as soon as one link is missing.
     */
    public DrawCost getDrawCost() {
        RoomDataGameInfo gameRouteInfo  = getGameRouteInfo();
        if(gameRouteInfo==null){
            return null;
        }
        RoomDataRoundRoute roundRouteInfo = gameRouteInfo.getRoundRouteInfo();
        if(roundRouteInfo==null){
            return null;
        }
        return roundRouteInfo.getCostRouteInfo();
    }

    // 是否可对话
    public boolean isCanMike() {
        // With no seat the user cannot talk, and without game info a seated user can. In stages 1
        // and 2 a seat flagged as painter is muted. In every other stage anyone seated can talk.
        SeatInfo info = getCurrentSeatInfo();
        if (info == null) {
            return false;
        }
        if (gameRouteInfo == null) {
            return true;
        }
        if (gameRouteInfo.getCurrentStage() == 2 || gameRouteInfo.getCurrentStage() == 1) {
            return !info.isPainter();
        }
        return true;
    }

    /**
     * Audience viewers get the spectating title whatever the stage. Otherwise stages -1, 0, 1, 2
     * and 3 each get their own title, 98 and 99 share the game-over title, and any other value
     * gets a generic in-game title. When game info is null nothing is written.
     */
    public void updateStageTitle( boolean isShow, boolean audience) {
        if ( gameRouteInfo != null) {
            Integer currentStage = gameRouteInfo.getCurrentStage();
            // This starting text is always replaced, either by the audience title or by a switch
            // branch.
            String snowStageTitle = "游戏结束";
            if (audience) {
                snowStageTitle = "观战中...";
            } else {
                switch (currentStage) {
                    case -1:
                        snowStageTitle = "准备阶段";
                        break;
                    case 0:
                        snowStageTitle = "即将开始";
                        break;
                    case 1:
                        snowStageTitle = "选词中...";
                        break;
                    case 2:
                        snowStageTitle = "绘画中...";
                        break;
                    case 3:
                        snowStageTitle = "猜词结束";
                        break;
                    case 99:
                    case 98:
                        snowStageTitle = "游戏结束";
                        break;
                    default:
                        snowStageTitle = "游戏中...";
                        break;
                }
            }
               gameRouteInfo.setStageTitle(snowStageTitle);
               gameRouteInfo.setAudience(audience);
        }
    }
}
