/*
 * Getters for the two words of a round, a role code and two player lists.
 */
package com.xj.talkchatroom.game.spy.view;

import com.obneno.app.lib_base.socketconnect.bean.IdxUserBean;

import java.util.ArrayList;

public interface WDGameData {
    String getCivilianWord();

    String getSpyWord();

    int getRole();

    ArrayList<IdxUserBean> getPlayers();

    ArrayList<IdxUserBean> getVotedPlayers();
}
