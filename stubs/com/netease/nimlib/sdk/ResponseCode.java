/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk;

/** Result codes passed to callbacks. */
public class ResponseCode {
    public static final short RES_SUCCESS = 200;
    /** Not logged in / wrong account. */
    public static final short RES_EUNAUTHORIZED = 302;
    /** The asked-for object does not exist. */
    public static final short RES_ENONEXIST = 404;
    public static final short RES_EPARAM = 414;
    public static final short RES_EXCEPTION = 1000;
}
