/*
 * Holds a room detail response (entry info, seat list, stage state, words and drawing data) and
 * keeps two seat maps keyed by seat number: one for base info such as avatar and nickname, one for
 * per-round state. updateSeatsBaseInfo and updateSeatsStateInfo each rebuild one map and prune the
 * other to the seats still present. Current-user lookups compare the decimal string of UserInfo's
 * user id with each seat's user guid. updateStageTitle and isCanMike read these maps together with
 * gameStageInfo to set the stage title and decide whether the mic may open.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.evroro.basedata.user.UserInfo;
import com.xj.talkchatroom.game.board.manager.old_board.bean.req.DrawData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameRoomDetailInfoRes {
    EnterRoomBean enterRoom;
    /**
     * Gson fills this list from either the "userSeatList" or the "seatInfoList" key. It is
     * separate from the seat maps below, which only change through the update methods and setters.
     */
    @SerializedName(value = "userSeatList", alternate = {"seatInfoList"})
    List<SeatInfo> seatInfoList;
    GameStageInfoBean gameStageInfo;
    /*是否开启麦克风*/
    boolean isMikeOn;
    public List<Words> wordList;
    WordTips word;

    int canUseOvertimeCard;

    /*用户皮肤*/
    UserSkin userSkin;


    /**
     * 游戏唯一标识: gameId_stageId
     */
    public String getGameStageId() {
        // Uses the int fields directly, so an unset id prints as 0; for example gameId 12 and
        // stageId 3 give "12_3".
        return getGameId() + "_" + getStageId();
    }

    int gameId;
    int stageId;
    GameStageResultBean gameStageResult;
    List<GameResultBean> gameResultList;
    /**
     * 付费绘画消耗
     */
    DrawCost cost;
    int paintBoardId;
    /*绘画信息包*/
    List<DrawData> packageInfoList;
    int maxPackageId;

    public UserSkin getUserSkin() {
        return userSkin;
    }

    public void setUserSkin(UserSkin userSkin) {
        this.userSkin = userSkin;
    }

    public boolean isMikeOn() {
        return isMikeOn;
    }

    public void setMikeOn(boolean mikeOn) {
        isMikeOn = mikeOn;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getStageId() {
        return stageId;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }


    public GameStageResultBean getGameStageResult() {
        return gameStageResult;
    }

    public void setGameStageResult(GameStageResultBean gameStageResult) {
        this.gameStageResult = gameStageResult;
    }

    public List<GameResultBean> getGameResultList() {
        return gameResultList;
    }

    public void setGameResultList(List<GameResultBean> gameResultList) {
        this.gameResultList = gameResultList;
    }

    public DrawCost getCost() {
        return cost;
    }

    public void setCost(DrawCost cost) {
        this.cost = cost;
    }

    public int getPaintBoardId() {
        return paintBoardId;
    }

    public void setPaintBoardId(int paintBoardId) {
        this.paintBoardId = paintBoardId;
    }

    public List<DrawData> getPackageInfoList() {
        return packageInfoList;
    }

    public void setPackageInfoList(List<DrawData> packageInfoList) {
        this.packageInfoList = packageInfoList;
    }

    public int getMaxPackageId() {
        return maxPackageId;
    }

    public void setMaxPackageId(int maxPackageId) {
        this.maxPackageId = maxPackageId;
    }

    /**
     * 是否为准备阶段(无阶段信息或游戏状态为0)
     */
    public boolean isGamePrepareStage() {
        // A missing stage object also counts as the prepare stage, so callers can get true here
        // even before any stage data arrives.
        boolean isReady = this.gameStageInfo == null || this.gameStageInfo.getGameStatus() == 0;
        return isReady;
    }


    /**
     * Scans the raw seatInfoList, not the seat maps. It returns false for a null list and skips
     * null entries. A user counts as seated only if some guid equals the user id written as a
     * decimal string.
     */
    public boolean isOnSeat() {
        if (seatInfoList != null) {
            int size = seatInfoList.size();
            for (int i = 0; i < size; i++) {
                SeatInfo seatBaseInfo = seatInfoList.get(i);
                if (seatBaseInfo == null) {
                    continue;
                }
                String userId = "" + UserInfo.getInstance().getUserId();
                if (userId.equals(seatBaseInfo.getUserGuid())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 本人用户的画笔图片地址
     */
    public String getPenUrl() {
        // Returns null when either the skin or its brush is missing, so callers must handle a null
        // URL.
        if (userSkin != null) {
            UserBrush brush = userSkin.getBrush();
            if (brush != null) {
                return brush.getBrushImg();
            }
        }
        return null;
    }

    public GameStageInfoBean getGameStageInfo() {
        return gameStageInfo;
    }

    public void setGameStageInfo(GameStageInfoBean gameStageInfo) {
        this.gameStageInfo = gameStageInfo;
    }

    /**
     * Both maps start empty, so the lookups below work before any update. SparseArray keeps keys
     * sorted, so index loops visit seats in ascending seat number.
     */
    SparseArray<SeatInfo> seatBaseInfos = new SparseArray<>();
    SparseArray<SeatInfo> seatStateInfos = new SparseArray<>();

    public SparseArray<SeatInfo> getSeatBaseInfos() {
        return seatBaseInfos;
    }

    /**
     * Builds a new map on each call. If two seats share a guid, the one with the higher seat
     * number wins because it is put last. A null guid becomes a null key.
     */
    public Map<String, SeatInfo> getUidSeatBaseInfos() {
        Map<String, SeatInfo> uidSeatBaeInfos = new HashMap<>();
        int size = this.seatBaseInfos.size();
        for (int i = 0; i < size; i++) {
            SeatInfo seatBaseInfo = this.seatBaseInfos.valueAt(i);
            if (seatBaseInfo == null) {
                continue;
            }
            uidSeatBaeInfos.put(seatBaseInfo.getUserGuid(), seatBaseInfo);
        }
        return uidSeatBaeInfos;
    }

    public SparseArray<SeatInfo> getSeatStateInfos() {
        return seatStateInfos;
    }

    public void setSeatBaseInfos(SparseArray<SeatInfo> seatBaseInfos) {
        this.seatBaseInfos = seatBaseInfos;
    }

    public void setSeatStateInfos(SparseArray<SeatInfo> seatStateInfos) {
        this.seatStateInfos = seatStateInfos;
    }

    public int getRoomId() {
        if (enterRoom != null) {
            return enterRoom.getRoomId();
        }
        return 0;
    }

    public long getObserverCount() {
        if (enterRoom != null) {
            return enterRoom.getObserverCount();
        }
        return 0L;
    }

    public EnterRoomBean getEnterRoom() {
        return enterRoom;
    }

    public void setEnterRoom(EnterRoomBean enterRoom) {
        this.enterRoom = enterRoom;
    }

    public List<SeatInfo> getSeatInfoList() {
        return seatInfoList;
    }

    public void setSeatInfoList(List<SeatInfo> seatInfoList) {
        this.seatInfoList = seatInfoList;
    }

    public int getCanUseOvertimeCard() {
        return canUseOvertimeCard;
    }

    public void setCanUseOvertimeCard(int canUseOvertimeCard) {
        this.canUseOvertimeCard = canUseOvertimeCard;
    }

    /**
     * 获取当前用户的基本信息
     */
    public SeatInfo getCurrentSeatBaseInfo() {
        // Returns the lowest-numbered seat in the base map whose guid matches the current user, or
        // null if none does.
        int size = this.seatBaseInfos.size();
        for (int i = 0; i < size; i++) {
            SeatInfo seatBaseInfo = this.seatBaseInfos.valueAt(i);
            if (seatBaseInfo == null) {
                continue;
            }
            String userId = "" + UserInfo.getInstance().getUserId();
            if (userId.equals(seatBaseInfo.getUserGuid())) {
                return seatBaseInfo;
            }
        }
        return null;
    }

    /**
     * 获取当前用户的状态信息
     */
    public SeatInfo getCurrentSeatStateInfo() {
        int size = this.seatStateInfos.size();
        for (int i = 0; i < size; i++) {
            SeatInfo seatStateInfo = this.seatStateInfos.valueAt(i);
            if (seatStateInfo == null) {
                continue;
            }
            String userId = "" + UserInfo.getInstance().getUserId();
            if (userId.equals(seatStateInfo.getUserGuid())) {
                return seatStateInfo;
            }
        }
        return null;
    }

    /**
     * 获取画家用户的状态信息
     */
    public SeatInfo getPainter() {

        // Only the state map is consulted, so this returns null until updateSeatsStateInfo has
        // filled it. With several painters, the lowest seat number is returned.
        int size = this.seatStateInfos.size();
        for (int i = 0; i < size; i++) {
            SeatInfo seatStateInfo = this.seatStateInfos.valueAt(i);
            if (seatStateInfo == null) {
                continue;
            }

            if (seatStateInfo.isPainter()) {
                return seatStateInfo;
            }
        }
        return null;
    }

    /**
     * 当前用户是否为画手
     */
    public boolean isPainter() {
        // True only when the painter found by getPainter belongs to the current user; a second
        // painter seat for that user is never checked.
        SeatInfo painter = getPainter();
        if (painter == null) {
            return false;
        }
        String userId = "" + UserInfo.getInstance().getUserId();
        if (userId.equals(painter.getUserGuid())) {
            return true;
        }
        return false;
    }

    /**
     * Clears the base map in place, so references returned earlier by getSeatBaseInfos see the new
     * contents. The state map is replaced by a new array holding only seats that are still listed.
     * Example: states for seats 1, 2 and 5 with a new list of seats 1 and 2 leaves states for 1
     * and 2. List entries are dereferenced without a null check, and a repeated seat number
     * overwrites the earlier entry.
     */
    public SparseArray<SeatInfo> updateSeatsBaseInfo(List<SeatInfo> userSeatList) {
        this.seatBaseInfos.clear();

        SparseArray<SeatInfo> stateInfos = new SparseArray<>();
        if (userSeatList != null) {
            int size = userSeatList.size();
            for (int i = 0; i < size; i++) {
                SeatInfo seatBaseInfo = userSeatList.get(i);
                int seatNum = seatBaseInfo.getSeatNum();
                this.seatBaseInfos.put(seatBaseInfo.getSeatNum(), seatBaseInfo);
                SeatInfo stateInfo = seatStateInfos.get(seatNum);
                if (stateInfo != null) {
                    stateInfos.put(seatNum, stateInfo);
                }
            }
        }
        this.seatStateInfos = stateInfos;
        return this.seatBaseInfos;
    }

    /**
     * The state map is cleared and refilled in place, while the base map is replaced by a new
     * array. Example: base seats 1, 2, 3 and state list seats 1, 3, 4 give base {1, 3} and state
     * {1, 3, 4}, and the method returns false because seat 4 has no base entry.
     */
    public boolean updateSeatsStateInfo(List<SeatInfo> roundUserGameStateList) {
        boolean isBestUpdateBaseInfo = true;
        this.seatStateInfos.clear();

        SparseArray<SeatInfo> stateInfos = new SparseArray<>();
        if (roundUserGameStateList != null) {
            int size = roundUserGameStateList.size();
            for (int i = 0; i < size; i++) {
                SeatInfo seatStateInfo = roundUserGameStateList.get(i);
                int seatNum = seatStateInfo.getSeatNum();

                SeatInfo seatBaseInfo = seatBaseInfos.get(seatNum);
                if (seatBaseInfo != null) {
                    // Copies display fields from the base entry so each state entry can be shown
                    // on its own; a seat without a base entry keeps whatever values it arrived
                    // with.
                    seatStateInfo.setAvatarUrl(seatBaseInfo.getAvatarUrl());
                    seatStateInfo.setNickname(seatBaseInfo.getNickname());
                    seatStateInfo.setAvatarFrameUrl(seatBaseInfo.getAvatarFrameUrl());

                    // Despite its name, stateInfos collects base entries; it becomes the pruned
                    // base map at the end.
                    stateInfos.put(seatNum, seatBaseInfo);

                    //麦上状态取自基础信息
                    seatStateInfo.setMicEffect(seatBaseInfo.getMicEffect());

                } else {
                    isBestUpdateBaseInfo = false;
                }

                this.seatStateInfos.put(seatNum, seatStateInfo);
            }
        }

        this.seatBaseInfos = stateInfos;
        return isBestUpdateBaseInfo;
    }

    public List<Words> getWordList() {
        return wordList;
    }

    public void setWordList(List<Words> wordList) {
        this.wordList = wordList;
    }

    public WordTips getWord() {
        return word;
    }

    public void setWord(WordTips word) {
        this.word = word;
    }

    /**
     * 刷新阶段标题
     */
    public void updateStageTitle() {
        // Does nothing without stage info. Precedence is audience (not in seatInfoList), then the
        // prepare stage (title depends on the prepared flag), then the stage number. The initial
        // title is always overwritten. getCurrentStage never returns null, so the switch cannot
        // fail on unboxing; a stage of 0 falls to the default "游戏中...". Example: a seated user
        // with gameStatus 1 and stage 2 gets "绘画中...".
        if (gameStageInfo != null) {
            boolean isAudience = !isOnSeat();

            Integer currentStage = gameStageInfo.getCurrentStage();
            String stageTitle = "游戏结束";
            if (isAudience) {
                stageTitle = "观战中...";
            } else if (isGamePrepareStage()) {
                if (gameStageInfo.isPrepared()) {
                    stageTitle = "即将开始";
                } else {
                    stageTitle = "准备阶段";
                }
            } else {
                switch (currentStage) {
                    case 1:
                        stageTitle = "选词中...";
                        break;
                    case 2:
                        stageTitle = "绘画中...";
                        break;
                    case 3:
                        stageTitle = "猜词结束";
                        break;
                    case 98:
                    case 99:
                        stageTitle = "游戏结束";
                        break;
                    default:
                        stageTitle = "游戏中...";
                        break;
                }
            }
            gameStageInfo.setStageTitle(stageTitle);
            gameStageInfo.setAudience(isAudience);
        }
    }

    /**
     * 是否可以打开麦克风
     * 选词,绘画阶段,画手都不能打开麦克风
     */
    public boolean isCanMike() {
        SeatInfo seatBaseInfo;
        // In the prepare stage the current user is looked up in the base map, otherwise in the
        // state map. A user missing from the chosen map (for example an observer) is refused.
        if (isGamePrepareStage()) {
            seatBaseInfo = getCurrentSeatBaseInfo();
        } else {
            seatBaseInfo = getCurrentSeatStateInfo();
        }
        if (seatBaseInfo == null) {
            return false;
        }

        // Refuses only when the stage is 1 or 2 and the found entry is the painter. Example: stage
        // 2 as painter gives false, stage 3 as painter gives true. Null stage info only reaches
        // here in the prepare branch and allows the mic.
        if (gameStageInfo == null || !(gameStageInfo.getCurrentStage() == 2 ||
                gameStageInfo.getCurrentStage() == 1) || !seatBaseInfo.isPainter()) {
            return true;
        }

        return false;
    }
}
