/*
 * Adds the new packet's id to the base reply. The id is a string and is null if the reply omits
 * it.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

/**
 * Reply of sending a red packet.
 */
public class SendRedPacketResponse extends BaseResponse {
    private String packet_id;

    public String getPacket_id() {
        return packet_id;
    }

    public void setPacket_id(String packet_id) {
        this.packet_id = packet_id;
    }
}
