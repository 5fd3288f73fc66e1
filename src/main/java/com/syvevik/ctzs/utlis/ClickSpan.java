package com.syvevik.ctzs.utlis;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 可点击文字：自定义颜色与下划线，点击由调用方实现
 */
public abstract class ClickSpan extends ClickableSpan {

    private final int color;
    private final boolean underline;

    public ClickSpan(Context context, int color, boolean underline) {
        this.color = color;
        this.underline = underline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }
}
