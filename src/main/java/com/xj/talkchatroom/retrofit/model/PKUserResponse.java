/*
 * Describes one entry with avatar, user_id and nickname strings, the numbers is_vote, option_id,
 * vote_count and idx, and a long updated_at, plus an isCheck flag. isCheck starts false and
 * changes only through setCheck. The numbers default to 0 and the strings to null.
 */
package com.xj.talkchatroom.retrofit.model;

public class PKUserResponse {

    private String avatar;
    private String user_id;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * This is an instance field even though it is declared after its accessors; with the
     * isCheck/setCheck pair the JavaBean property name is check, not isCheck.
     */
    private boolean isCheck;
    private int is_vote;
    private int option_id;
    private String nickname;
    private int vote_count;
    private int idx;
    private long updated_at;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getIs_vote() {
        return is_vote;
    }

    public void setIs_vote(int is_vote) {
        this.is_vote = is_vote;
    }

    public int getOption_id() {
        return option_id;
    }

    public void setOption_id(int option_id) {
        this.option_id = option_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getVote_count() {
        return vote_count;
    }

    public void setVote_count(int vote_count) {
        this.vote_count = vote_count;
    }


    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }
}
