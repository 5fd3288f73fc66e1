/*
 * Shows a full-screen privacy consent popup whose text comes from the privacy string resource,
 * with one bracketed title inside it styled as a link that opens a web page. The popup is neither
 * focusable nor outside-touchable, so outside taps do not close it, and no code in this class
 * dismisses it. Agree and disagree taps are forwarded to a DisAgreeAndAgree listener set through
 * setDisAgreeAndAgreeClickListener, which decides what happens next.
 */
package com.syvevik.ctzs.wigde;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.activity.WebViewActivity;
import com.syvevik.ctzs.databinding.PrivacyPopBinding;

public class PrivacyPopWindow extends PopupWindow {

    private final Activity context;
    PrivacyPopBinding popBinding;

    public PrivacyPopWindow(Activity content) {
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
        popBinding = PrivacyPopBinding.inflate(LayoutInflater.from(context));
        contentView = popBinding.getRoot();
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(false);
        this.setOutsideTouchable(false);

        ColorDrawable dw = new ColorDrawable(0x33000000);
        this.setBackgroundDrawable(dw);
        // The builder text and the string searched below must come from the same resource, since
        // the span offsets are computed from the latter.
        SpannableStringBuilder sb = new SpannableStringBuilder(context.getString(R.string.privacy));

        // Colour span applied over the same range as the clickable span below.
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#3072F6"));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens the policy page in the in-app web activity; the consent popup stays open
                // behind it.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", "https://ctappb.syvevik.com/protocol/ctzs-privacy-protocal.html");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //设置文字颜色
                ds.setColor(Color.parseColor("#ffffff"));
                // 去除连接下划线
                ds.setUnderlineText(false);
            }
        };
        //参数sb为要显示在textview上的内容 ，这里和上边第一行一定要一致。
        sb.setSpan(clickableSpan, context.getString(R.string.privacy).indexOf("《畅听小助手隐私协议》"), context.getString(R.string.privacy).indexOf("《畅听小助手隐私协议》") + 11,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //第二个参数表示开始位置
        //第三个参数表示结束位置
        sb.setSpan(redSpan, context.getString(R.string.privacy).indexOf("《畅听小助手隐私协议》"), context.getString(R.string.privacy).indexOf("《畅听小助手隐私协议》") + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        popBinding.content.setMovementMethod(LinkMovementMethod.getInstance());    //设置超链接可跳转
        popBinding.content.setText(sb);
        // Transparent highlight keeps a pressed link from showing a coloured block.
        popBinding.content.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        popBinding.agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only forwards the choice; the popup stays visible unless the listener dismisses
                // it.
                if (mListener != null) {
                    mListener.agree();
                }
            }
        });
        popBinding.disAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.disAgree();
                }
            }
        });
    }

    /**
     * Both methods are called from the buttons with no arguments; taps on the link never reach
     * this listener.
     */
    public interface DisAgreeAndAgree {

        void disAgree();

        void agree();
    }

    DisAgreeAndAgree mListener;

    /**
     * Replaces any earlier listener; with none set, both buttons do nothing.
     */
    public void setDisAgreeAndAgreeClickListener(DisAgreeAndAgree listener) {
        this.mListener = listener;
    }
}
