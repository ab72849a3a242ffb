/*
 * One shared Gson, created when the class loads, for callers to reuse.
 */
package com.obneno.app.lib_base.voice.signal;

import com.google.gson.Gson;

public class SignalGson {

    private static Gson gson = new Gson();

    public static Gson getInstance() {
        return gson;
    }
}
