/*
 * Holds one lazily created CommonService whose constructor asks ServiceCreator for a CommonApi
 * implementation; the holder class delays that creation until getInstance first runs.
 */
package com.netease.nim.uikit.net;

import com.evroro.common.ServiceCreator;

public class CommonService implements CommonApi{

    private CommonApi source;

     private CommonService() {
        source = ServiceCreator.create(CommonApi.class);
    }


    private static class UserServiceHolder{
        private static final CommonService S_INSTANCE = new CommonService();
    }

    public static CommonService getInstance(){
        return UserServiceHolder.S_INSTANCE;
    }



}
