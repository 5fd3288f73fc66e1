package com.syvevik.ctzs.wigde;

/**
 * Input contract for a multi-box verification code widget. Per the methods below, line height and
 * margin are in pixels and colors are int color values.
 */
public interface VerificationAction {
    /**
     * 设置底部线条的高度，单位px
     *
     * @param height
     */
    void setBottomLineHeight(int height);

    /**
     * 设置底部线条正常颜色
     *
     * @param color
     */
    void setBottomNormalColor(int color);

    //设置底部线条被选中颜色
    void setBottomSelectedColor(int color);

    //设置验证码位数
    void setFigures(int figures);

    //设置文本框之间的间隙
    void setVerCodeMargin(int margin);
    /**
     * The listener gets every edit and the completed code.
     */
    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    /**
     * 当edittext获取焦点时，光标处文本框的颜色
     *
     * @param color
     */
    void setSelectedBackgroundColor(int color);


    /**
     * Edit positions follow the begin, before and count triple described below.
     */
    interface OnVerificationCodeChangedListener {
        /**
         * @param verCode 输入的验证码
         * @param begin   输入开始位置
         * @param before  被替换的字符的长度
         * @param count   新增的字符的长度
         */
        void onVerCodeChanged(CharSequence verCode, int begin, int before, int count);

        /**
         * 输入完成，
         * @param verCode
         */
        void onInputCompleted(CharSequence verCode);
    }
}
