package com.syvevik.ctzs.utlis;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时：计时中显示 "Ns后重新获取"，结束后显示重新获取
 */
public class CodeCountDownTimer extends CountDownTimer {

    private final TextView textView;
    private final String tickText;
    private final String finishText;
    private onFinishListener listener;

    public CodeCountDownTimer(long millisInFuture, long countDownInterval, TextView textView,
                              String tickText, String finishText) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.tickText = tickText;
        this.finishText = finishText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setText(millisUntilFinished / 1000 + tickText);
    }

    @Override
    public void onFinish() {
        textView.setClickable(true);
        textView.setText(finishText);
        if (listener != null) {
            listener.onFinish();
        }
    }

    public void setOnConfirmClickListener(onFinishListener listener) {
        this.listener = listener;
    }

    public interface onFinishListener {
        void onFinish();
    }
}
