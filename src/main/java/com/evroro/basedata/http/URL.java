package com.evroro.basedata.http;

import com.evroro.basedata.config.Environment2;

public class URL {
    /**
     * Public and mutable: DEBUG() and TYPE_DEBUG() read it on every call, so reassigning it
     * changes both.
     */
    public static Environment2 version = Environment2.PRODUCE;


    public static boolean DEBUG() {
        return version.getDebug();
    }

    public static boolean TYPE_DEBUG() {
        // Only types 1 and 3 count here.
        return version.getType() == 1 || version.getType() == 3;
    }


    public static void init() {

    }

}
