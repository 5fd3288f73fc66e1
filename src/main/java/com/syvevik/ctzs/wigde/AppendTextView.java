package com.syvevik.ctzs.wigde;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 前文显示：逐段追加字幕文本的 TextView
 */
public class AppendTextView extends AppCompatTextView {

    public AppendTextView(Context context) {
        super(context);
    }

    public AppendTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppendTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 在已有文本后追加一段文字
     *
     * @param str 追加的文字
     */
    public void appendStr(String str) {
        if (str == null || str.length() == 0) {
            return;
        }
        append(str);
    }
}
