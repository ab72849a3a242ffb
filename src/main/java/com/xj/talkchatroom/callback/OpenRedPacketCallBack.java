/*
 * Reports whether opening a red packet succeeded, along with an error message.
 */
package com.xj.talkchatroom.callback;

public interface OpenRedPacketCallBack {

    void onOpenRedPacket(boolean isSuccess, String errorMsg);

}
