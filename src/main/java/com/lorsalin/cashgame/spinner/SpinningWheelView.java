/*
 * Draws a pie of colored, labeled sectors and turns it by changing the view's own rotation in
 * main-looper steps, so a turn never redraws the sectors. rotate schedules a self-reposting
 * Runnable whose step shrinks as time passes; when its randomly chosen length is used up, the
 * final rotation is mapped back to a sector and that item goes to the listener. Items must be set
 * before a stop is reported, since the lookup divides by their count.
 */
package com.lorsalin.cashgame.spinner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A wheel of equal sectors, one an item, each showing its text. Sector i covers
 * [i * 360 / n, (i + 1) * 360 / n) degrees clockwise from 3 o'clock, and the pointer stands at
 * 12 o'clock, so the item under the pointer follows from the view's rotation.
 */
public class SpinningWheelView extends View {
    private static final int[] COLORS = {Color.rgb(198, 40, 40), Color.rgb(21, 101, 192),
            Color.rgb(46, 125, 50), Color.rgb(239, 108, 0)};
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Posts to the main looper, so each step's setRotation and the listener calls run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    /**
     * Starts empty so onDraw draws nothing until setItems; setItems keeps the caller's list
     * itself, so later changes to that list show at the next draw or stop.
     */
    private List<String> items = new ArrayList<>();
    private OnRotationListener onRotationListener;

    public SpinningWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> items) {
        this.items = items;
        invalidate();
    }

    public void setOnRotationListener(OnRotationListener onRotationListener) {
        this.onRotationListener = onRotationListener;
    }

    /**
     * Turns the wheel every interval ms by a step that slows from maxAngle to 0 over a random
     * length of half to all of duration, then reports the item under the pointer.
     */
    public void rotate(float maxAngle, long duration, long interval) {
        final long start = SystemClock.uptimeMillis();
        // Random length in [duration/2, duration): for duration 10000 a turn lasts 5000 to just
        // under 10000 ms; duration 0 gives 0, and the first run then reports the stop without
        // turning.
        final long length = duration / 2 + (long) (random.nextDouble() * duration / 2);
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                if (elapsed >= length) {
                    if (onRotationListener != null) {
                        onRotationListener.onStopRotation(getItemUnderPointer());
                    }
                    return;
                }
                // The step shrinks linearly with the time left: maxAngle 180, length 6000, elapsed
                // 3000 gives 90°. The % keeps the result inside (-360, 360) with its sign, which
                // getItemUnderPointer handles.
                setRotation((getRotation() + maxAngle * (length - elapsed) / length) % 360);
                if (onRotationListener != null) {
                    onRotationListener.onRotation();
                }
                handler.postDelayed(this, interval);
            }
        });
    }

    private String getItemUnderPointer() {
        float sweep = 360f / items.size();
        // The pointer sits at 270° in the canvas's clockwise-from-3-o'clock angles, and rotating
        // the view by r carries the wheel r degrees clockwise, so the pointer meets wheel angle
        // 270 - r; the double % maps negatives into [0, 360). With 15 items and rotation -109: 379
        // % 360 = 19, in sector 0.
        float angle = ((270 - getRotation()) % 360 + 360) % 360;
        // The trailing % keeps the index below the item count should the float quotient reach it.
        return items.get((int) (angle / sweep) % items.size());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2;
        float sweep = 360f / items.size();
        oval.set(getWidth() / 2f - radius, getHeight() / 2f - radius,
                getWidth() / 2f + radius, getHeight() / 2f + radius);
        textPaint.setTextSize(size / 14);
        for (int i = 0; i < items.size(); i++) {
            sectorPaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, i * sweep, sweep, true, sectorPaint);
            // Labels sit at 70% of the radius along the sector's middle angle; adding a third of
            // the text size lowers the baseline so the text looks centered on that point.
            double middle = Math.toRadians(i * sweep + sweep / 2);
            canvas.drawText(items.get(i),
                    (float) (oval.centerX() + radius * 0.7 * Math.cos(middle)),
                    (float) (oval.centerY() + radius * 0.7 * Math.sin(middle)) + textPaint.getTextSize() / 3,
                    textPaint);
        }
    }

    public interface OnRotationListener {
        void onRotation();

        void onStopRotation(Object item);
    }
}
