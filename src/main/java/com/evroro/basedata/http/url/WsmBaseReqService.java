/*
 * Lazily created singleton that supplies the UrlService client for the API address in URL.version,
 * leaving construction of the client to UrlServiceManager.
 */
package com.evroro.basedata.http.url;

import com.evroro.basedata.http.URL;
import com.evroro.basedata.http.UrlService;

public class WsmBaseReqService extends BaseReqService<UrlService> {

    private static volatile WsmBaseReqService service;

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to threads
     * that skip the lock.
     */
    public static WsmBaseReqService getInstance() {
        if (service == null) {
            synchronized (WsmBaseReqService.class) {
                if (service == null) {
                    service = new WsmBaseReqService();
                }
            }
        }
        return service;
    }

    private WsmBaseReqService() {
    }

    @Override
    public UrlService getService() {
        // The current URL.version address is passed on every call rather than being stored here.
        return UrlServiceManager.getInstance().getService(UrlService.class, URL.version.getApiUrl());
    }
}
