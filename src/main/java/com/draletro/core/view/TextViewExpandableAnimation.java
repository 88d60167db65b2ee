/*
 * A LinearLayout holds a text view that, once text is set, collapses to expandLines lines when the
 * content is longer and offers a toggle to animate between collapsed and full height. setText
 * measures the full line count on the next pre-draw pass and then calls doAnimation. doAnimation
 * runs a background thread that posts one max-lines message per line step to handler, followed by
 * a final message that updates the icon, the hint text and the click state. Clicks on the text or
 * the toggle row reach clickImageToggle through onClick. isShrink, textLines and expandLines are
 * the shared state that set each animation's start and end line counts.
 */
package com.draletro.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draletro.wanleme.R;

public class TextViewExpandableAnimation extends LinearLayout implements OnClickListener {

    /**
     * 当前状态
     */
    private boolean isShrink = false;
    /**
     * 收缩时的UI
     */
    private Drawable drawableShrink;
    /**
     * 展开时的UI
     */
    private Drawable drawableExpand;
    /**
     * 内容为多少行时进行收缩
     */
    private int expandLines;
    /**
     * 是否需要展开/收缩,当内容超过 expandLines 设定行数时，该值为true
     */
    private boolean isExpandNeeded = false;

    /**
     * 内容TextView
     */
    private TextView textView;
    /**
     * Toggle按钮，展开或收缩状态图标切换
     */
    private ImageView ivExpandOrShrink;
    /**
     * 整个Layout，点击此处也有相应效果
     */
    private LinearLayout rlToggleLayout;
    /**
     * 是否只获取并更新行数
     */
    private boolean isInitTextView = true;
    /**
     * 内容 总共多少行
     */
    private int textLines;
    /**
     * 动画时间
     */
    private int sleepTime = 22;
    /**
     * 收缩文字描述
     */
    private String textShrink;
    /**
     * 内容
     */
    private CharSequence textContent;
    /**
     * 展开文字描述
     */
    private String textExpand;

    /**
     * Hint text next to the toggle icon; it shows textExpand while collapsed and textShrink while
     * expanded.
     */
    private TextView tvState;

