package com.syvevik.ctzs.wigde;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 声音音量波形线：setVolume(0-100) 改变波形幅度（可在录音线程中调用）
 */
public class VoiceLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private volatile int volume;
    private float phase;

    public VoiceLineView(Context context) {
        super(context);
        init();
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoiceLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#6B5CEF"));
    }

    /**
     * @param volume 音量 0-100
     */
    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float centerY = height / 2f;
        // 最小保留一点起伏，音量越大波形越高
        float amplitude = (height / 2f - paint.getStrokeWidth()) * Math.max(0.05f, volume / 100f);
        phase += 0.6f;
        path.reset();
        path.moveTo(0, centerY);
        for (int x = 0; x <= width; x += 4) {
            float t = (float) x / width;
            // 两端收拢的正弦波
            float envelope = (float) Math.sin(Math.PI * t);
            float y = centerY + amplitude * envelope * (float) Math.sin(4 * Math.PI * t + phase);
            path.lineTo(x, y);
        }
        canvas.drawPath(path, paint);
    }
}
