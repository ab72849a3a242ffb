/*
 * Receives the outcome of one Unity event and routes it by action id. Action "3" posts a
 * SwitchUnityEvent carrying the raw param, "1" shows the param as a toast, and "10002" unpacks a
 * tracking payload and logs it. Actions "99", "101" and "-1" end without visible effect. Only ids
 * that reach the default branch are forwarded to the handler's handleUnhandledAction.
 */
package com.xj.talkchatroom.unity;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.utils.LogUtils;
import com.obneno.app.lib_base.net.BasePresenter;
import com.xj.talkchatroom.base.BaseView;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.RxManageObserver;
import com.xj.talkchatroom.events.SwitchUnityEvent;
import com.evroro.basedata.utils.EventBusUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class UnityActionObserver extends RxManageObserver {
    final String actionId;
    final String param;
    final BaseUnityEventHandler handler;

    UnityActionObserver(String actionId, String param, BaseUnityEventHandler handler, RxManage rxManage, BaseView<BasePresenter> baseView) {
        super(rxManage, baseView);
        this.actionId = actionId;
        this.param = param;
        this.handler = handler;
    }

    @Override
    public void onNext(Object t) {
        // The value is the true emitted for any action other than "400"; routeAction does not read
        // it.
        routeAction((boolean) t);
    }

    @Override
    public void onSuccess(Object t) {
        handleSuccess((Boolean) t);
    }

    public void routeAction(boolean b) {
        LogUtils.d("unity", "action:" + actionId + " param:" + param);
        switch (actionId) {
            case "99":
                return;
            case "3": {
                EventBusUtils.post(new SwitchUnityEvent(param));
                return;
            }
            // Toast提示
            case "1":
                ToastUtils.showShort(param);
                return;
            // Expects a param shaped like {"track":...,"properties":{...}}; property values that
            // are null are stored as empty strings in the map that gets logged.
            case "10002":// 埋点
                JSONObject jsonObject = JSONObject.parseObject(param);
                String track = jsonObject.getString("track");
                JSONObject properties = jsonObject.getJSONObject("properties");
                Iterator<String> iterator = properties.keySet().iterator();
                HashMap hashMap = new HashMap();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    Map map = hashMap;
                    Object obj = properties.get(next);
                    if (obj == null) {
                        obj = "";
                    }
                    map.put(next, obj);
                }
                LogUtils.e("unity event=" + track + ",param" + hashMap);
                return;
            case "101":
                return;

            case "-1":
                Throwable throwable = new Throwable(param);
                return;
                
            default:
                break;
        }
        // Reached only through the default branch, because every handled case returns first.
        handler.handleUnhandledAction(actionId ,param);
    }

    public void handleSuccess(Boolean bool) {
    }
}
