/*
 * Collects one gift-sending request: the gifts to send, the guids of the receivers, a send way, a
 * send type and optional draw content. Callers either use the three-argument constructor for one
 * gift to one receiver, or fill both lists step by step with addGiftInfo and addUid. sendAll
 * switches the send way.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

import java.util.ArrayList;
import java.util.List;

public class SendGiftReceiveRouteInfo {
    String drawContent;
    /**
     * Both codes default to 1; apart from its setter, giftSendWay is changed only by sendAll,
     * which sets it to 2.
     */
    int giftSendWay = 1;
    int sendGiftType = 1;
    List<SendGiftInfoReceiveRouteInfo> sendGiftList;
    List<String> receiveUserGuids;

    /**
     * With this constructor both lists stay null until addGiftInfo or addUid first runs, so their
     * getters can return null.
     */
    public SendGiftReceiveRouteInfo() {
    }

    public SendGiftReceiveRouteInfo(String giftId, int giftNumber, String receiveUserGuid) {
        sendGiftList = new ArrayList<>();
        SendGiftInfoReceiveRouteInfo giftInfo = new SendGiftInfoReceiveRouteInfo(giftId, giftNumber);
        sendGiftList.add(giftInfo);
        receiveUserGuids = new ArrayList<>();
        receiveUserGuids.add(receiveUserGuid);
    }

    /**
     * Creates the list on first use. Duplicates are kept, so adding the same gift twice gives two
     * entries; addUid behaves the same for guids.
     */
    public void addGiftInfo(SendGiftInfoReceiveRouteInfo sendGift){
        if(null == sendGiftList){
            sendGiftList = new ArrayList<>();
        }
        sendGiftList.add(sendGift);
    }

    public void addUid(String userGuid){
        if(null == receiveUserGuids){
            receiveUserGuids = new ArrayList<>();
        }
        receiveUserGuids.add(userGuid);
    }

    public List<SendGiftInfoReceiveRouteInfo> getSendGiftList() {
        return sendGiftList;
    }

    public void setSendGiftList(List<SendGiftInfoReceiveRouteInfo> sendGiftList) {
        this.sendGiftList = sendGiftList;
    }

    public int getGiftSendWay() {
        return giftSendWay;
    }

    public void setGiftSendWay(int giftSendWay) {
        this.giftSendWay = giftSendWay;
    }


    public void sendAll() {
        giftSendWay = 2;
    }

    public int getSendGiftType() {
        return sendGiftType;
    }

    public void setSendGiftType(int sendGiftType) {
        this.sendGiftType = sendGiftType;
    }

    public String getDrawContent() {
        return drawContent;
    }

    public void setDrawContent(String drawContent) {
        this.drawContent = drawContent;
    }

    public List<String> getReceiveUserGuids() {
        return receiveUserGuids;
    }

    public void setReceiveUserGuids(List<String> receiveUserGuids) {
        this.receiveUserGuids = receiveUserGuids;
    }
}
