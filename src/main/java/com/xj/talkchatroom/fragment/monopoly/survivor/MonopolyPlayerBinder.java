/*
 * Adapts BaseMicManager to Monopoly seats. Each seat is a MonopolyPlayerBean built from its index,
 * and the base class's update calls are routed to local helpers. updateMic attaches a
 * BroadcastersResponse to a seat. updateHostIndex keeps the latest response in the inherited
 * hostIndex field. updatePlayers pushes the player list from a status message straight to the
 * adapter.
 */
package com.xj.talkchatroom.fragment.monopoly.survivor;

import com.alrorix.model.living.MonopolyPlayerInfo;
import com.alrorix.model.living.MonopolyStausInfo;
import com.xj.talkchatroom.callback.IVoiceCallBacks;
import com.xj.talkchatroom.fragment.monopoly.MonopolyAdapter;
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse;
import com.xj.talkchatroom.retrofit.model.ILiveIndex;
import com.xj.talkchatroom.retrofit.model.ILiveMic;
import com.xj.talkchatroom.retrofit.model.MonopolyPlayerBean;
import com.xj.talkchatroom.util.BaseMicManager;

import java.util.ArrayList;
import java.util.List;

public final class MonopolyPlayerBinder extends BaseMicManager<MonopolyPlayerBean, BroadcastersResponse, MonopolyAdapter> {
    private final String account;
    private final MonopolyAdapter adapter;


    public MonopolyPlayerBinder(String account, MonopolyAdapter adapter) {
        super(account, adapter);
        this.account = account;
        this.adapter = adapter;

    }

    @Override
    public void updateHostIndex(BroadcastersResponse hostIndex, IVoiceCallBacks iVoiceCallback) {
        bindResponse(hostIndex, iVoiceCallback);
    }

    @Override
    public void updateMic(MonopolyPlayerBean mic, BroadcastersResponse player) {
        assignPlayer(mic, player);
    }

    /**
     * Only the index reaches the bean; vmId is accepted but not used.
     */
    public MonopolyPlayerBean createPlayer(int index, int vmId) {
        return new MonopolyPlayerBean(index);
    }

    @Override
    public MonopolyPlayerBean createMic(int index, int vmId) {
        return createPlayer(index, vmId);
    }

    public void assignPlayer(MonopolyPlayerBean player, BroadcastersResponse guest) {
        player.setPlayer(guest);
    }

    /**
     * A status with no player list is passed on as an empty list, so the adapter never receives
     * null.
     */
    public final void updatePlayers(MonopolyStausInfo monopolyStatusRes) {
        MonopolyAdapter monopolyAdapter = this.adapter;
        List<MonopolyPlayerInfo> players = monopolyStatusRes.getPlayers();
        if (players == null) {
            players = new ArrayList<>();
        }
        monopolyAdapter.updatePlayers(players);
    }

    /**
     * Overwrites the inherited hostIndex with the latest response; the callback argument is not
     * used here.
     */
    public void bindResponse(BroadcastersResponse model, IVoiceCallBacks iVoiceCallback) {
        hostIndex = model;
    }

}
