package com.syvevik.ctzs.wigde;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import com.syvevik.ctzs.databinding.FeedbackSuccessPopBinding;

/**
 * 反馈提交成功弹窗
 */
public class FeedBackSuccessPopWindow extends PopupWindow {

    private final Activity context;
    FeedbackSuccessPopBinding popBinding;

    public FeedBackSuccessPopWindow(Activity context) {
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
        popBinding = FeedbackSuccessPopBinding.inflate(LayoutInflater.from(context));
        contentView = popBinding.getRoot();
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        ColorDrawable dw = new ColorDrawable(0x33000000);
        this.setBackgroundDrawable(dw);

        popBinding.backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedBackSuccessPopWindow.this.dismiss();
                context.finish();
            }
        });
        popBinding.closePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedBackSuccessPopWindow.this.dismiss();
            }
        });
    }
}
