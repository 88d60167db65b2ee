// Stand-in for FlycoDialog's NormalDialog: a centred dialog with optional title, a message and one or
// two buttons whose presses reach the OnBtnClickL given for them (a button without one just closes).
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.listener.OnBtnClickL;

public class NormalDialog extends Dialog {

    private boolean mTitleShow = true;
    private String mTitle = "温馨提示";
    private String mContent = "";
    private int mContentGravity = Gravity.CENTER_VERTICAL;
    private int mContentTextColor = 0xff383838;
    private int mBgColor = Color.WHITE;
    private int mDividerColor = 0xffdcdcdc;
    private float mCornerRadiusDp = 3;
    private float mWidthScale = 0.88f;
    /**
     * The library allows up to three buttons; this stub keeps texts, colours, sizes and listeners
     * for two only, and extra arguments are dropped.
     */
    private int mBtnNum = 2;
    private String[] mBtnTexts = {"取消", "确定"};
    private int[] mBtnTextColors = {0xff383838, 0xff383838};
    private float[] mBtnTextSizes = {15f, 15f};
    private OnBtnClickL[] mListeners = new OnBtnClickL[2];
    private BaseAnimatorSet mShowAnim;
    private LinearLayout mRoot;

    public NormalDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public NormalDialog isTitleShow(boolean show) {
        mTitleShow = show;
        return this;
    }

    public NormalDialog title(String title) {
        mTitle = title;
        return this;
    }

    public NormalDialog content(String content) {
        mContent = content;
        return this;
    }

    public NormalDialog contentGravity(int gravity) {
        mContentGravity = gravity;
        return this;
    }

    public NormalDialog contentTextColor(int color) {
        mContentTextColor = color;
        return this;
    }

    public NormalDialog bgColor(int color) {
        mBgColor = color;
        return this;
    }

    public NormalDialog cornerRadius(float dp) {
        mCornerRadiusDp = dp;
        return this;
    }

    public NormalDialog dividerColor(int color) {
        mDividerColor = color;
        return this;
    }

    public NormalDialog widthScale(float scale) {
        mWidthScale = scale;
        return this;
    }

    public NormalDialog btnNum(int num) {
        mBtnNum = num;
        return this;
    }

    public NormalDialog btnText(String... texts) {
        System.arraycopy(texts, 0, mBtnTexts, 0, Math.min(texts.length, 2));
        return this;
    }

    public NormalDialog btnTextColor(int... colors) {
        System.arraycopy(colors, 0, mBtnTextColors, 0, Math.min(colors.length, 2));
        return this;
    }

    public NormalDialog btnTextSize(float... sizes) {
        System.arraycopy(sizes, 0, mBtnTextSizes, 0, Math.min(sizes.length, 2));
        return this;
    }

    /** Buttons have no pressed colour here. */
    public NormalDialog btnPressColor(int color) {
        return this;
    }

    public NormalDialog showAnim(BaseAnimatorSet anim) {
        mShowAnim = anim;
        return this;
    }

    /** Dismissal is immediate; the exit animation is not played. */
    public NormalDialog dismissAnim(BaseAnimatorSet anim) {
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        System.arraycopy(listeners, 0, mListeners, 0, Math.min(listeners.length, 2));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getContext().getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        mRoot = new LinearLayout(getContext());
        mRoot.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(mBgColor);
        bg.setCornerRadius(mCornerRadiusDp * density);
        mRoot.setBackground(bg);
        if (mTitleShow) {
            TextView title = new TextView(getContext());
            title.setText(mTitle);
            title.setTextSize(17);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(Color.BLACK);
            title.setPadding(pad, pad, pad, 0);
            mRoot.addView(title);
        }
        TextView content = new TextView(getContext());
        content.setText(mContent);
        content.setGravity(mContentGravity);
        content.setTextColor(mContentTextColor);
        content.setTextSize(15);
        content.setPadding(pad, pad, pad, pad);
        mRoot.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRoot.addView(divider(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout buttons = new LinearLayout(getContext());
        for (int i = 0; i < mBtnNum; i++) {
            if (i > 0) {
                buttons.addView(divider(), new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            final int index = i;
            TextView btn = new TextView(getContext());
            btn.setText(mBtnTexts[i]);
            btn.setTextColor(mBtnTextColors[i]);
            btn.setTextSize(mBtnTextSizes[i]);
            btn.setGravity(Gravity.CENTER);
            btn.setPadding(0, pad * 3 / 4, 0, pad * 3 / 4);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListeners[index] != null) {
                        mListeners[index].onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
            buttons.addView(btn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        mRoot.addView(buttons);
        setContentView(mRoot);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * mWidthScale),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private View divider() {
        View v = new View(getContext());
        v.setBackgroundColor(mDividerColor);
        return v;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mShowAnim != null) {
            mShowAnim.start(mRoot);
        }
    }
}
