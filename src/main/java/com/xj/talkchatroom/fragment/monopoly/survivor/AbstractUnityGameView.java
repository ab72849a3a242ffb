package com.xj.talkchatroom.fragment.monopoly.survivor;

import com.obneno.app.lib_base.net.BasePresenter;
import com.xj.talkchatroom.base.BaseView;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.unity.BaseUnityEventHandler;
import com.xj.talkchatroom.unity.UnityPlayerHandler;

/**
 * Unity 游戏共用的会话封装类。
 * <p>维护 {@link BaseUnityEventHandler} 实例，并把 Unity 事件分发给子类。
 */
public abstract class AbstractUnityGameView extends MonopolySession implements UnityPlayerHandler {
    /**
     * Created on the first send or event, then kept and never replaced.
     */
    private BaseUnityEventHandler unityBridge;

    public AbstractUnityGameView(int roomType, String myAccount) {
        super(roomType, myAccount);
    }

    /**
     * 提供给子类发送 Unity 消息的统一入口，底层会复用 {@link BaseUnityEventHandler}。
     *
     * @param objName     Unity GameObject 名称。
     * @param methodName  Unity 回调方法名。
     * @param param       传给 Unity 的参数。
     */
    public void sendUnityMessage(String objName, String methodName, String param) {
        // The bridge reads getRxManage and getBaseView only once, when it is created, so
        // subclasses must supply them before the first message or event.
        ensureBridge();
        BaseUnityEventHandler bridge = unityBridge;
        bridge.sendUnityMessage(objName, methodName, param);
    }

    /**
     * 按需实例化 {@link BaseUnityEventHandler} 并缓存引用，避免重复创建。
     */
    private void ensureBridge() {
        if (unityBridge == null) {
            unityBridge = new BaseUnityEventHandler(getRxManage(), getBaseView()) {
                @Override
                public void handleUnhandledAction(String actionId, String param) {
                    // Actions the bridge does not handle come back to the subclass.
                    AbstractUnityGameView.this.onUnityAction(actionId, param);
                }
            };
        }
    }

    /**
     * 提供 Unity 桥接使用的 {@link RxManage}。
     */
    public abstract RxManage getRxManage();

    /**
     * 提供 Unity 桥接使用的 View。
     */
    public abstract BaseView<BasePresenter> getBaseView();

    /**
     * 处理 {@link BaseUnityEventHandler} 未处理的 actionId。
     */
    public abstract void onUnityAction(String actionId, String param);

    @Override
    public void handleUnityEvent(String actionId, String param) {
        // Events go to the bridge first; the subclass sees only actions that the bridge passes on.
        ensureBridge();
        BaseUnityEventHandler bridge = unityBridge;
        bridge.handleUnityEvent(actionId, param);
    }
}
