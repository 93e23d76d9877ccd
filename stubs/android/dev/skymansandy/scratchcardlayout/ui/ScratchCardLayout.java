// Stand-in for the scratchcardlayout library's ScratchCardLayout: a FrameLayout that covers its
// children with a scratch drawable which a finger erases along its path. Progress is counted on
// a coarse grid of cells from the touches themselves (not from pixels, which Robolectric does
// not render): a cell is scratched once the brush passed over its centre.
package dev.skymansandy.scratchcardlayout.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.FrameLayout;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;

public class ScratchCardLayout extends FrameLayout {

    private static final int GRID = 20;

    private final Path strokes = new Path();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean[] scratchedCells = new boolean[GRID * GRID];
    private int scratchedCount;
    private float lastX;
    private float lastY;
    private boolean revealed;
    private boolean completed;
    private Drawable scratchDrawable;
    private ScratchListener scratchListener;
    private Bitmap coverBitmap;
    private Canvas coverCanvas;

    public ScratchCardLayout(Context context) {
        super(context);
        init();
    }

    public ScratchCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library, this stub reads no scratch attributes such as scratchDrawable from
        // attrs, so the cover only appears after setScratchDrawable.
        init();
    }

    private void init() {
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setStyle(Paint.Style.STROKE);
        clearPaint.setStrokeCap(Paint.Cap.ROUND);
        clearPaint.setStrokeJoin(Paint.Join.ROUND);
        setWillNotDraw(false);
    }

    public void setScratchDrawable(Drawable drawable) {
        scratchDrawable = drawable;
        invalidate();
    }

    public void setScratchListener(ScratchListener listener) {
        scratchListener = listener;
    }

    /** Removes the whole cover. */
    public void revealScratch() {
        revealed = true;
        invalidate();
    }

    /** Puts the whole cover back and sets the progress back to 0. */
    public void resetScratch() {
        strokes.reset();
        for (int i = 0; i < scratchedCells.length; i++) {
            scratchedCells[i] = false;
        }
        scratchedCount = 0;
        revealed = false;
        completed = false;
        invalidate();
    }

    private float brushRadius() {
        // The brush radius is always an eighth of the shorter side here, whereas the library takes
        // its width from the scratchWidth attribute or setScratchWidth.
        return Math.min(getWidth(), getHeight()) / 8f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed || getWidth() <= 0 || getHeight() <= 0) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                strokes.moveTo(x, y);
                lastX = x;
                lastY = y;
                if (scratchListener != null) {
                    scratchListener.onScratchStarted();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                strokes.lineTo(x, y);
                scratchSegment(lastX, lastY, x, y);
                lastX = x;
                lastY = y;
                invalidate();
                reportProgress();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Marks every cell whose centre lies within the brush radius of the stroke segment. */
    private void scratchSegment(float x0, float y0, float x1, float y1) {
        float radius = brushRadius();
        float cellWidth = getWidth() / (float) GRID;
        float cellHeight = getHeight() / (float) GRID;
        float dx = x1 - x0;
        float dy = y1 - y0;
        float lengthSquared = dx * dx + dy * dy;
        for (int row = 0; row < GRID; row++) {
            for (int col = 0; col < GRID; col++) {
                int index = row * GRID + col;
                if (scratchedCells[index]) {
                    continue;
                }
                float cx = (col + 0.5f) * cellWidth;
                float cy = (row + 0.5f) * cellHeight;
                float t = 0f;
                if (lengthSquared > 0f) {
                    t = ((cx - x0) * dx + (cy - y0) * dy) / lengthSquared;
                    t = Math.max(0f, Math.min(1f, t));
                }
                float px = x0 + t * dx - cx;
                float py = y0 + t * dy - cy;
                if (px * px + py * py <= radius * radius) {
                    scratchedCells[index] = true;
                    scratchedCount++;
                }
            }
        }
    }

    private void reportProgress() {
        int percent = scratchedCount * 100 / scratchedCells.length;
        if (scratchListener != null) {
            scratchListener.onScratchProgress(this, percent);
        }
        if (percent >= 100 && !completed) {
            completed = true;
            if (scratchListener != null) {
                scratchListener.onScratchComplete();
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (coverBitmap != null) {
            coverBitmap.recycle();
            coverBitmap = null;
            coverCanvas = null;
        }
        if (w > 0 && h > 0) {
            coverBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            coverCanvas = new Canvas(coverBitmap);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (revealed || scratchDrawable == null || coverBitmap == null) {
            return;
        }
        coverBitmap.eraseColor(Color.TRANSPARENT);
        scratchDrawable.setBounds(0, 0, getWidth(), getHeight());
        scratchDrawable.draw(coverCanvas);
        clearPaint.setStrokeWidth(brushRadius() * 2f);
        coverCanvas.drawPath(strokes, clearPaint);
        canvas.drawBitmap(coverBitmap, 0f, 0f, null);
    }
}
