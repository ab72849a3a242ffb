/*
 * Immutable request holding a single packet_id string. The constructor throws on null, so
 * getPacket_id never returns null.
 */
package com.alrorix.model.living.req;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class DoUnPackPacketReq {
    private final String packet_id;

    public final String getPacket_id() {
        return this.packet_id;
    }

    public DoUnPackPacketReq(String packet_id) {
        Intrinsics.checkNotNullParameter(packet_id, "packet_id");
        this.packet_id = packet_id;
    }
}
