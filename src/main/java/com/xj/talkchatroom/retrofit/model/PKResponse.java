/*
 * Holds a list of PKUserResponse options plus four int fields (status, vote_type, count_down,
 * is_vote), each reading 0 until it is set.
 */
package com.xj.talkchatroom.retrofit.model;

import java.util.List;

public class PKResponse {

    private List<PKUserResponse> options;
    private int status;
    private int vote_type;
    private int count_down;
    private int is_vote;


    public int getIs_vote() {
        return is_vote;
    }

    public void setIs_vote(int is_vote) {
        this.is_vote = is_vote;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<PKUserResponse> getOptions() {
        return options;
    }

    public void setOptions(List<PKUserResponse> options) {
        this.options = options;
    }

    public int getVote_type() {
        return vote_type;
    }

    public void setVote_type(int vote_type) {
        this.vote_type = vote_type;
    }


    public int getCount_down() {
        return count_down;
    }

    public void setCount_down(int count_down) {
        this.count_down = count_down;
    }

    /**
     * getUsers and setUsers are a second name for options: setUsers(list) followed by getOptions()
     * returns that same list, so both accessor pairs must keep pointing at one field.
     */
    public List<PKUserResponse> getUsers() {
        return options;
    }

    public void setUsers(List<PKUserResponse> users) {
        this.options = users;
    }
}
