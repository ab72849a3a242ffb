/*
 * Holds one record entry as seven mutable fields, all set at once by the constructor and then read
 * or replaced one by one through getters and setters. There is no no-argument constructor, so any
 * code that builds an instance must supply every value.
 */
package com.evroro.basedata.http.model.res.board;

public final class BoardRecordItemBean {

    private long createdAt;

    private String hint;
    private int id;

    private String reason;
    private int reward;
    private int status;

    private String word;

    /**
     * Parameters follow field declaration order. id, reward and status are three adjacent ints, so
     * a call that swaps them still compiles and silently stores the values in the wrong fields.
     */
    public BoardRecordItemBean(long createdAt, String hint, int id, String reason, int reward, int status, String word) {
        this.createdAt = createdAt;
        this.hint = hint;
        this.id = id;
        this.reason = reason;
        this.reward = reward;
        this.status = status;
        this.word = word;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public final String getHint() {
        return this.hint;
    }

    public final void setHint(String hint) {
        this.hint = hint;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getReason() {
        return this.reason;
    }

    public final void setReason(String reason) {
        this.reason = reason;
    }

    public final int getReward() {
        return this.reward;
    }

    public final void setReward(int reward) {
        this.reward = reward;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final String getWord() {
        return this.word;
    }

    public final void setWord(String word) {
        this.word = word;
    }
}
