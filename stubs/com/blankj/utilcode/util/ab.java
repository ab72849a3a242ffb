// Stands in for R8-renamed SPUtils of AndroidUtilCode (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

import java.util.Set;

public final class ab {
    private final SPUtils sp;

    private ab(SPUtils sp) {
        this.sp = sp;
    }

    public static ab eg() {
        return new ab(SPUtils.getInstance());
    }

    public static ab bb(String spName) {
        return new ab(SPUtils.getInstance(spName));
    }

    public void b(String key, int value, boolean isCommit) {
        sp.put(key, value, isCommit);
    }

    public void c(String key, boolean value, boolean isCommit) {
        sp.put(key, value, isCommit);
    }

    public void c(String key, Set<String> value) {
        sp.put(key, value);
    }

    public void g(String key, String value, boolean isCommit) {
        sp.put(key, value, isCommit);
    }

    public Set<String> bc(String key) {
        return sp.getStringSet(key);
    }

    public void put(String key, String value) {
        sp.put(key, value);
    }

    public void put(String key, int value) {
        sp.put(key, value);
    }

    public void put(String key, boolean value) {
        sp.put(key, value);
    }

    public String getString(String key) {
        return sp.getString(key);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key) {
        return sp.getInt(key);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
}
