/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.msg.constant;

/** State of a message's attachment file. */
public enum AttachStatusEnum {
    def,
    transferring,
    transferred,
    fail
}
