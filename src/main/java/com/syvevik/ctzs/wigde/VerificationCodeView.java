package com.syvevik.ctzs.wigde;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Verification code input: one digit per box, {@link #setFigures(int) figures} boxes (6 by default).
 * The whole view is one EditText; its text is drawn box by box with a line under each box.
 */
public class VerificationCodeView extends AppCompatEditText implements VerificationAction {

    private int mFigures = 6;
    private int mVerCodeMargin;
    private int mBottomLineHeight;
    private int mBottomNormalColor = Color.parseColor("#D8D8D8");
    private int mBottomSelectedColor = Color.parseColor("#6B5CEF");
    private int mSelectedBackgroundColor = Color.TRANSPARENT;
    private OnVerificationCodeChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mBottomLineHeight = (int) (2 * density);
        mVerCodeMargin = (int) (10 * density);
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mFigures)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                invalidate();
                if (mListener != null) {
                    mListener.onVerCodeChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null && s.length() == mFigures) {
                    mListener.onInputCompleted(s);
                }
            }
        });
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // the caret always stays after the last digit
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        float boxWidth = (getWidth() - left - getPaddingRight() - mVerCodeMargin * (mFigures - 1f)) / mFigures;
        CharSequence text = getText() == null ? "" : getText();
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float baseline = (top + bottom) / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
        for (int i = 0; i < mFigures; i++) {
            float boxLeft = left + i * (boxWidth + mVerCodeMargin);
            boolean current = isFocused() && i == Math.min(text.length(), mFigures - 1);
            if (current && mSelectedBackgroundColor != Color.TRANSPARENT) {
                mPaint.setColor(mSelectedBackgroundColor);
                canvas.drawRect(boxLeft, top, boxLeft + boxWidth, bottom, mPaint);
            }
            mPaint.setColor(current ? mBottomSelectedColor : mBottomNormalColor);
            canvas.drawRect(boxLeft, bottom - mBottomLineHeight, boxLeft + boxWidth, bottom, mPaint);
            if (i < text.length()) {
                canvas.drawText(text, i, i + 1, boxLeft + boxWidth / 2f, baseline, textPaint);
            }
        }
    }

    @Override
    public void setBottomLineHeight(int height) {
        mBottomLineHeight = height;
        invalidate();
    }

    @Override
    public void setBottomNormalColor(int color) {
        mBottomNormalColor = color;
        invalidate();
    }

    @Override
    public void setBottomSelectedColor(int color) {
        mBottomSelectedColor = color;
        invalidate();
    }

    @Override
    public void setFigures(int figures) {
        mFigures = Math.max(1, figures);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mFigures)});
        invalidate();
    }

    @Override
    public void setVerCodeMargin(int margin) {
        mVerCodeMargin = margin;
        invalidate();
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void setSelectedBackgroundColor(int color) {
        mSelectedBackgroundColor = color;
        invalidate();
    }
}
