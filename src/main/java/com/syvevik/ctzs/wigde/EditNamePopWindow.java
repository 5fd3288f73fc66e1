package com.syvevik.ctzs.wigde;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import com.syvevik.ctzs.databinding.EditPopBinding;

/**
 * 修改昵称弹窗
 */
public class EditNamePopWindow extends PopupWindow {

    private final Activity context;
    EditPopBinding popBinding;
    ConfirmClickListener mListener;

    public EditNamePopWindow(Activity context) {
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
        popBinding = EditPopBinding.inflate(LayoutInflater.from(context));
        contentView = popBinding.getRoot();
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        ColorDrawable dw = new ColorDrawable(0x33000000);
        this.setBackgroundDrawable(dw);

        popBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditNamePopWindow.this.dismiss();
            }
        });
        popBinding.determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.confirm(popBinding.nickName.getText().toString());
                }
            }
        });
    }

    public void setNickName(String nickName) {
        popBinding.nickName.setText(nickName == null ? "" : nickName);
    }

    public void setOnConfirmClickListener(ConfirmClickListener listener) {
        this.mListener = listener;
    }

    public interface ConfirmClickListener {
        void confirm(String nickName);
    }
}
