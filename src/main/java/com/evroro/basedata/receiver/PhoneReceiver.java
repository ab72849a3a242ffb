/*
 * Broadcast receiver that, for any action other than a new outgoing call, registers its
 * PhoneStateListener for call-state changes. The listener logs each state and maps ringing and
 * off-hook to onCallStarted and idle to onCallEnded, both of which have empty bodies. The listener
 * is a field of the receiver object and is only attached from onReceive.
 */
package com.evroro.basedata.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.demo.base.utils.LogUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class PhoneReceiver extends BroadcastReceiver {

    private void onCallStarted() {
    }

    private void onCallEnded() {
    }

    /**
     * Ringing and off-hook both call onCallStarted, so an incoming call that is answered reaches
     * it twice, first while ringing and then when picked up.
     */
    PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    // 挂断状态
                    LogUtils.i("PhoneReceiver", "挂断");
                    onCallEnded();
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    LogUtils.i("PhoneReceiver", "响铃:来电号码" + phoneNumber);
                    onCallStarted();
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // 接听状态
                    LogUtils.i("PhoneReceiver", "接听");
                    onCallStarted();
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    public void onReceive(Context context, Intent intent) {
        // The tracking helper sees every broadcast before either branch runs.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // An outgoing-call broadcast only reads the dialled number; every other action registers
        // the call-state listener.
        if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {
            // 打电话的电话号码
            String phone_number = intent.getStringExtra("android.intent.extra.PHONE_NUMBER");
        } else {
            // 获取电话管理者
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            /**
             *  实例化一个监听器监听，然后传入控制监听的类别
             */
            TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // LISTEN_CALL_STATE makes the system call onCallStateChanged on state changes; the
            // same listener object is passed each time this branch runs.
            mTelephonyMgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }
}
