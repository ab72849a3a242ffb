/*
 * Wraps one private SharedPreferences file chosen by name. Each put method takes a fresh Editor
 * and commits synchronously, while clearAll uses apply, which writes to disk in the background.
 * Getters fall back to fixed defaults: null for strings, 0 for int and long, and false for
 * boolean, unless a caller passes its own default.
 */
package com.demo.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.demo.base.AppContextHolder;

public class PrefsStore {

    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    Context context;

    /**
     * 使用指定的sp文件名
     */
    public PrefsStore(Context context, String spanme) {
        super();
        this.context = context;
        prefs = context.getSharedPreferences(spanme, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * 使用全局context和指定的sp文件名
     */
    public PrefsStore(String spanme) {
        // AppContextHolder.context must already be set; a null context throws NullPointerException
        // on the next line.
        context = AppContextHolder.context;
        prefs = context.getSharedPreferences(spanme, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * 以字符串形式存储
     */
    public void putString(String key, String param) {
        // A null value is stored as "", so getValue returns null only for keys that were never
        // stored.
        editor = prefs.edit();
        if (param == null)
            param = "";
        editor.putString(key, param);
        // commit writes to disk before returning; its success result is ignored.
        editor.commit();
    }

    /**
     * 以字符串形式获取
     */
    public String getValue(String param) {
        return prefs.getString(param, null);
    }

    /**
     * 整型参数
     */
    public void putInt2(String key, int param) {
        editor = prefs.edit();
        editor.putInt(key, param);
        editor.commit();
    }

    /**
     * A missing key reads as 0, indistinguishable from a stored 0.
     */
    public int getIntValue(String key) {
        return prefs.getInt(key, 0);
    }

    /**
     * 整型参数
     */
    public int getInt(String key, int defaultval) {
        return prefs.getInt(key, defaultval);
    }

    /**
     * 长整型参数
     */
    public void putLong2(String key, long param) {

        editor = prefs.edit();
        editor.putLong(key, param);
        editor.commit();
    }

    public long getLongValue(String key) {
        return prefs.getLong(key, 0l);
    }

    /** Same as putBoolean2. */
    public void putBoolean(String key, boolean param) {
        putBoolean2(key, param);
    }

    /**
     * 保存boolean变量
     */
    public void putBoolean2(String key, boolean param) {
        editor = prefs.edit();
        editor.putBoolean(key, param);
        editor.commit();
    }

    public boolean getBooleanValue(String key) {
        return getBoolean(key, false);
    }

    /**
     * 获取boolean变量
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * 清除所有的SP里面的值
     */
    public void clearAll() {
        // apply updates the in-memory values at once, so getters called right after already see
        // the cleared state.
        editor = prefs.edit();
        editor.clear();
        editor.apply();
    }
}
