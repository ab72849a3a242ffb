package com.alrorix.model.gaming;

import java.util.List;

/**
 * One attack in a game record: both sides' avatar and hp change, whether the attacker won, the
 * skills that took part and the kill note. Kotlin reads the outcome as win or isWin.
 */
public final class RecordAttackRecordDetail {
    private String attackerAvatar;
    private String attackedAvatar;
    private int attackerHp;
    private int attackedHp;
    private boolean win;
    private List<String> skillList;
    private String killInfo;

    public String getAttackerAvatar() {
        return attackerAvatar;
    }

    public void setAttackerAvatar(String attackerAvatar) {
        this.attackerAvatar = attackerAvatar;
    }

    public String getAttackedAvatar() {
        return attackedAvatar;
    }

    public void setAttackedAvatar(String attackedAvatar) {
        this.attackedAvatar = attackedAvatar;
    }

    public int getAttackerHp() {
        return attackerHp;
    }

    public void setAttackerHp(int attackerHp) {
        this.attackerHp = attackerHp;
    }

    public int getAttackedHp() {
        return attackedHp;
    }

    public void setAttackedHp(int attackedHp) {
        this.attackedHp = attackedHp;
    }

    public boolean isWin() {
        return win;
    }

    public boolean getWin() {
        return win;
    }

    public void setWin(boolean win) {
        this.win = win;
    }

    public List<String> getSkillList() {
        return skillList;
    }

    public void setSkillList(List<String> skillList) {
        this.skillList = skillList;
    }

    public String getKillInfo() {
        return killInfo;
    }

    public void setKillInfo(String killInfo) {
        this.killInfo = killInfo;
    }
}
