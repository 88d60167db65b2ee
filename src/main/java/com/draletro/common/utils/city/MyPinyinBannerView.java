/*
 * Draws a vertical strip of index letters in equal-height slots, taken from the first letters of
 * the city labels in list order. Pressing or sliding maps the finger's y position to a slot. When
 * the slot changes, it shows that letter in an optional text box and reports it to an optional
 * listener. Any other touch action hides the box and resets tracking. Letters must be set through
 * setSelectAreaBeanList before anything is drawn or any touch is handled.
 */
package com.draletro.common.utils.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.draletro.wanleme.bean.AddressHomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表右侧的拼音首字母条：按住滑动时回调所在字母，并在提示框中显示
 */
public class MyPinyinBannerView extends View {
    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView textShowBox;
    private OnSlidedListener onSlidedListener;
    /**
     * Slot last reported in the current gesture, or -1 between gestures. It suppresses repeat
     * callbacks while the finger stays within one slot.
     */
    private int current = -1;

    public MyPinyinBannerView(Context context) {
        this(context, null);
    }

    public MyPinyinBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setTextShowBox(TextView textShowBox) {
        this.textShowBox = textShowBox;
    }

    public void setOnSlidedListener(OnSlidedListener onSlidedListener) {
        this.onSlidedListener = onSlidedListener;
    }

    /**
     * 列表已按首字母排好序，字母条按出现顺序列出各首字母
     */
    public void setSelectAreaBeanList(List<AddressHomeBean.CityListBean> list) {
        letters.clear();
        for (AddressHomeBean.CityListBean bean : list) {
            String letter = Cn2Spell.getPinYinFirstLetter(bean.getLabel());
            // Keeps only the first occurrence of each letter, so the strip follows the list's
            // order. The list must not be null.
            if (!letters.contains(letter)) {
                letters.add(letter);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float itemHeight = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            // Centres each letter horizontally in its slot. Adding a third of the text size lowers
            // the baseline so the glyph sits near the slot's vertical middle.
            canvas.drawText(letters.get(i), getWidth() / 2f, itemHeight * i + itemHeight / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false means the view does not take the gesture while it has no letters.
        if (letters.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: with a height of 500 and 10 letters, y = 123 gives 123 / 500 * 10 =
                // 2.46, truncated to slot 2. The clamp handles a finger dragged above or below the
                // view.
                int index = (int) (event.getY() / getHeight() * letters.size());
                index = Math.max(0, Math.min(letters.size() - 1, index));
                if (index != current) {
                    current = index;
                    if (textShowBox != null) {
                        textShowBox.setText(letters.get(index));
                        textShowBox.setVisibility(VISIBLE);
                    }
                    if (onSlidedListener != null) {
                        onSlidedListener.onSlided(letters.get(index));
                    }
                }
                return true;
            // Every other action, including UP and CANCEL, ends the gesture. The next DOWN then
            // reports its slot again.
            default:
                current = -1;
                if (textShowBox != null) {
                    textShowBox.setVisibility(GONE);
                }
                return true;
        }
    }

    public interface OnSlidedListener {
        void onSlided(String label);
    }
}
