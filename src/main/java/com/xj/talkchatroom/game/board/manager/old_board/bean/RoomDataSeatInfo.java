/*
 * Describes one seat: its number and tag, the occupant's prepare, alive and online codes, round
 * and total scores, whether they guessed right, and their last guess. Only the prepare code is
 * interpreted here; the other ints are passed through unchanged.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

public  class RoomDataSeatInfo {

    /**
     * Both start at -1 and keep it until a setter runs.
     */
    int seatNum=-1;
    int seatTag= -1;

    /**
     * isPrepare treats only 1 as ready, so 0 and any other value count as not ready.
     */
    int userPrepareStatus;//0-未准，1-准备中
    int userAlive;
    int online;

    int score;
    int totalScore;

    /**
     * Set and read as given; nothing in this type changes it.
     */
    boolean bingo;//猜中了

    String lastGuess;

    public String getLastGuess() {
        return lastGuess;
    }

    public void setLastGuess(String lastGuess) {
        this.lastGuess = lastGuess;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public boolean isBingo() {
        return bingo;
    }

    public void setBingo(boolean bingo) {
        this.bingo = bingo;
    }

    public boolean isPrepare(){
        return userPrepareStatus==1;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public int getSeatTag() {
        return seatTag;
    }

    public void setSeatTag(int seatTag) {
        this.seatTag = seatTag;
    }

    public int getUserPrepareStatus() {
        return userPrepareStatus;
    }

    public void setUserPrepareStatus(int userPrepareStatus) {
        this.userPrepareStatus = userPrepareStatus;
    }

    public int getUserAlive() {
        return userAlive;
    }

    public void setUserAlive(int userAlive) {
        this.userAlive = userAlive;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }
}
