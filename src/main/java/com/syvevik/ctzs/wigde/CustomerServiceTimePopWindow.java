package com.syvevik.ctzs.wigde;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import com.syvevik.ctzs.databinding.CustomerserviceTimePopBinding;

/**
 * 非客服服务时间提示弹窗（服务时间 9:00-21:00）
 */
public class CustomerServiceTimePopWindow extends PopupWindow {

    private final Activity context;
    CustomerserviceTimePopBinding popBinding;

    public CustomerServiceTimePopWindow(Activity context) {
        this.context = context;
        initPop();
    }

    public void show() {
        View parent = context.getWindow().getDecorView();
        View view = parent.findViewById(Window.ID_ANDROID_CONTENT);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void initPop() {
        View contentView;
        popBinding = CustomerserviceTimePopBinding.inflate(LayoutInflater.from(context));
        contentView = popBinding.getRoot();
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        ColorDrawable dw = new ColorDrawable(0x33000000);
        this.setBackgroundDrawable(dw);

        popBinding.content.setText("当前不在客服服务时间内，客服服务时间为每天9:00-21:00，请在服务时间内再来。");
        popBinding.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerServiceTimePopWindow.this.dismiss();
            }
        });
    }
}
