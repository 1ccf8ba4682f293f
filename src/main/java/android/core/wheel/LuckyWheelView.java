/*
 * Draws the items as equal pie segments, starting at the top and going clockwise, all turned by
 * the current rotation angle. A spin animates rotation over four seconds, slowing down, through
 * five full turns plus the extra angle that brings the target segment's centre under the top. When
 * the spin ends, the angle is folded back into 0..360 and the listener gets the index read back
 * from that angle.
 */
package android.core.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.core.wheel.model.WheelItem;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of coloured segments with their texts. The item at the top (under the pointer) is the
 * selected one; item 0 is there before the first turn.
 */
public class LuckyWheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    /**
     * A spin divides by the list's size, so the list must hold at least one item. An empty list
     * draws nothing.
     */
    private List<WheelItem> items = new ArrayList<>();
    private LuckyRoundItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Degrees clockwise that every segment has moved; segment i's centre sits at rotation + i ×
     * sweep from the top.
     */
    private float rotation;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<WheelItem> items) {
        this.items = items;
        invalidate();
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Turns five times and on until the given item is at the top, then reports that item. */
    public void startLuckyWheelWithTargetIndex(int index) {
        float sweep = 360f / items.size();
        // The extra angle that brings the target item to the top, folded into 0..360. With 4 items
        // (sweep 90), rotation 30 and index 1, (−90 − 30) gives 240, so the spin ends at 30 + 1800
        // + 240 = 2070.
        float turn = ((-index * sweep - rotation) % 360 + 360) % 360;
        ValueAnimator animator = ValueAnimator.ofFloat(rotation, rotation + 5 * 360 + turn);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Folding keeps the angle small for the next spin: 2070 becomes 270.
                rotation %= 360;
                if (listener != null) listener.LuckyRoundItemSelected(getSelectedIndex());
            }
        });
        animator.start();
    }

    /** The item whose segment is at the top. */
    private int getSelectedIndex() {
        int n = items.size();
        // Inverts the layout: the item at the top is the one whose offset i × 360 / n equals
        // −rotation, rounded to the nearest segment. With n = 4 and rotation 270, −270 × 4 / 360 =
        // −3, and (−3 % 4 + 4) % 4 = 1.
        return (Math.round(-rotation * n / 360) % n + n) % n;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = items.size();
        if (n == 0) return;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float sweep = 360f / n;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setTextSize(radius / 7);
        for (int i = 0; i < n; i++) {
            // Minus 90 because drawArc measures angles from three o'clock, so angle 0 here is the
            // top.
            float center = rotation + i * sweep - 90;
            paint.setColor(items.get(i).color);
            canvas.drawArc(bounds, center - sweep / 2, sweep, true, paint);
            canvas.save();
            // Rotating the canvas to the segment's angle lets the text be drawn upright at a fixed
            // point above the centre, at 0.7 of the radius.
            canvas.rotate(center + 90, cx, cy);
            paint.setColor(Color.WHITE);
            canvas.drawText(items.get(i).text, cx, cy - radius * 0.7f, paint);
            canvas.restore();
        }
    }
}
