/*
 * Builds a PropSource implementation through ServiceCreator at construction and keeps it in a
 * private field.
 */
package com.netease.nim.uikit.net;

import com.evroro.common.ServiceCreator;

public class PropRemoteSource implements PropSource {

    private PropSource source;

    public PropRemoteSource() {
        source = ServiceCreator.create(PropSource.class);
    }

}
