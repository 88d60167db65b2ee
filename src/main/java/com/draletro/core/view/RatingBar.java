/*
 * Draws five stars as paths and fills each one in proportion to the rating, using a clip rectangle
 * to draw part of a star. setStar clamps the rating, stores it and requests a redraw, and onDraw
 * reads that value. onTouchEvent maps the x position of a touch to a whole star count, stores it
 * through setStar and reports it to the listener.
 */
package com.draletro.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评分：setStar 显示分数（可半星）；可点击时点选第几颗星即回调该星数
 */
public class RatingBar extends View {
    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A single path is reused for every star; buildStar resets and rebuilds it before each draw,
     * so drawing allocates no paths.
     */
    private final Path star = new Path();
    /**
     * Always in 0..5, because setStar is the only place that writes it and it clamps the value.
     */
    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable by default, so touch selection is on until setClickable(false) is called.
        setClickable(true);
    }

    public void setStar(float rating) {
        this.rating = Math.max(0, Math.min(COUNT, rating));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star cell is 16dp square. At density 2 the wanted size is 160 by 32 pixels plus
        // padding, and resolveSize then fits that to the parent's spec.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / COUNT;
        // The radius is 90% of half the smaller of cell width and content height, which leaves a
        // gap between neighbouring stars.
        float r = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom()) / 2 * 0.9f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2;
            buildStar(cx, cy, r);
            paint.setColor(Color.parseColor("#DDDDDD"));
            canvas.drawPath(star, paint);
            // The share of star i to colour. With rating 3.5, stars 0 to 2 get 1, star 3 gets 0.5
            // and star 4 gets 0.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                // Clips to the left fraction of the star's bounding square, so a half star shows
                // its left half in the fill colour over the grey star.
                canvas.clipRect(cx - r, cy - r, cx - r + 2 * r * fill, cy + r);
                paint.setColor(Color.parseColor("#FFB400"));
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float r) {
        star.reset();
        // Ten points, 36 degrees apart, alternate between the outer radius and 0.4 of it. The
        // -PI/2 offset makes the first tip point straight up.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float len = i % 2 == 0 ? r : r * 0.4f;
            float x = (float) (cx + len * Math.cos(angle));
            float y = (float) (cy + len * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            float cell = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / COUNT;
            // This is the 1-based star under the finger. With cells of 32px, no padding and x of
            // 70: 70/32 is 2.18, truncated to 2, plus 1 gives star 3. The clamp below covers
            // touches in the padding or dragged outside the view.
            int count = (int) ((event.getX() - getPaddingLeft()) / cell) + 1;
            count = Math.max(1, Math.min(COUNT, count));
            // Compares the int with the float rating, so dragging within the same star does not
            // repeat the callback. A half-star rating never equals a whole count.
            if (count != rating) {
                setStar(count);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(count);
                }
            }
        }
        // Returns true to consume the gesture, so MOVE events keep arriving after DOWN.
        return true;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
