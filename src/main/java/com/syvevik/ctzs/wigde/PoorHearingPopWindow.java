/*
 * Shows a full-screen notice that the logged-in number cannot use a feature, with a clickable
 * phrase that opens a web page and two buttons. During construction initPop reads the saved login,
 * formats its phone number and joins five text pieces into one sentence. A ClickableSpan covers
 * only the threeTv piece, located from the lengths of the pieces around it. The right button opens
 * account settings, and the close area, the left button, the right button and the link all dismiss
 * the popup.
 */
package com.syvevik.ctzs.wigde;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import com.syvevik.ctzs.activity.WebViewActivity;
import com.syvevik.ctzs.activity.setting.accountSetting.AccountSettingsActivity;
import com.syvevik.ctzs.databinding.PoorHearingPopBinding;
import com.syvevik.ctzs.utlis.PhoneUtils;
import com.elrario.mvvmlibrary.net.bean.LoginBean;
import com.elrario.mvvmlibrary.net.utils.SPUtils;

public class PoorHearingPopWindow extends PopupWindow {

    private final Activity context;
    PoorHearingPopBinding popBinding;
    /**
     * Sentence pieces; the span bounds are computed from their lengths, so the link follows
     * threeTv as long as it sits directly before fourTv.
     */
    String oneTv = "您当前号码";
    String phone = "";
    String twoTv = "不是畅听王卡，该功能无法使用，";
    String threeTv = "请点击此处进行畅听王卡办理";
    String fourTv = "，体验全部功能！";

    LoginBean loginBean;

    /**
     * Filled once during construction and never cleared.
     */
    StringBuffer stringBuffer = new StringBuffer();

    public PoorHearingPopWindow(Activity content) {
        this.context = content;
        initPop();
    }


    public void show() {
        View parent = context.getWindow().getDecorView();
        View view = parent.findViewById(Window.ID_ANDROID_CONTENT);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void initPop() {
        View contentView;
        popBinding = PoorHearingPopBinding.inflate(LayoutInflater.from(context));
        contentView = popBinding.getRoot();
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        ColorDrawable dw = new ColorDrawable(0x33000000);
        this.setBackgroundDrawable(dw);

        // The login is read only once, so a later login change does not reach an instance that
        // already exists.
        loginBean = SPUtils.getLoginBean();

        if (null != loginBean) {
            // Any failure while reading or formatting the number leaves phone empty, and the
            // sentence is still built without it.
            try {
                phone = PhoneUtils.changPhoneNumber(loginBean.getInfo().getPhone());
            } catch (Exception e) {

            }
        }

        stringBuffer.append(oneTv).append(phone)
                .append(twoTv)
                .append(threeTv)
                .append(fourTv);


        SpannableString spanableInfo = new SpannableString(stringBuffer.toString());
        //第二个参数表示开始位置
        //第三个参数表示结束位置
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                // The web activity is told to hide its title and given the page address; the popup
                // closes after launching it.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("isTitle", false);
                intent.putExtra("url", "https://m.10010.com/scaffold-show/ai_wangka?channel=08-2278-7293-6848&referrerCode=5111803226");
                context.startActivity(intent);
                dismiss();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false); //设置是否显示下划线
            }
        };
        // Start is the combined length before threeTv and end is the total minus fourTv, so
        // exactly threeTv is covered; with an 11-character phone, start is 5 + 11 + 15 = 31 and
        // end is 52 - 8 = 44.
        spanableInfo.setSpan(clickableSpan, oneTv.length() + phone.length() + twoTv.length(), stringBuffer.toString().length() - fourTv.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        popBinding.content.setMovementMethod(LinkMovementMethod.getInstance());    //设置超链接可跳转
        // Transparent highlight avoids a coloured block behind the link while it is pressed.
        popBinding.content.setHighlightColor(Color.TRANSPARENT);
        popBinding.content.setText(spanableInfo);
        popBinding.leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PoorHearingPopWindow.this.dismiss();
            }
        });
        popBinding.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens account settings and closes the popup.
                context.startActivity(new Intent(context, AccountSettingsActivity.class));
                PoorHearingPopWindow.this.dismiss();
            }
        });
        popBinding.closePopRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PoorHearingPopWindow.this.dismiss();
            }
        });

    }
}
