package com.syvevik.hearing_plugin;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 耳机插拔监听：有线耳机（ACTION_HEADSET_PLUG，state 1/0）和蓝牙耳机连接状态
 */
public class HeadsetPlugReceiver extends BroadcastReceiver {

    private HeadSetListener listener;

    public HeadsetPlugReceiver() {
    }

    public void setListener(HeadSetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || intent == null || intent.getAction() == null) {
            return;
        }
        String action = intent.getAction();
        if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
            if (intent.getIntExtra("state", 0) == 1) {
                listener.connected();
            } else {
                listener.disconnected();
            }
        } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
            int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
            if (state == BluetoothProfile.STATE_CONNECTED) {
                listener.connected();
            } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                listener.disconnected();
            }
        }
    }
}
