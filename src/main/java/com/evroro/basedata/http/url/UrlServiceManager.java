/*
 * Process-wide singleton that switches the active environment in the static URL.version and builds
 * service instances for a given base URL through ServiceCreator.
 */
package com.evroro.basedata.http.url;

import com.evroro.basedata.config.Environment2;
import com.evroro.basedata.http.URL;
import com.evroro.common.ServiceCreator;

public class UrlServiceManager {

    private static volatile UrlServiceManager manager;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock ensure
     * one instance even when threads race.
     */
    public static UrlServiceManager getInstance(){
        if(manager==null){
            synchronized(UrlServiceManager.class) {
                if(manager == null){
                    manager=new UrlServiceManager();
                }
            }
        }
        return manager;
    }

    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private UrlServiceManager(){

    }


    /**
     * A null argument is ignored and the current URL.version is kept.
     */
    public void switchEvn(Environment2 version){
        if(version!=null){
            URL.version= version;
        }
    }

    /**
     * A Retrofit service of the given interface on baseUrl, through the app's ServiceCreator.
     */
    public <T> T getService(Class<T> service, String baseUrl) {
        return ServiceCreator.create(service, baseUrl);
    }


}
