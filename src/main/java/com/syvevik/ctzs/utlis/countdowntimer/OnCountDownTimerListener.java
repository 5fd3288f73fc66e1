/*
 * Listener for countdown ticks with remaining milliseconds, finish and cancellation.
 */
package com.syvevik.ctzs.utlis.countdowntimer;

public interface OnCountDownTimerListener {

    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();

}
