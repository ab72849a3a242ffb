package com.obneno.app.lib_base.socketconnect.bean;

/**
 * A red packet sent in a voice room: who sent it, its id and the seconds left before it opens.
 */
public class SignalRedPacketBean {
    private String uid;
    private String packet_id;
    private Long count_time;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPacket_id() {
        return packet_id;
    }

    public void setPacket_id(String packet_id) {
        this.packet_id = packet_id;
    }

    public Long getCount_time() {
        return count_time;
    }

    public void setCount_time(Long count_time) {
        this.count_time = count_time;
    }
}
