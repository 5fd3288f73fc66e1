package com.syvevik.ctzs.wigde;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 菊花加载转圈：startAnimation() 开始转动，stopAnimation() 停止，detachView() 页面销毁时调用
 */
public class ChrysanthemumView extends View {

    private static final int LINE_COUNT = 12;
    private static final long FRAME_DELAY = 80;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int start;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            start = (start + 1) % LINE_COUNT;
            invalidate();
            postDelayed(this, FRAME_DELAY);
        }
    };

    public ChrysanthemumView(Context context) {
        super(context);
        init();
    }

    public ChrysanthemumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChrysanthemumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#8A8A8F"));
    }

    public void startAnimation() {
        if (running) {
            return;
        }
        running = true;
        postDelayed(tick, FRAME_DELAY);
    }

    public void stopAnimation() {
        running = false;
        removeCallbacks(tick);
    }

    public void detachView() {
        stopAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight());
        if (size == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = size / 2f * 0.9f;
        float inner = size / 2f * 0.45f;
        paint.setStrokeWidth(size / 14f);
        for (int i = 0; i < LINE_COUNT; i++) {
            // 越靠近当前位置越不透明
            int age = (start - i + LINE_COUNT) % LINE_COUNT;
            paint.setAlpha(255 - age * 200 / LINE_COUNT);
            canvas.save();
            canvas.rotate(360f * i / LINE_COUNT, cx, cy);
            canvas.drawLine(cx, cy - inner, cx, cy - outer, paint);
            canvas.restore();
        }
    }
}
