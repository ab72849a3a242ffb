/*
 * Holds four public int fields and no behavior; callers set and read them directly.
 */
package com.xj.talkchatroom.retrofit.model.user;

public class WebSocketBean {
    
    public int d;
    public int i;
    public int p;
    public int t;

}
