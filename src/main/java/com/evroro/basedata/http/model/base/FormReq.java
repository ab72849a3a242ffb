/*
 * Form-parameter map built as an alternative to the BaseBodyReq subclasses. Both factories insert
 * the same six session keys that BaseBodyReq fills, and the paged variant adds pageNum and
 * pageSize. The add methods ignore a null key and return this, so calls can be chained.
 */
package com.evroro.basedata.http.model.base;

import com.demo.base.AppContextHolder;
import com.evroro.basedata.presenter.AppDataSource;
import com.evroro.common.util.ChannelUtils;

import java.util.HashMap;

public class FormReq extends HashMap<String, Object> {

    public static FormReq create() {
        FormReq req = new FormReq();
        req.put("token", AppDataSource.getInstance().getConfig().getToken());
        req.put("userGuid", AppDataSource.getInstance().getConfig().getUid());
        req.put("platform", "1");
        req.put("appVersion", ChannelUtils.getAppVersion(AppContextHolder.context));
        req.put("deviceId", AppDataSource.getInstance().getConfig().getDeviceId());
        // Stored as a boxed Integer 1, not the string "1" used for platform.
        req.put("version", 1);
        return req;
    }

    public static FormReq create(int index, int count) {
        FormReq req = new FormReq();
        req.put("token", AppDataSource.getInstance().getConfig().getToken());
        req.put("userGuid", AppDataSource.getInstance().getConfig().getUid());
        req.put("platform", "1");
        req.put("appVersion", ChannelUtils.getAppVersion(AppContextHolder.context));
        req.put("deviceId", AppDataSource.getInstance().getConfig().getDeviceId());
        req.put("version", 1);
        req.put("pageNum", index);
        req.put("pageSize", count);
        return req;
    }

    /**
     * A null value removes the key. For example, after addParam("a", 1), addParam("a", null)
     * leaves no "a" entry.
     */
    public FormReq addParam(String key, Object value) {
        if (key == null) {
            return this;
        }
        if (value == null) {
            remove(key);
        } else {
            put(key, value);
        }
        return this;
    }

    /**
     * Unlike addParam, a null value leaves any existing entry for the key in place.
     */
    public FormReq addParamCheckNull(String key, Object value) {
        if (value == null || key == null) {
            return this;
        }
        put(key, value);
        return this;
    }
}
