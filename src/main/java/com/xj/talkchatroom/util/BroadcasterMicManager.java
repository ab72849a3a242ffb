/*
 * Concrete seat manager for the broadcaster list. It builds seats whose type depends on layout and
 * position, stores the host record as given, and attaches each record to its seat.
 */
package com.xj.talkchatroom.util;

import com.xj.talkchatroom.callback.IVoiceCallBacks;
import com.xj.talkchatroom.fragment.adapter.BroadcasterAdapter;
import com.xj.talkchatroom.retrofit.model.BroadcasterBean;
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse;

/**
 * The voice room's seats: BroadcasterBean seats filled with BroadcastersResponse data.
 */
public class BroadcasterMicManager extends BaseMicManager<BroadcasterBean, BroadcastersResponse, BroadcasterAdapter> {

    /**
     * Private and not assigned in this class, so it stays 0 and the default layout marks only seat
     * 0 as top host.
     */
    private int topHostIndex;

    @Override
    public void updateHostIndex(BroadcastersResponse index, IVoiceCallBacks callBacks) {
        setHostIndex(index,callBacks);
    }

    @Override
    public void updateMic(BroadcasterBean mic, BroadcastersResponse index) {
        bindBroadcaster(mic, index);
    }

    @Override
    public BroadcasterBean createMic(int idx, int layout) {
        return createBean(idx, layout);
    }

    private BroadcasterAdapter broadcasterAdapter;

    public BroadcasterMicManager(String myAccount, BroadcasterAdapter adapter) {
        super(myAccount, adapter);
        broadcasterAdapter = adapter;
    }


    /**
     * Layout 3 makes seat 0 a normal host and the rest broadcasters. Layout 8 makes every seat a
     * CP living seat. Any other layout, 12 included, makes seat 0 (or topHostIndex) a top host and
     * the rest broadcasters.
     */
    public BroadcasterBean createBean(int idx, int layout) {
        switch (layout) {
            case 3:
                return new BroadcasterBean(idx, idx == 0
                        ? BroadcasterBean.TYPE_NORMAL_HOST
                        : BroadcasterBean.TYPE_BROADCASTER);
            case 8:
                return new BroadcasterBean(idx, BroadcasterBean.TYPE_CP_LIVING);
            default:
                int type = BroadcasterBean.TYPE_BROADCASTER;
                if (idx==0||idx==topHostIndex ) {
                    type = BroadcasterBean.TYPE_TOP_HOST;
                }
                return new BroadcasterBean(idx, type);
        }
    }

    /**
     * getMicAt returns null on an empty list, so this gives false before initMics instead of
     * throwing.
     */
    public boolean hasHostPlayers() {
        return getMicAt(0) != null && getMicAt(0).hasPlayers();
    }

    /**
     * Stores the record as given, null included, and ignores callBacks.
     */
    public void setHostIndex(BroadcastersResponse index, IVoiceCallBacks callBacks) {
        this.hostIndex = index;
    }

    public void bindBroadcaster(BroadcasterBean mic, BroadcastersResponse broadcaster) {
        mic.setBroadcaster(broadcaster);
    }

}
