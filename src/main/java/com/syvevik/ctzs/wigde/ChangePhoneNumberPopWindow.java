/*
 * A full-screen dimmed popup that collects a new phone number and a verification code. The
 * constructor inflates the layout and wires the buttons through initPop, then builds a 60-second
 * countdown bound to the get-code button. Tapping get-code with a non-empty number passes the
 * trimmed number to the listener's getCode, starts the countdown and greys the button. When the
 * countdown finishes, the button turns black again. Confirm passes both texts to the listener's
 * determine only when both are non-empty, and cancel dismisses the popup.
 */
package com.syvevik.ctzs.wigde;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.utlis.CodeCountDownTimer;
import com.syvevik.ctzs.utlis.StringUtil;
import com.syvevik.ctzs.utlis.ToastUtil;

public class ChangePhoneNumberPopWindow extends PopupWindow {

    private final Activity context;
    private TextView cancel;
    private TextView determine;
    DetermineClickListener determineClickListener;
    EditTextWithDel newPhone;
    CodeCountDownTimer downTimer;
    EditText code;
    private TextView getCode;

    public ChangePhoneNumberPopWindow(Activity context) {
        this.context = context;

        initPop();
        // Must run after initPop, because getCode is only assigned there and the timer is bound to
        // it; 60 * 1000 ms in total with 1000 ms ticks gives 60 ticks.
        downTimer = new CodeCountDownTimer(60 * 1000,1000,getCode,"s","重新获取");
        downTimer.setOnConfirmClickListener(new CodeCountDownTimer.onFinishListener() {
            @Override
            public void onFinish() {
                // Restores the black that the get-code handler replaced with grey when the
                // countdown started.
                getCode.setTextColor(Color.parseColor("#000000"));
            }
        });
    }

    /**
     * 显示在当前页面中央
     */
    public void show() {
        showAtLocation((View) context.getWindow().getDecorView().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    private void initPop() {
        View view = View.inflate(context, R.layout.change_phone_number_pop, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // ARGB 0x33000000 is black at alpha 0x33, about 20%, which dims the page behind the
        // full-screen popup.
        ColorDrawable dw = new ColorDrawable(0x33000000);
        setBackgroundDrawable(dw);
        determine = view.findViewById(R.id.determine);
        newPhone = view.findViewById(R.id.newPhone);
        cancel = view.findViewById(R.id.cancel);
        code = view.findViewById(R.id.code);
        getCode = view.findViewById(R.id.getCode);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, confirm does nothing and shows no prompt either.
                if (determineClickListener != null) {
                    if(!StringUtil.isNullOrEmpty(newPhone.getText().toString()) && !StringUtil.isNullOrEmpty(code.getText().toString()))
                    determineClickListener.determine(newPhone.getText().toString(),code.getText().toString());
                    else
                        ToastUtil.getInstance(context).showMessage("请输入手机号或验证码");
                }
            }
        });

        getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("backinfo","onClickonClickonClickonClickonClick");
                // The emptiness check uses the untrimmed text, while the listener receives the
                // trimmed text.
                if (!StringUtil.isNullOrEmpty(newPhone.getText().toString())) {
                    if (determineClickListener != null)
                        determineClickListener.getCode(newPhone.getText().toString().trim());
                    // The countdown starts even when no listener is set.
                    downTimer.start();
                    getCode.setTextColor(Color.parseColor("#3C3C43"));
                }else
                    ToastUtil.getInstance(context).showMessage("请输入手机号");
            }


        });
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    public void setOnConfirmClickListener(DetermineClickListener determineClickListener) {
        this.determineClickListener = determineClickListener;
    }

    public interface DetermineClickListener {
      void determine(String newPhoneTxt,String codeTxt);
      void getCode(String mobile);
    }
}
