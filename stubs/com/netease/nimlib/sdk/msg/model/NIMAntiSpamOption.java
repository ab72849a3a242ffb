/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Sensitive-word check option carried by a message (the stand-in checks nothing). */
public class NIMAntiSpamOption implements Serializable {
    public boolean enable = true;
}
