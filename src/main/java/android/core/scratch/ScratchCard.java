/*
 * Paints an opaque cover bitmap sized to the view and clears it along the finger's path with a
 * round eraser stroke. Each move erases the segment from the previous touch point to the current
 * one. It then marks every cell of a 20 by 20 grid whose centre lies within the brush radius of
 * that segment, and reports the share of marked cells to the listener. The cover and grid are
 * rebuilt whenever the size changes, and reset covers the card again without a new bitmap.
 */
package android.core.scratch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

/**
 * A cover over a card that the finger scratches away. Each move reports the share of the card
 * cleared so far, measured on a grid of cells whose centres the brush has passed.
 */
public class ScratchCard extends View {

    public interface OnScratchListener {
        void onScratch(ScratchCard scratchCard, float visiblePercent);
    }

    private static final int GRID = 20;
    private static final int COVER_COLOR = 0xFFB0BEC5;

    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One flag per grid cell in row-major order: index i is column i % GRID and row i / GRID. A
     * cleared cell stays cleared until reset.
     */
    private final boolean[] cleared = new boolean[GRID * GRID];
    private Bitmap cover;
    private Canvas coverCanvas;
    private OnScratchListener listener;
    private float lastX, lastY;

    public ScratchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In CLEAR mode each stroke drawn on the cover makes its pixels transparent, revealing
        // whatever lies beneath this view.
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.listener = listener;
    }

    /* COVERS THE WHOLE CARD AGAIN */
    public void reset() {
        Arrays.fill(cleared, false);
        // SRC overwrites every pixel, including those already cleared, with the cover colour.
        if (coverCanvas != null) coverCanvas.drawColor(COVER_COLOR, PorterDuff.Mode.SRC);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        coverCanvas = new Canvas(cover);
        // The brush width is a fifth of the larger side, so on a 500 by 300 view strokes are 100
        // px wide with a 50 px radius.
        eraser.setStrokeWidth(Math.max(w, h) / 5f);
        reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cover != null) canvas.drawBitmap(cover, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        // DOWN and UP only record the position, so a new touch never draws a line from where the
        // last one lifted.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scratch(lastX, lastY, x, y);
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private void scratch(float x0, float y0, float x1, float y1) {
        if (cover == null) return;
        coverCanvas.drawLine(x0, y0, x1, y1, eraser);
        float radius = eraser.getStrokeWidth() / 2;
        int count = 0;
        for (int i = 0; i < cleared.length; i++) {
            // Cell centres: on a 200 px wide view, cell 25 is at column 5 and row 1, so x = 5.5 ×
            // 200 / 20 = 55.
            float cx = (i % GRID + 0.5f) * getWidth() / GRID, cy = (i / GRID + 0.5f) * getHeight() / GRID;
            if (!cleared[i] && distance(cx, cy, x0, y0, x1, y1) <= radius) cleared[i] = true;
            if (cleared[i]) count++;
        }
        invalidate();
        // The share is taken over all 400 cells, so 100 cleared cells report 0.25.
        if (listener != null) listener.onScratch(this, count / (float) cleared.length);
    }

    /* DISTANCE FROM A POINT TO THE STROKE'S SEGMENT */
    private static float distance(float px, float py, float x0, float y0, float x1, float y1) {
        // t is the point's projection onto the segment, clamped to 0..1 so points past either end
        // are measured to the nearer end. A zero-length move falls back to the distance from its
        // start.
        float dx = x1 - x0, dy = y1 - y0, length = dx * dx + dy * dy;
        float t = length == 0 ? 0 : Math.max(0, Math.min(1, ((px - x0) * dx + (py - y0) * dy) / length));
        return (float) Math.hypot(px - x0 - t * dx, py - y0 - t * dy);
    }
}
