package com.pelnoren.ai.chat.bot.aichat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.TTT.ai.chatbot.chatgpt.chatai.R;

/**
 * Draws a red crop frame with four corner handles; dragging a corner moves that corner, dragging
 * inside moves the whole frame.
 */
public class CropView extends View {
    public Paint strokePaint;
    public Paint handlePaint;
    /**
     * Null until the first onDraw, so getRectCrop returns null before then; ACTION_DOWN reads it
     * without a null check.
     */
    public RectF cropRect;

    public float handleRadius;
    public float touchRadius; // Bán kính vùng chạm rộng hơn

    public float initialHalfWidth; // Nửa chiều rộng ban đầu
    public float initialHalfHeight; // Nửa chiều cao ban đầu

    public float lastX = 0;
    public float lastY = 0;
    public int dragMode = 0; // 0: không kéo, 1-4: kéo góc, 5: kéo toàn bộ khung

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.RED);
        strokePaint.setStrokeWidth(getResources().getDimension(R.dimen._1sdp));

        handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handlePaint.setColor(Color.WHITE);

        // Kích thước điểm cắt
        handleRadius = getResources().getDimension(R.dimen._4sdp); // Điểm cắt nhỏ
        touchRadius = getResources().getDimension(R.dimen._10sdp); // Vùng chạm rộng

        // Kích thước ban đầu của khung cắt
        initialHalfWidth = getResources().getDimension(R.dimen._80sdp);
        initialHalfHeight = getResources().getDimension(R.dimen._20sdp);
    }

    public RectF getRectCrop(){
        return cropRect;
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Khởi tạo khung cắt
        if (cropRect == null) {
            // Centred on the view size at first draw; getWidth() / 2 is integer division. Example:
            // width 1080 and initialHalfWidth 200 give left 340 and right 740.
            cropRect = new RectF(
                    getWidth() / 2 - initialHalfWidth,
                    getHeight() / 2 - initialHalfHeight,
                    getWidth() / 2 + initialHalfWidth,
                    getHeight() / 2 + initialHalfHeight
            );
        }

        // Vẽ khung cắt màu đỏ
        canvas.drawRect(cropRect, strokePaint);

        // Vẽ điểm màu đỏ lớn hơn
        handlePaint.setColor(Color.RED); // Màu đỏ
        // Red circles at 1.2 × radius are drawn first and the white ones on top, leaving a red
        // ring; with handleRadius 10 px the ring is 2 px wide. Swapping the order hides the ring.
        canvas.drawCircle(cropRect.left, cropRect.top, handleRadius * 1.2f, handlePaint);
        canvas.drawCircle(cropRect.right, cropRect.top, handleRadius * 1.2f, handlePaint);
        canvas.drawCircle(cropRect.left, cropRect.bottom, handleRadius * 1.2f, handlePaint);
        canvas.drawCircle(cropRect.right, cropRect.bottom, handleRadius * 1.2f, handlePaint);

        // Vẽ điểm màu trắng nhỏ hơn
        handlePaint.setColor(Color.WHITE);
        canvas.drawCircle(cropRect.left, cropRect.top, handleRadius, handlePaint);
        canvas.drawCircle(cropRect.right, cropRect.top, handleRadius, handlePaint);
        canvas.drawCircle(cropRect.left, cropRect.bottom, handleRadius, handlePaint);
        canvas.drawCircle(cropRect.right, cropRect.bottom, handleRadius, handlePaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            // Corner zones are squares of side 2 × touchRadius centred on each corner and reach
            // outside the frame. They are tested top-left, top-right, bottom-right, bottom-left,
            // so where zones overlap on a small frame the earlier corner wins.
            case MotionEvent.ACTION_DOWN:
                // Xác định vị trí chạm
                RectF topLeft = new RectF(
                        cropRect.left - touchRadius, cropRect.top - touchRadius,
                        cropRect.left + touchRadius, cropRect.top + touchRadius);

                RectF topRight = new RectF(
                        cropRect.right - touchRadius, cropRect.top - touchRadius,
                        cropRect.right + touchRadius, cropRect.top + touchRadius);

                RectF bottomRight = new RectF(
                        cropRect.right - touchRadius, cropRect.bottom - touchRadius,
                        cropRect.right + touchRadius, cropRect.bottom + touchRadius);

                RectF bottomLeft = new RectF(
                        cropRect.left - touchRadius, cropRect.bottom - touchRadius,
                        cropRect.left + touchRadius, cropRect.bottom + touchRadius);

                // Xác định chế độ kéo: một góc hoặc toàn bộ khung
                if (topLeft.contains(x, y)) {
                    dragMode = 1;
                } else if (topRight.contains(x, y)) {
                    dragMode = 2;
                } else if (bottomRight.contains(x, y)) {
                    dragMode = 3;
                } else if (bottomLeft.contains(x, y)) {
                    dragMode = 4;
                } else if (cropRect.contains(x, y)) {
                    dragMode = 5; // Kéo toàn bộ khung
                } else {
                    dragMode = 0;
                }

                lastX = x;
                lastY = y;
                break;

            case MotionEvent.ACTION_MOVE:
                // A dragged corner jumps to the finger, not by a delta. Nothing clamps the edges
                // here, so crossing the opposite edge leaves left > right until ACTION_UP sorts
                // them.
                if (dragMode != 0) {
                    if (dragMode == 1) { // Top-left
                        cropRect.set(x, y, cropRect.right, cropRect.bottom);
                    } else if (dragMode == 2) { // Top-right
                        cropRect.set(cropRect.left, y, x, cropRect.bottom);
                    } else if (dragMode == 3) { // Bottom-right
                        cropRect.set(cropRect.left, cropRect.top, x, y);
                    } else if (dragMode == 4) { // Bottom-left
                        cropRect.set(x, cropRect.top, cropRect.right, y);
                    } else if (dragMode == 5) { // Kéo toàn bộ khung
                        // Delta since the previous event: moving from (100, 50) to (110, 45)
                        // shifts the frame by 10 and -5.
                        float dx = x - lastX;
                        float dy = y - lastY;

                        // Dịch chuyển toàn bộ khung
                        lastX = x;
                        lastY = y;

                        cropRect.set(
                                cropRect.left + dx, cropRect.top + dy,
                                cropRect.right + dx, cropRect.bottom + dy);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                // A corner dragged past the opposite edge is put back in order, so the frame
                // stays a valid rectangle for the next touch and for getRectCrop.
                cropRect.sort();
                break;
        }

        // Redraws after every event, changed or not; returning true keeps the rest of the gesture
        // coming here. dragMode is not reset on ACTION_UP; the next ACTION_DOWN recomputes it.
        invalidate(); // Vẽ lại view
        return true;
    }
}
