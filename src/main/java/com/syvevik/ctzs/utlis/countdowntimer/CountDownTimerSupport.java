package com.syvevik.ctzs.utlis.countdowntimer;

import android.os.CountDownTimer;

/**
 * 可暂停、恢复的倒计时
 */
public class CountDownTimerSupport implements ITimerSupport {

    private CountDownTimer mTimer;
    private final long mMillisInFuture;
    private final long mCountDownInterval;
    private long mMillisUntilFinished;
    private OnCountDownTimerListener mOnCountDownTimerListener;
    private TimerState mTimerState = TimerState.FINISH;

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.mMillisInFuture = millisInFuture;
        this.mCountDownInterval = countDownInterval;
        this.mMillisUntilFinished = millisInFuture;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.mOnCountDownTimerListener = listener;
    }

    @Override
    public void start() {
        if (mTimer == null && mTimerState != TimerState.START) {
            mTimer = new CountDownTimer(mMillisUntilFinished, mCountDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mMillisUntilFinished = millisUntilFinished;
                    if (mOnCountDownTimerListener != null) {
                        mOnCountDownTimerListener.onTick(millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    mTimer = null;
                    mTimerState = TimerState.FINISH;
                    mMillisUntilFinished = mMillisInFuture;
                    if (mOnCountDownTimerListener != null) {
                        mOnCountDownTimerListener.onFinish();
                    }
                }
            };
            mTimer.start();
            mTimerState = TimerState.START;
        }
    }

    @Override
    public void stop() {
        if (mTimer != null || mTimerState == TimerState.PAUSE) {
            cancelTimer();
            mMillisUntilFinished = mMillisInFuture;
            mTimerState = TimerState.FINISH;
            if (mOnCountDownTimerListener != null) {
                mOnCountDownTimerListener.onCancel();
            }
        }
    }

    @Override
    public void reset() {
        cancelTimer();
        mMillisUntilFinished = mMillisInFuture;
        mTimerState = TimerState.FINISH;
    }

    @Override
    public void pause() {
        if (mTimer != null && mTimerState == TimerState.START) {
            cancelTimer();
            mTimerState = TimerState.PAUSE;
        }
    }

    @Override
    public void resume() {
        if (mTimerState == TimerState.PAUSE) {
            start();
        }
    }

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
