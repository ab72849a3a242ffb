package com.netease.nim.uikit.common.fragment;

import com.obneno.app.swtbase.BaseMVPFragment;

/**
 * Base of the uikit's chat fragments: an MVP fragment that also knows the container view it is
 * placed in by its activity.
 */
public abstract class TFragment<P> extends BaseMVPFragment<P> {

    private int containerId;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }
}
