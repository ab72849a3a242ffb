/*
 * Result holder for a grab attempt, made of three ints that read as 0 until set.
 */
package com.xj.talkchatroom.retrofit.model;

public class GrabPacketResponse {

    private int grab_status;
    private int grab_money;
    private int left_number;

    /**
     * The accessors use camelCase names while the fields stay snake_case, so a mapper that binds
     * by field name still sees grab_status, grab_money and left_number.
     */
    public int getGrabStatus() {
        return grab_status;
    }

    public void setGrabStatus(int grab_status) {
        this.grab_status = grab_status;
    }

    public int getGrabMoney() {
        return grab_money;
    }

    public void setGrabMoney(int grab_money) {
        this.grab_money = grab_money;
    }

    public int getLeftNumber() {
        return left_number;
    }

    public void setLeftNumber(int left_number) {
        this.left_number = left_number;
    }
}
