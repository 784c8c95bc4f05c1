/*
 * Draws a circular seek bar and turns touches on it into progress. The constructor reads max
 * (default 100) and sets up the track paint and the progress paint. onSizeChanged fits the arc's
 * square into the view, and onDraw draws the whole track, then the filled part. setProgress and
 * touches both go through updateProgress, which clamps the value, tells the listener and redraws.
 */
package com.torriren.robimynet.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torriren.robimynet.R;

/**
 * A circular seek bar: an arc open at the bottom whose filled part shows progress out of max
 * (app:max in a layout, or setMax). A touch on the arc sets the progress from its angle.
 */
public class CustomSeekArc extends View {
    // Canvas degrees (0 is three o'clock, clockwise): the arc starts at the lower left and ends at
    // the lower right.
    private static final float START_ANGLE = 120;
    /**
     * Drawn from 120 degrees, the arc ends at 60 degrees and leaves a 60-degree gap at the bottom.
     */
    private static final float SWEEP_ANGLE = 300;

    private int mMax;
    private int mProgress = 0;
    private OnSeekArcChangeListener mOnSeekArcChangeListener;
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();

    public interface OnSeekArcChangeListener {
        /** fromUser is true for a touch, false for setProgress. */
        void onProgressChanged(CustomSeekArc seekArc, int progress, boolean fromUser);

        void onStartTrackingTouch(CustomSeekArc seekArc);

        void onStopTrackingTouch(CustomSeekArc seekArc);
    }

    public CustomSeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomSeekArc);
        mMax = a.getInt(R.styleable.CustomSeekArc_max, 100);
        a.recycle();
        // 6 dp in pixels: 6 at density 1, 18 at density 3.
        float strokeWidth = 6 * getResources().getDisplayMetrics().density;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(strokeWidth);
        mArcPaint.setColor(ContextCompat.getColor(context, R.color.colorBlackSuperLight));
        // Copies the stroke style and width; only the progress gets round caps and the primary
        // color.
        mProgressPaint.set(mArcPaint);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void setMax(int max) {
        mMax = max;
        // Lowers the progress to the new max without calling the listener.
        mProgress = Math.min(mProgress, max);
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    public void setOnSeekArcChangeListener(OnSeekArcChangeListener listener) {
        mOnSeekArcChangeListener = listener;
    }

    private void updateProgress(int progress, boolean fromUser) {
        // Clamps to 0..mMax: 150 with max 100 becomes 100, and -5 becomes 0. The listener is
        // called even if the value did not change.
        mProgress = Math.max(0, Math.min(progress, mMax));
        if (mOnSeekArcChangeListener != null) {
            mOnSeekArcChangeListener.onProgressChanged(this, mProgress, fromUser);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius is inset by a full stroke width, so the stroke, which is centred on the arc,
        // stays inside the view: a 200×300 view with an 18 px stroke gives radius 82.
        float radius = Math.min(w, h) / 2f - mArcPaint.getStrokeWidth();
        mArcRect.set(w / 2f - radius, h / 2f - radius, w / 2f + radius, h / 2f + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE, false, mArcPaint);
        // With max 0 only the track is drawn, and no division by zero happens.
        if (mMax > 0) {
            // Float math: progress 50 of 100 fills 300 × 50 / 100 = 150 degrees.
            canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE * mProgress / mMax, false, mProgressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled arc takes no touches, so they go on to its parent.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mOnSeekArcChangeListener != null) {
                    mOnSeekArcChangeListener.onStartTrackingTouch(this);
                }
                updateOnTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                updateOnTouch(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mOnSeekArcChangeListener != null) {
                    mOnSeekArcChangeListener.onStopTrackingTouch(this);
                }
                break;
        }
        // Consuming every event, DOWN included, makes MOVE and UP come to this view.
        return true;
    }

    private void updateOnTouch(MotionEvent event) {
        // Screen y grows downward, so atan2 gives an angle of -180 to 180 measured clockwise from
        // three o'clock, the same way the canvas draws.
        double angle = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        // Measures from the arc's start and wraps into 0..360; adding 720 keeps the left operand
        // positive. A touch straight above the centre gives -90, and (−90 − 120 + 720) % 360 =
        // 150.
        double onArc = (angle - START_ANGLE + 720) % 360;
        // A touch in the gap at the bottom is off the arc.
        if (onArc <= SWEEP_ANGLE) {
            // Scales the angle to progress and rounds it: 150 of 300 with max 100 gives 50, and
            // 151 gives 50.33, which rounds to 50.
            updateProgress((int) Math.round(onArc / SWEEP_ANGLE * mMax), true);
        }
    }
}
