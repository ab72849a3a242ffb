// Stands in for R8-renamed CacheDoubleUtils of AndroidUtilCode (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

import java.io.Serializable;

public final class f {
    private final CacheDoubleUtils cache;

    private f(CacheDoubleUtils cache) {
        this.cache = cache;
    }

    public static f dl() {
        return new f(CacheDoubleUtils.getInstance());
    }

    public void b(String key, Serializable value) {
        cache.put(key, value);
    }

    public Object aG(String key) {
        return cache.getSerializable(key);
    }
}
