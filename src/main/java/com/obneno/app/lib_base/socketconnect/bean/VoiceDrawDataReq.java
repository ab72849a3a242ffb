/*
 * Groups a paint board id and type, a room id and a list of VoiceDrawData packages into one
 * request object.
 */
package com.obneno.app.lib_base.socketconnect.bean;

import java.util.List;

public class VoiceDrawDataReq {
    int paint_board_id;
    int paint_board_type;
    int room_id;
    List<VoiceDrawData> package_list;

    public int getPaint_board_id() {
        return paint_board_id;
    }

    public void setPaint_board_id(int paint_board_id) {
        this.paint_board_id = paint_board_id;
    }

    public int getPaint_board_type() {
        return paint_board_type;
    }

    public void setPaint_board_type(int paint_board_type) {
        this.paint_board_type = paint_board_type;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public List<VoiceDrawData> getPackage_list() {
        return package_list;
    }

    public void setPackage_list(List<VoiceDrawData> package_list) {
        this.package_list = package_list;
    }

    /**
     * The list prints through List.toString, which calls each VoiceDrawData.toString, giving for
     * example package_list=[VoiceDrawData{...}]. An unset list prints package_list=null, and the
     * int fields print 0 until they are set.
     */
    @Override
    public String toString() {
        return "VoiceDrawDataReq{" +
                "paint_board_id=" + paint_board_id +
                ", paint_board_type=" + paint_board_type +
                ", room_id=" + room_id +
                ", package_list=" + package_list +
                '}';
    }
}
