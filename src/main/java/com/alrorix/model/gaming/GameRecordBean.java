/*
 * One row of a record list, with getters and setters over its fields. getRoomStatus is the only
 * member that derives a value: it turns the phase number into a label. Every other member only
 * stores or returns a field.
 */
package com.alrorix.model.gaming;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a game record list. type is the row kind and the adapter's item type: -1 a round
 * header, 0 attack, 1 auction, 2 exchange. room_status_value is the phase of the record (for a
 * header, of its group); roomStatus is its label.
 */
public final class GameRecordBean implements MultiItemEntity {
    private int type;
    private int room_status_value;
    private int round;
    private int master;
    private int slave;
    /**
     * Plain references, null until set.
     */
    private RecordAttackRecordDetail attack;
    private RecordAuctionRecordDetail auction;
    private RecordExchangeRecordDetail exchange;

    /**
     * The multi-type adapter uses this to pick the row layout, so type has to be one of the item
     * types registered there.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getRoomStatus() {
        // Only 0 and 1 have their own labels. Any other value, such as 2 or -1, falls to default
        // and reads as the exchange label.
        switch (room_status_value) {
            case 0:
                return "攻击";
            case 1:
                return "竞拍";
            default:
                return "交易";
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRoom_status_value() {
        return room_status_value;
    }

    /**
     * Changes what getRoomStatus returns, since the label is derived each time it is called and
     * not stored.
     */
    public void setRoom_status_value(int room_status_value) {
        this.room_status_value = room_status_value;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public int getMaster() {
        return master;
    }

    public void setMaster(int master) {
        this.master = master;
    }

    public int getSlave() {
        return slave;
    }

    public void setSlave(int slave) {
        this.slave = slave;
    }

    public RecordAttackRecordDetail getAttack() {
        return attack;
    }

    public void setAttack(RecordAttackRecordDetail attack) {
        this.attack = attack;
    }

    public RecordAuctionRecordDetail getAuction() {
        return auction;
    }

    public void setAuction(RecordAuctionRecordDetail auction) {
        this.auction = auction;
    }

    public RecordExchangeRecordDetail getExchange() {
        return exchange;
    }

    public void setExchange(RecordExchangeRecordDetail exchange) {
        this.exchange = exchange;
    }
}
