/*
 * Draws a countdown ring. setMax and setProgress store their counts and request a redraw. onDraw
 * sweeps an arc clockwise from twelve o'clock in proportion to progress over max, and writes max
 * minus progress in the centre.
 */
package android.core.exoplayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The watch timer: a ring that fills as the seconds pass, with the seconds left in its middle; empty
 * until the video's length is set.
 */
public class TimeProgress extends View {

    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int max, progress;

    public TimeProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setColor(Color.rgb(255, 152, 0));
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        // Capped at max so the arc never passes a full circle. Call setMax first, since a positive
        // progress set while max is 0 is capped to 0.
        this.progress = Math.min(progress, max);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (max <= 0) return;
        // The stroke is a tenth of the width, and the oval is inset by half of it so the ring
        // stays inside the view. On a 200 px view the stroke is 20 px and the oval runs from 10 to
        // 190.
        float stroke = getWidth() / 10f;
        ring.setStrokeWidth(stroke);
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        canvas.drawArc(bounds, -90, 360f * progress / max, false, ring);
        text.setTextSize(getHeight() / 3f);
        // The baseline sits 0.35 of the text size below the middle, which roughly centres the
        // digits vertically.
        canvas.drawText(String.valueOf(max - progress), getWidth() / 2f, (getHeight() + text.getTextSize() * 0.7f) / 2, text);
    }
}
