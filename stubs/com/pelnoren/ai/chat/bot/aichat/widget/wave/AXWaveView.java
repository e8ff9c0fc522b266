package com.pelnoren.ai.chat.bot.aichat.widget.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the AXWaveView library view (not served): a plain circle in the middle of the view
 * whose radius grows with the amplitude, from the circle radius at 0 up to twice it at 100.
 */
public class AXWaveView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float circleRadius;
    public float amplitude;

    public AXWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x6610A37F);
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
        invalidate();
    }

    public void setAmplitude(float value) {
        amplitude = Math.max(0, Math.min(100, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, circleRadius * (1 + amplitude / 100f), paint);
    }
}
