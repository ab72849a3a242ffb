/*
 * Holds a zero-argument function that builds a new Share.Ext. Its single INSTANCE is the
 * initializer given to Share.Ext's lazy holder, so it runs there at most once.
 */
package com.evroro.sharepay.share;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Share$Ext$Companion$instance$2 extends Lambda<Share.Ext> implements Function0<Share.Ext> {
    public static final Share$Ext$Companion$instance$2 INSTANCE = new Share$Ext$Companion$instance$2();
    
    Share$Ext$Companion$instance$2() {
        super(0);
    }
    
    @java.lang.Override()
    public final Share.Ext invoke() {
        return new Share.Ext();
    }
}
