package com.syvevik.ctzs.utlis.netutils;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;

/**
 * 网速定时器：每秒把下行网速文本发给handler（what = 101010）
 */
public class NetSpeedTimer {

    public static final int NET_SPEED_TIMER_DEFAULT = 101010;
    private static final long PERIOD = 1000;

    private final Handler handler;
    private long lastRxBytes;
    private boolean running;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            long rxBytes = TrafficStats.getTotalRxBytes();
            long speed = Math.max(0, rxBytes - lastRxBytes) * 1000 / PERIOD / 1024;
            lastRxBytes = rxBytes;
            Message msg = handler.obtainMessage(NET_SPEED_TIMER_DEFAULT, speed + "KB/s");
            handler.sendMessage(msg);
            if (running) {
                handler.postDelayed(this, PERIOD);
            }
        }
    };

    public NetSpeedTimer(Handler handler) {
        this.handler = handler;
    }

    public void startSpeedTimer() {
        if (!running) {
            running = true;
            lastRxBytes = TrafficStats.getTotalRxBytes();
            handler.postDelayed(task, PERIOD);
        }
    }

    public void stopSpeedTimer() {
        running = false;
        handler.removeCallbacks(task);
    }
}
