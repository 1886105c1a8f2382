/*
 * Broadcast receiver that registers a call-state listener with the telephony service on the first
 * broadcast it gets, and from then on logs idle, off-hook and ringing changes. When a broadcast is
 * an outgoing-call intent that carries a number, it posts that number on the default EventBus
 * under the tag "callFourSPhone" for subscribers. unReceive detaches the listener by registering
 * it again with LISTEN_NONE. The listener is an instance field, so unReceive must be called on the
 * same receiver instance that registered it.
 */
package com.pelnono.car.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.jess.arms.utils.LogUtils;

import java.util.Objects;

import org.simple.eventbus.EventBus;

public class PhoneReceiver extends BroadcastReceiver {


    /**
     * Guards the one-time registration and is set only after the telephony service is found, so if
     * the service is null the next broadcast tries again.
     */
    private boolean isListen = false;
    PhoneStateListener listener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE://电话挂断
                    LogUtils.debugInfo(" ==========================  挂断" + incomingNumber);

                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK://摘机，接听或者拨打
                    LogUtils.debugInfo(" ========================== 摘机状态，接听或者拨打" + incomingNumber);

                    break;
                case TelephonyManager.CALL_STATE_RINGING://响铃:来电号码
                    LogUtils.debugInfo(" ========================== 响铃:来电号码:" + incomingNumber);
                    break;
            }
        }

    };

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!isListen) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                tm.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
                isListen = true;
            }


        }
        LogUtils.debugInfo("=======================================  当前事件 " + intent.getAction());

        //拨出事件
        if (Objects.equals(intent.getAction(), Intent.ACTION_NEW_OUTGOING_CALL)) {
            String phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);

            LogUtils.debugInfo("=======================================  当前事件  call OUT: " + phoneNumber);

            if (phoneNumber != null) {
                // Skipped when the intent has no number extra, so subscribers never get a null
                // number from this post.
                EventBus.getDefault().post(phoneNumber, "callFourSPhone");
            }
        }
    }

    public void unReceive(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null && listener != null) {
            tm.listen(listener, PhoneStateListener.LISTEN_NONE);
        }
    }
}
