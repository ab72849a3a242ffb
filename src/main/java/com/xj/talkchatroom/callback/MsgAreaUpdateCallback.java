/*
 * Receives coordinates and sizes to expand the message area, or a group id and start Y to refresh
 * an item background.
 */
package com.xj.talkchatroom.callback;

public interface MsgAreaUpdateCallback {
    void setExpandadble(boolean hasBotc, int startY, int realTopY, int sp10, int width, int height);
    void setBotcExpandadble(int realTopY, int sp10, int width, int height);
    void refreshChatMsgItemBg(int groupId,int startY);
}
