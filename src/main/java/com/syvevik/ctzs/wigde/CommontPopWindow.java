package com.syvevik.ctzs.wigde;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import com.syvevik.ctzs.databinding.CommontPopBinding;

/**
 * 通用提示弹窗：图标、标题、内容、左右两个按钮
 */
public class CommontPopWindow extends PopupWindow {

    private final Activity context;
    CommontPopBinding popBinding;
    String leftBtn = "";
    String rightBtn = "";
    LeftAndRightClickListener mListener;

    public CommontPopWindow(Activity context) {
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
        popBinding = CommontPopBinding.inflate(LayoutInflater.from(context));
        contentView = popBinding.getRoot();
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        ColorDrawable dw = new ColorDrawable(0x33000000);
        this.setBackgroundDrawable(dw);

        leftBtn = popBinding.leftBtn.getText().toString();
        rightBtn = popBinding.rightBtn.getText().toString();

        popBinding.leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.left();
                } else {
                    CommontPopWindow.this.dismiss();
                }
            }
        });
        popBinding.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.right();
                } else {
                    CommontPopWindow.this.dismiss();
                }
            }
        });
        popBinding.closePopRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommontPopWindow.this.dismiss();
            }
        });
    }

    public void setTitle(String title) {
        popBinding.title.setText(title);
    }

    /**
     * 提示内容
     */
    public void setContext(String content) {
        popBinding.content.setText(content);
    }

    public void setImage(Drawable drawable) {
        popBinding.image.setImageDrawable(drawable);
    }

    public String getLeftBtn() {
        return leftBtn;
    }

    public void setLeftBtn(String leftBtn) {
        this.leftBtn = leftBtn;
        popBinding.leftBtn.setText(leftBtn);
    }

    public String getRightBtn() {
        return rightBtn;
    }

    public void setRightBtn(String rightBtn) {
        this.rightBtn = rightBtn;
        popBinding.rightBtn.setText(rightBtn);
    }

    public void setOnConfirmClickListener(LeftAndRightClickListener listener) {
        this.mListener = listener;
    }

    public interface LeftAndRightClickListener {
        void left();

        void right();
    }
}
