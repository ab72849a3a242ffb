package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.business.session.module.Container;

import java.io.Serializable;

/**
 * An extra action of the chat input panel; the panel hands it the session it works for.
 */
public abstract class BaseAction implements Serializable {

    private transient Container container;

    protected Container getContainer() {
        return container;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public abstract void onClick();
}
