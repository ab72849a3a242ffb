/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.msg.constant;

/** Out = sent from this device, In = received. */
public enum MsgDirectionEnum {
    Out,
    In
}
