/*
 * Plain public-field record of three integer counters, each zero by default.
 */
package com.obneno.app.lib_base.bean;

public class NewGameRecordInfoRes {

    public int civilianVictoryCountShow;
    /**
     * 是否是新游戏
     */
    public int new_game;
    public int spyVictoryCountShow;
}
