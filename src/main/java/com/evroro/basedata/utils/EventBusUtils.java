/*
 * Thin wrappers over the default EventBus. register checks isRegistered first, so calling it twice
 * for one subscriber doesn't throw.
 */
package com.evroro.basedata.utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    public static void register(Object o){
        if(!EventBus.getDefault().isRegistered(o)){
            EventBus.getDefault().register(o);
        }
    }

    public static void unregister(Object o){
        EventBus.getDefault().unregister(o);
    }

    public static void post(Object o){
        EventBus.getDefault().post(o);
    }
}
