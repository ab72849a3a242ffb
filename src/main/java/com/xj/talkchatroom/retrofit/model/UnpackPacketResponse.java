/*
 * Describes a packet through its two ids, its state, a countdown length, an avatar and nickname, a
 * description and the user's share status. All fields are plain values, and what to show depends
 * on status.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

/**
 * A red packet as shown before grabbing: status 0 counting down (count_time seconds), 1 open, 2 gone.
 */
public class UnpackPacketResponse extends BaseResponse {
    private String packet_id;
    /**
     * Kept separately from packet_id. The two are distinct strings, and either may be null.
     */
    private String ticket_id;
    /**
     * Defaults to 0 when missing, which is the counting-down state, so a reply without status
     * reads as not yet open.
     */
    private int status;
    /**
     * A count of seconds held in a long. For example, 90 means 1 minute 30 seconds.
     */
    private long count_time;
    private String avatar;
    private String nickname;
    private String description;
    /**
     * An int whose values this class does not define; it is 0 when unset.
     */
    private int user_share_status;

    public String getPacket_id() {
        return packet_id;
    }

    public void setPacket_id(String packet_id) {
        this.packet_id = packet_id;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCount_time() {
        return count_time;
    }

    public void setCount_time(long count_time) {
        this.count_time = count_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getUser_share_status() {
        return user_share_status;
    }

    public void setUser_share_status(int user_share_status) {
        this.user_share_status = user_share_status;
    }
}
