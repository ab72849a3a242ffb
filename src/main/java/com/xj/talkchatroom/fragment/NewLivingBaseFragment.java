/*
 * Ties the fragment's view lifetime to the shared SocketConnector, so live-room fragments receive
 * socket messages only while their view exists. It parses gift signal messages as JSON. The paint
 * board, draw data and failure callbacks do nothing here, and subclasses can override them.
 */
package com.xj.talkchatroom.fragment;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.obneno.app.lib_base.socketconnect.SocketConnector;
import com.obneno.app.lib_base.socketconnect.bean.GiftSignalMsgBean;
import com.obneno.app.lib_base.socketconnect.bean.PaintBoardIdBean;
import com.obneno.app.lib_base.socketconnect.bean.VoiceDrawDataReq;
import com.obneno.app.swtbase.BaseMVPFragment;

public abstract class NewLivingBaseFragment<P> extends BaseMVPFragment<P> implements SocketConnector.MessageListener {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers in onViewCreated, while the listener is removed in onDestroyView.
        SocketConnector.Companion.get().registerListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SocketConnector.Companion.get().removeListener(this);
    }

    /*礼物信号弹
     * */
    @Override
    public void onReceivedSignalMsg(String message) {
        // Gson turns the raw signal text into a GiftSignalMsgBean, and the action code is then
        // read from it.
        GiftSignalMsgBean giftSignalMsgBean = GsonUtils.fromJson(message, GiftSignalMsgBean.class);
        int action = giftSignalMsgBean.getAction();
    }

    @Override
    public void receivePaintId(PaintBoardIdBean message) {

    }

    @Override
    public void onMessage(VoiceDrawDataReq data, boolean isAgree) {

    }

    @Override
    public void onFail() {

    }
}
