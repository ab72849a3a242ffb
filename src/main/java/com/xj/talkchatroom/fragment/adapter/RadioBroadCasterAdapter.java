/*
 * A BroadcasterAdapter for radio rooms. It maps the top-host and broadcaster item types to radio
 * layouts and gives the adapter its own mic helper, SVGA animation helper and countdown manager.
 */
package com.xj.talkchatroom.fragment.adapter;

import com.obneno.app.lib_base.utils.SvgaHelper;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.BroadcasterBean;
import com.xj.talkchatroom.util.CountdownManager;

import java.util.ArrayList;

public final class RadioBroadCasterAdapter extends BroadcasterAdapter {

    public RadioBroadCasterAdapter(ArrayList<BroadcasterBean> data) {
        super(data);

        // Each BroadcasterBean type is mapped to its layout in the constructor, before any row is
        // created.
        addItemType(BroadcasterBean.TYPE_TOP_HOST, R.layout.item_living_radio_host);
        addItemType(BroadcasterBean.TYPE_BROADCASTER, R.layout.item_living_radio_broadcaster);

        setMicHelper(new SvgaHelper());
        setSvgaAnimHelper(new SvgaHelper());
        setCountdownTimer(new CountdownManager());
    }
}
