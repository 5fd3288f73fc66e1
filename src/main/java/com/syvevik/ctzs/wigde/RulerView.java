package com.syvevik.ctzs.wigde;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 刻度尺：中间指针标出当前值，刻度随当前值移动；顶部可显示左、中、右三个标签
 */
public class RulerView extends View {
    private static final int COLOR_LINE = 0xFFC7C7CC;
    private static final int COLOR_TEXT = 0xFF8A8A8F;
    private static final int COLOR_LABEL = 0xFF313131;
    private static final int COLOR_POINTER = 0xFF6B5CEF;

    private String topLeft = "";
    private String center = "";
    private String topRight = "";

    private float minValue = 0f;
    private float maxValue = 100f;
    private float currentValue = 0f;
    private float perValue = 1f;
    private int longLineEvery = 5;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();

    private float lineSpace;
    private float shortLine;
    private float longLine;
    private float lineWidth;
    private float pointerWidth;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lineSpace = dp(8);
        shortLine = dp(10);
        longLine = dp(18);
        lineWidth = dp(1);
        pointerWidth = dp(3);

        linePaint.setColor(COLOR_LINE);
        linePaint.setStrokeWidth(lineWidth);

        textPaint.setColor(COLOR_TEXT);
        textPaint.setTextSize(sp(12));
        textPaint.setTextAlign(Paint.Align.CENTER);

        labelPaint.setColor(COLOR_LABEL);
        labelPaint.setTextSize(sp(14));

        pointerPaint.setColor(COLOR_POINTER);
        pointerPaint.setStrokeWidth(pointerWidth);
        pointerPaint.setTextSize(sp(14));
        pointerPaint.setTextAlign(Paint.Align.CENTER);
        pointerPaint.setFakeBoldText(true);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /**
     * 设置刻度范围
     *
     * @param minValue      最小值
     * @param maxValue      最大值
     * @param currentValue  当前值
     * @param perValue      每一小格代表的值
     * @param longLineEvery 每隔多少小格画一条长刻度
     */
    public void setValue(float minValue, float maxValue, float currentValue, float perValue, int longLineEvery) {
        this.minValue = Math.min(minValue, maxValue);
        this.maxValue = Math.max(minValue, maxValue);
        this.perValue = perValue > 0 ? perValue : 1f;
        this.longLineEvery = longLineEvery > 0 ? longLineEvery : 1;
        this.currentValue = clamp(currentValue);
        invalidate();
    }

    public void setCurrentValue(float currentValue) {
        this.currentValue = clamp(currentValue);
        invalidate();
    }

    public void setCurrentValue(int currentValue) {
        setCurrentValue((float) currentValue);
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setTopLeft(String text) {
        topLeft = text == null ? "" : text;
        invalidate();
    }

    public void setCenter(String text) {
        center = text == null ? "" : text;
        invalidate();
    }

    public void setTopRight(String text) {
        topRight = text == null ? "" : text;
        invalidate();
    }

    public String getTopLeft() {
        return topLeft;
    }

    public String getCenter() {
        return center;
    }

    public String getTopRight() {
        return topRight;
    }

    private float clamp(float value) {
        if (value < minValue) {
            return minValue;
        }
        if (value > maxValue) {
            return maxValue;
        }
        return value;
    }

    private boolean hasLabels() {
        return topLeft.length() > 0 || center.length() > 0 || topRight.length() > 0;
    }

    private static String format(float value) {
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) dp(80), heightMeasureSpec);
        int width = resolveSize((int) dp(300), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float left = getPaddingLeft();
        float right = left + width;
        float centerX = left + width / 2f;
        float top = getPaddingTop();

        // 顶部标签（或当前值）
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        float labelBaseline = top - fm.ascent;
        boolean labels = hasLabels();
        if (labels) {
            labelPaint.setTextAlign(Paint.Align.LEFT);
            labelPaint.setColor(COLOR_TEXT);
            canvas.drawText(topLeft, left, labelBaseline, labelPaint);
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(topRight, right, labelBaseline, labelPaint);
            labelPaint.setTextAlign(Paint.Align.CENTER);
            labelPaint.setColor(COLOR_POINTER);
            labelPaint.setFakeBoldText(true);
            canvas.drawText(center, centerX, labelBaseline, labelPaint);
            labelPaint.setFakeBoldText(false);
            labelPaint.setColor(COLOR_LABEL);
        } else {
            canvas.drawText(format(currentValue), centerX, labelBaseline, pointerPaint);
        }

        // 指针三角
        float scaleTop = labelBaseline + fm.descent + dp(10);
        float tri = dp(5);
        triangle.reset();
        triangle.moveTo(centerX - tri, scaleTop - tri - dp(2));
        triangle.lineTo(centerX + tri, scaleTop - tri - dp(2));
        triangle.lineTo(centerX, scaleTop - dp(2));
        triangle.close();
        pointerPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(triangle, pointerPaint);

        // 基线
        canvas.drawLine(left, scaleTop, right, scaleTop, linePaint);

        // 刻度
        int count = (int) Math.floor((maxValue - minValue) / perValue + 0.0001f);
        Paint.FontMetrics tfm = textPaint.getFontMetrics();
        for (int i = 0; i <= count; i++) {
            float value = minValue + i * perValue;
            float x = centerX + (value - currentValue) / perValue * lineSpace;
            if (x < left || x > right) {
                continue;
            }
            boolean isLong = i % longLineEvery == 0;
            float bottom = scaleTop + (isLong ? longLine : shortLine);
            canvas.drawLine(x, scaleTop, x, bottom, linePaint);
            if (isLong && !labels) {
                canvas.drawText(format(value), x, bottom + dp(4) - tfm.ascent, textPaint);
            }
        }

        // 当前值指针
        canvas.drawLine(centerX, scaleTop, centerX, scaleTop + longLine + dp(4), pointerPaint);
    }
}