    /**
     * Styled attributes are read before the layout is inflated because initView applies the color
     * and size they produce.
     */
    public TextViewExpandableAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        initValue(context, attrs);
        initView(context);
        initClick();
    }

    /**
     * Created on the constructing thread, normally the UI thread, so the worker-thread messages
     * from doAnimation are applied there; arg1 carries a line count in every message.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (WHAT == msg.what) {
                textView.setMaxLines(msg.arg1);
                textView.invalidate();
            } else if (WHAT_ANIMATION_END == msg.what) {
                setExpandState(msg.arg1);
            } else if (WHAT_EXPAND_ONLY == msg.what) {
                changeExpandState(msg.arg1);
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Holds the most recent animation worker; each doAnimation call starts a new one.
     */
    private Thread thread;

    private void initValue(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewExpandableAnimation);
        // Attributes are read by their index in the styleable array; expandLines defaults to 3
        // when unset.
        expandLines = a.getInteger(1, 3);
        drawableShrink = a.getDrawable(2);
        drawableExpand = a.getDrawable(0);
        textShrink = a.getString(6);
        textExpand = a.getString(5);
        if (null == drawableShrink) {
            drawableShrink = ContextCompat.getDrawable(context, R.mipmap.ico_26);
        }
        if (null == drawableExpand) {
            drawableExpand = ContextCompat.getDrawable(context, R.mipmap.ico_25);
        }
        if (TextUtils.isEmpty(textShrink)) {
            textShrink = context.getString(R.string.shrink);
        }
        if (TextUtils.isEmpty(textExpand)) {
            textExpand = context.getString(R.string.expand);
        }

        textContentColor = a.getColor(3,
                ContextCompat.getColor(context, R.color.color_999999));
        // The default of 14 is a raw pixel value, since getDimension returns pixels; initView sets
        // it directly on the paint.
        textContentSize = a.getDimension(4, 14f);
        a.recycle();
    }

    /**
     * 初始化布局
     */
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_textview_expand_animation, this);

        rlToggleLayout = (LinearLayout) findViewById(R.id.rl_expand_text_view_animation_toggle_layout);
        textView = (TextView) findViewById(R.id.tv_expand_text_view_animation);
        textView.setTextColor(textContentColor);
        textView.getPaint().setTextSize(textContentSize);
        ivExpandOrShrink = (ImageView) findViewById(R.id.iv_expand_text_view_animation_toggle);
        tvState = (TextView) findViewById(R.id.tv_expand_text_view_animation_hint);
    }

    /**
     * 初始化点击事件
     */
    private void initClick() {
        textView.setOnClickListener(this);
        rlToggleLayout.setOnClickListener(this);

    }

    public void setText(CharSequence input) {
        this.textContent = input;
        // Re-arms the one-time measurement below for the new text.
        isInitTextView = true;
        // Lifts any earlier line limit so that getLineCount in onPreDraw counts every line of the
        // new text. input must not be null, because toString is called on it.
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setText(input.toString());
        textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Only the first pending listener measures; any that run after the flag is cleared
                // just let the draw proceed.
                if (!isInitTextView) {
                    return true;
                }
                textLines = textView.getLineCount();
                // For example, 8 lines with expandLines 3 needs the toggle, while exactly 3 lines
                // does not.
                isExpandNeeded = textLines > expandLines;
                isInitTextView = false;
                textView.getViewTreeObserver().removeOnPreDrawListener(this);
                if (isExpandNeeded) {
                    isShrink = true;
                    // Collapses from the full count to expandLines; the final WHAT_ANIMATION_END
                    // message makes setExpandState show the toggle in its collapsed form.
                    doAnimation(textLines, expandLines, WHAT_ANIMATION_END);
                } else {
                    isShrink = false;
                    doNotExpand();
                }
                return true;
            }
        });

    }

    /**
     * TextView行数改变，进行动画
     */
    private void doAnimation(final int startIndex, final int endIndex, final int what) {

        thread = new Thread(new Runnable() {
            public void run() {
                // Moves one line per step and sleeps sleepTime ms before each message; going from
                // 8 to 3 posts 7, 6, 5, 4 and 3, taking about 110 ms at the default 22. When start
                // and end are equal, only the final message is posted.
                if (startIndex < endIndex) {
                    for (int i = startIndex; i < endIndex; ) {
                        Message msg = handler.obtainMessage(WHAT, ++i, 0);
                        try {
                            Thread.sleep(sleepTime);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        handler.sendMessage(msg);
                    }
                } else if (startIndex > endIndex) {
                    for (int i = startIndex; i > endIndex; ) {
                        Message msg = handler.obtainMessage(WHAT, --i, 0);
                        try {
                            Thread.sleep(sleepTime);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        handler.sendMessage(msg);
                    }
                }
                // Sent after every step message, so the state change happens once the text is at
                // endIndex lines.
                Message msg = handler.obtainMessage(what, endIndex, 0);
                handler.sendMessage(msg);
            }
        });
        thread.start();

    }

    /**
     * 改变状态，只改变文字和图片
     */
    private void changeExpandState(final int start) {
        rlToggleLayout.setVisibility(VISIBLE);
        // start is the animation's end count; fewer lines than the full text means collapsed, so
        // the expand icon and text are shown.
        if (start < textLines) {
            ivExpandOrShrink.setBackgroundDrawable(drawableExpand);
            tvState.setText(textExpand);
        } else {
            ivExpandOrShrink.setBackgroundDrawable(drawableShrink);
            tvState.setText(textShrink);
        }
    }

    /**
     * 设置点击状态,图标收缩展开，文字收缩展开
     */
    private void setExpandState(final int end) {
        // Unlike changeExpandState, this also hides the toggle row and removes the text's click
        // handler once every line fits.
        if (end < textLines) {
            isShrink = true;
            rlToggleLayout.setVisibility(VISIBLE);
            ivExpandOrShrink.setBackgroundDrawable(drawableExpand);
            textView.setOnClickListener(this);
            tvState.setText(textExpand);
        } else {
            isShrink = false;
            rlToggleLayout.setVisibility(GONE);
            ivExpandOrShrink.setBackgroundDrawable(drawableShrink);
            textView.setOnClickListener(null);
            tvState.setText(textShrink);
        }
    }

    /**
     * 文字只有那么多，全部显示，不需要收缩和展开
     */
    private void doNotExpand() {
        // There is nothing to collapse, since the text does not exceed expandLines, so no click is
        // wired to toggle it.
        textView.setMaxLines(expandLines);
        rlToggleLayout.setVisibility(GONE);
        textView.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_expand_text_view_animation_toggle_layout
                || v.getId() == R.id.tv_expand_text_view_animation) {
            clickImageToggle();
        }
    }


    /**
     * 当点击按钮时，进动画和改变按钮图样
     */
    private void clickImageToggle() {
        // isShrink flips at once, before the worker finishes, so a second quick tap starts a
        // reverse animation alongside the first.
        if (isShrink) {
            doAnimation(expandLines, textLines, WHAT_EXPAND_ONLY);
        } else {
            doAnimation(textLines, expandLines, WHAT_EXPAND_ONLY);
        }
        isShrink = !isShrink;
    }

    /**
     * 获得收缩的图标
     */
    public Drawable getDrawableShrink() {
        return drawableShrink;
    }

    /**
     * 设置收缩的图标
     */
    public void setDrawableShrink(Drawable drawableShrink) {
        this.drawableShrink = drawableShrink;
    }

    public Drawable getDrawableExpand() {
        return drawableExpand;
    }

    public void setDrawableExpand(Drawable drawableExpand) {
        this.drawableExpand = drawableExpand;
    }

    /**
     * 获得内容多少行时，进行展开和收缩
     */
    public int getExpandLines() {
        return expandLines;
    }

    /**
     * 设置当内容多少行时，进行展开和收缩
     */
    public void setExpandLines(int expandLines) {
        // Starts at the visible line count: the old expandLines when collapsed, otherwise the full
        // count.
        int start = (isShrink) ? this.expandLines : textLines;
        // The target is the smaller of the full count and the new limit; e.g. 8 lines collapsed at
        // 3 with a new limit of 5 animates to 4 then 5 and stays collapsed, while a limit of 10
        // ends at 8 and setExpandState hides the toggle.
        int end = (textLines < expandLines) ? textLines : expandLines;
        doAnimation(start, end, WHAT_ANIMATION_END);
        // Assigned after the worker starts; the worker uses the start and end it captured, not
        // this field.
        this.expandLines = expandLines;
    }

    /**
     * 获得内容
     */
    public CharSequence getTextContent() {
        return textContent;
    }

    /**
     * 获得动画时间
     */
    public int getSleepTime() {
        return sleepTime;
    }

    /**
     * 设置动画时间
     */
    public void setSleepTime(int sleepTime) {
        // Delay in ms for each one-line step, so a full animation lasts about sleepTime times the
        // line difference.
        this.sleepTime = sleepTime;
    }

    /**
     * Message codes for handler: a single line step, the end of a measured collapse or limit
     * change, and the end of a user toggle.
     */
    private final int WHAT = 2;
    private final int WHAT_ANIMATION_END = 3;
    private final int WHAT_EXPAND_ONLY = 4;
    /**
     * Filled by initValue and applied once to the text view in initView.
     */
    private int textContentColor;
    private float textContentSize;

}
