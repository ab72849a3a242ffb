package com.alrorix.model.gaming;

import java.util.List;

/**
 * One side of an exchange: the hp it gave (-1 when the side is missing) and the target cards.
 */
public final class RecordExchangeRecordItem {
    private int hp;
    private List<Integer> targetIdx;

    public int getHp() {
        return hp;
    }

    public void setHp(int hp) {
        this.hp = hp;
    }

    public List<Integer> getTargetIdx() {
        return targetIdx;
    }

    public void setTargetIdx(List<Integer> targetIdx) {
        this.targetIdx = targetIdx;
    }
}
